package com.taltelin.mobilecore.tcworkspace.trade.equityportfolio;

import app.fund.view.OrderTableHolder;

/**
 * The equity positions, a table of holdings.
 */
public class PositionView {
    public final OrderTableHolder views = new OrderTableHolder();
}
