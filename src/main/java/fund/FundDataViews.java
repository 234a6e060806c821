/*
 * Holds the data text label of a FundDataCtrl; it is null until assigned.
 */
package fund;

import android.widget.TextView;

public final class FundDataViews {
    public TextView dataText;
}
