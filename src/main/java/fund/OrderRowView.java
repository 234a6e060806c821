/*
 * Binds one FundOrder to five labels of a row layout, which the constructor finds by id. Passing
 * null blanks all five labels.
 */
package fund;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.FundOrder;
import res.ViewIds;
import rows.BaseRowView;
import util.FormatType;
import util.StringUtil;
import util.ValueFormatter;

/**
 * One order: reference (else id), fund, amount, status and date.
 */
public final class OrderRowView extends BaseRowView {
    public final TextView refLabel;
    public final TextView symbolLabel;
    public final TextView amountLabel;
    public final TextView statusLabel;
    public final TextView dateLabel;

    /**
     * A label whose id is missing from the layout comes back null from findViewById.
     */
    public OrderRowView(View rowLayout) {
        super(rowLayout);
        refLabel = (TextView) rowLayout.findViewById(ViewIds.lblRef);
        symbolLabel = (TextView) rowLayout.findViewById(ViewIds.lblSymbol);
        amountLabel = (TextView) rowLayout.findViewById(ViewIds.lblAmount);
        statusLabel = (TextView) rowLayout.findViewById(ViewIds.lblStatus);
        dateLabel = (TextView) rowLayout.findViewById(ViewIds.lblDate);
    }

    /** Shows the order; null clears the row. */
    public void setOrder(FundOrder order) {
        // When StringUtil.isEmpty rejects the reference, the order id is shown in its place.
        setLabelText(refLabel, order == null ? "" : StringUtil.isEmpty(order.reference) ? order.orderId : order.reference);
        setLabelText(symbolLabel, order == null ? "" : order.fundCode);
        // A NaN amount is passed through unchanged, and ValueFormatter decides what text it gets.
        setLabelText(amountLabel, order == null ? "" : ValueFormatter.format(FormatType.Amount, order.amount, Integer.MIN_VALUE));
        setLabelText(statusLabel, order == null ? "" : order.status);
        // A zero orderDate counts as unset and gives an empty label. Any other value is read as
        // epoch milliseconds and formatted as year-month-day in the default time zone with US
        // digits, using a new formatter on each call.
        setLabelText(dateLabel, order == null || order.orderDate == 0 ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(order.orderDate)));
    }
}
