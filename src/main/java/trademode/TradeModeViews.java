/*
 * Holds TradeModeCtrl's non-tradeable group, tradeable group and one extra tradeable view.
 */
package trademode;

import android.view.View;

public final class TradeModeViews {
    public View nonTradeableView;
    public View tradeableView;
    public View tradeableExtraView;
}
