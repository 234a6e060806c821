package tradeinfo;

/**
 * Trade info: its text, status and action button.
 */
public class TradeInfoCtrl {
    public final TradeInfoViews views = new TradeInfoViews();
    public boolean tradeStatusShown = false;
}
