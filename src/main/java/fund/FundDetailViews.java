/*
 * Holder for the detail TextView; the field is null until assigned.
 */
package fund;

import android.widget.TextView;

public final class FundDetailViews {
    public TextView detailText;
}
