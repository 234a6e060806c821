package records;

import app.fund.view.OrderTableHolder;

/**
 * A panel listing records in a table.
 */
public class RecordsPanel {
    public final OrderTableHolder views = new OrderTableHolder();
}
