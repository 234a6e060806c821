package com.taltelin.mobilecore.uicomponent.wsview.OrderQueue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import util.FormatType;

/**
 * The order queue: rowCount rows one below another, built again by ViewUpdateTask 25; the rows
 * are cached and reused.
 */
public class UCOrderQueueView extends RelativeLayout {
    public final Context context;
    public final ArrayList rowViews = new ArrayList();
    public int rowCount = 5;
    public FormatType priceFormat = FormatType.Price;
    public FormatType quantityFormat = FormatType.FormatTLVol;
    public boolean showQuantity = true;
    public boolean showOrderCount = true;
    /** The row last tapped, -1 for none. */
    public int selectedRow = -1;

    public UCOrderQueueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
