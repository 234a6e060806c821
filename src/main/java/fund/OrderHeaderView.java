package fund;

import android.view.View;

import rows.BaseRowView;

/**
 * Column header of the order book; its layout holds the captions.
 */
public final class OrderHeaderView extends BaseRowView {
    public OrderHeaderView(View rowLayout) {
        super(rowLayout);
    }
}
