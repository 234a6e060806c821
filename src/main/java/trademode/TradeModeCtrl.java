package trademode;

/**
 * Shows the tradeable or the non-tradeable group of views.
 */
public class TradeModeCtrl {
    public final TradeModeViews views = new TradeModeViews();
}
