/*
 * Holder for the summary TextView; the field is null until assigned.
 */
package fund;

import android.widget.TextView;

public final class FundSummaryViews {
    public TextView summaryText;
}
