/*
 * Layout ids from the imported R class. The fund availability and order-book screens each have a
 * whole-view layout, a table header and a table row. The single and double select-base views come
 * in three named variants each.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * Layout ids.
 */
public final class Layouts {
    /**
     * Inflated by OrderBookPresenter, which expects this layout to hold the order row labels and
     * the btnStatus and btnInvest buttons.
     */
    public static final int fund_order_popup = R.layout.fund_order_popup;
    public static final int mx_select_base_double_view = R.layout.mx_select_base_double_view;
    public static final int mx_select_base_single_view = R.layout.mx_select_base_single_view;
    public static final int select_base_double_view = R.layout.select_base_double_view;
    public static final int select_base_single_view = R.layout.select_base_single_view;
    public static final int tc_select_base_double_view = R.layout.tc_select_base_double_view;
    public static final int tc_select_base_single_view = R.layout.tc_select_base_single_view;
    public static final int uc_fund_avail_table_header = R.layout.uc_fund_avail_table_header;
    public static final int uc_fund_avail_table_row = R.layout.uc_fund_avail_table_row;
    public static final int uc_fund_avail_view = R.layout.uc_fund_avail_view;
    public static final int uc_fund_detail_table_row = R.layout.uc_fund_detail_table_row;
    public static final int uc_fund_detail_view = R.layout.uc_fund_detail_view;
    /**
     * Header, row and whole-view layouts of the order book table.
     */
    public static final int uc_fund_orderbook_table_header = R.layout.uc_fund_orderbook_table_header;
    public static final int uc_fund_orderbook_table_row = R.layout.uc_fund_orderbook_table_row;
    public static final int uc_fund_orderbook_view = R.layout.uc_fund_orderbook_view;
    public static final int uc_quote_meter_view = R.layout.uc_quote_meter_view;
}
