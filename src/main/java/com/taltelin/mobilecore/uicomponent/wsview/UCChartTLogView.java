package com.taltelin.mobilecore.uicomponent.wsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import record.QuoteRecord;

/**
 * The trade-log chart of a quote; a new quote redraws it.
 */
public class UCChartTLogView extends View {
    public QuoteRecord dataContext = null;

    public UCChartTLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataContext(QuoteRecord data) {
        dataContext = data;
        invalidate();
    }
}
