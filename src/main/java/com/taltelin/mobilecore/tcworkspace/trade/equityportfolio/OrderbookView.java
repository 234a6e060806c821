package com.taltelin.mobilecore.tcworkspace.trade.equityportfolio;

import app.fund.view.OrderTableHolder;

/**
 * The equity order book, a table of orders.
 */
public class OrderbookView {
    public final OrderTableHolder views = new OrderTableHolder();
}
