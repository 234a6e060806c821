/*
 * A RelativeLayout row built in code that shows one QueueEntry: the price on the left, the order
 * count in brackets in the centre and the quantity on the right. Formats and visibility flags are
 * set on the row, and setDataContext then writes the texts. updateStyle applies the colours and
 * hides the quantity or count label according to the flags. updateFontSize sizes all three labels
 * from one dimension.
 */
package orderqueue;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import res.ColorKey;
import res.Dimens;
import util.AppUtil;
import util.FormatType;
import util.ValueFormatter;

/**
 * One row of the order queue: price, quantity and order count.
 */
public class QueueRowView extends RelativeLayout {
    public final TextView priceLabel;
    public final TextView quantityLabel;
    public final TextView orderCountLabel;
    public int rowIndex = 0;
    public boolean showQuantity = true;
    public boolean showOrderCount = true;
    /** Set on the UI thread once the row shows its data. */
    public boolean ready = false;
    public FormatType priceFormat = FormatType.Price;
    public FormatType quantityFormat = FormatType.FormatTLVol;
    /**
     * The entry shown last; null while the row is blank.
     */
    public QueueEntry dataContext = null;

    public QueueRowView(Context context) {
        super(context);
        priceLabel = addLabel(ALIGN_PARENT_LEFT);
        orderCountLabel = addLabel(CENTER_IN_PARENT);
        quantityLabel = addLabel(ALIGN_PARENT_RIGHT);
    }

    /**
     * Adds a wrap-content label as a child, placed only by the one RelativeLayout rule it is
     * given.
     */
    private TextView addLabel(int rule) {
        TextView label = new TextView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        addView(label, params);
        return label;
    }

    /**
     * This only stores the formats; the labels keep their old text until setDataContext runs
     * again.
     */
    public void setFormats(FormatType priceFormat, FormatType quantityFormat) {
        this.priceFormat = priceFormat;
        this.quantityFormat = quantityFormat;
    }

    public void updateStyle() {
        priceLabel.setTextColor(AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL));
        quantityLabel.setTextColor(AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL_SUB));
        orderCountLabel.setTextColor(AppUtil.getColor(ColorKey.FGCOLOR_TEXT_VAL_SUB));
        // GONE is used rather than INVISIBLE, so a hidden label takes up no space in the row.
        quantityLabel.setVisibility(showQuantity ? View.VISIBLE : View.GONE);
        orderCountLabel.setVisibility(showOrderCount ? View.VISIBLE : View.GONE);
    }

    /** The row has no captions, so a language change leaves it as it is. */
    public void updateLanguage() {
    }

    public void updateFontSize() {
        // The size is applied with COMPLEX_UNIT_PX below, so the value is taken as pixels and is
        // not scaled again.
        float size = AppUtil.getDimension(Dimens.fontsize_medium);
        for (TextView label : new TextView[] { priceLabel, quantityLabel, orderCountLabel })
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /** Shows the entry in the row's formats; null blanks the row. */
    public void setDataContext(QueueEntry entry) {
        dataContext = entry;
        priceLabel.setText(entry == null ? "" : ValueFormatter.format(priceFormat, entry.price, Integer.MIN_VALUE));
        quantityLabel.setText(entry == null ? "" : ValueFormatter.format(quantityFormat, entry.quantity, Integer.MIN_VALUE));
        // The count is shown in brackets; for example, 3 orders show as (3).
        orderCountLabel.setText(entry == null ? "" : "(" + entry.orderCount + ")");
    }
}
