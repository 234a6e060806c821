package com.taltelin.mobilecore.tcworkspace.trade.derivativesportfolio;

import app.fund.view.OrderTableHolder;

/**
 * The derivatives trade book, a table of trades.
 */
public class TradebookView {
    public final OrderTableHolder views = new OrderTableHolder();
}
