package chart;

/**
 * A quote's chart.
 */
public class ChartCtrl {
    public final ChartViews views = new ChartViews();
}
