package com.taltelin.mobilecore.uicomponent;

import android.view.View;

/**
 * The fund flow chart; chartView draws it.
 */
public class FundFlowChartView {
    public View chartView;
}
