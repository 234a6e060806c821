/*
 * Holder for the price TextView; the field is null until assigned.
 */
package fund;

import android.widget.TextView;

public final class FundPriceViews {
    public TextView priceText;
}
