/*
 * Holds the trade-log chart view of a ChartCtrl; it is null until assigned.
 */
package chart;

import com.taltelin.mobilecore.uicomponent.wsview.UCChartTLogView;

public final class ChartViews {
    public UCChartTLogView chartView;
}
