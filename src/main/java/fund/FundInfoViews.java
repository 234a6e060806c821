/*
 * Holder for the info view, a plain View that is null until assigned.
 */
package fund;

import android.view.View;

public final class FundInfoViews {
    public View infoText;
}
