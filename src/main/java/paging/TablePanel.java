package paging;

import app.fund.view.OrderTableHolder;

/**
 * A panel holding one table.
 */
public class TablePanel {
    public final OrderTableHolder views = new OrderTableHolder();
}
