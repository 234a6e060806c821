/*
 * Holds the primary and alternate button views of a ButtonPairCtrl; both start null.
 */
package app.ui.update;

import android.view.View;

public final class ButtonPairViews {
    public View primaryButton;
    public View alternateButton;
}
