/*
 * Holds a CustEditText input field; it is null until assigned.
 */
package dialogs;

import com.taltelin.mobilecore.customctrl.CustEditText;

public final class InputViews {
    public CustEditText inputField;
}
