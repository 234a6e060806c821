/*
 * Holds TradeInfoCtrl's info text, status text and action button views.
 */
package tradeinfo;

import android.view.View;

public final class TradeInfoViews {
    public View infoText;
    public View statusText;
    public View actionButton;
}
