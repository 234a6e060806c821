/*
 * Shows the order book: a one-section table of order ids taken from the shared FundDataManager,
 * under a selector that lists time periods. Attaching to the window observes the FundOrders field,
 * builds the period labels and loads the id snapshot. Later notifications reload that snapshot and
 * post a redraw. Choosing a period hands it to the FundController listener, which is asked to load
 * orders only when the period differs from its current one. Tapping a row points the
 * OrderBookPresenter at that order, wires status and investment callbacks and shows the presenter
 * in a popup.
 */
package com.taltelin.mobilecore.tcworkspace.trade.FundSubscription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;
import com.taltelin.mobilecore.tcuicomponent.UCTextSelectView;

import control.ControlView;
import control.TextSelectListener;

import data.FundDataManager;

import fund.FundController;
import fund.OrderBookCallback;
import fund.OrderBookPresenter;
import fund.OrderHeaderView;
import fund.OrderPresenterTask;
import fund.OrderRowView;
import app.fund.view.FundUiTask;
import app.fund.view.ViewUpdateTask;

import util.AppUtil;
import helpers.ViewHelper;

import holders.SelectTableHolder;

import java.util.ArrayList;
import java.util.Locale;

import model.FundOrder;

import observer.DataObserver;
import observer.ObservableData;

import popup.PopupHelper;

import res.Ids;
import res.Layouts;
import res.Strings;

import rows.BaseRowView;
import tableview.TableDataSource;

import fields.DataField;

public class UCFundOrderBookView extends ControlView implements DataObserver, TableDataSource, TextSelectListener
{
    /**
     * One manager is shared by all instances; attach and detach follow window attach and detach.
     */
    public static final FundDataManager dataManager = FundDataManager.getInstance();
    public final SelectTableHolder holder = new SelectTableHolder();
    /**
     * Snapshot of order id strings backing the table rows. Every read and write holds its lock
     * because loadRows may replace the contents while rows are being bound.
     */
    public final ArrayList codes = new ArrayList();
    /**
     * Periods in months, with 0 standing for today. A list position equals the selector item
     * index, so the order here is the order shown.
     */
    public final ArrayList periods = new ArrayList();
    public FundController listener = null;
    // Period setting
    public int selectedPeriod = -1;
    // Order book area
    public OrderBookPresenter bookPresenter = null;

    public UCFundOrderBookView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Config main view
        String svc = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(svc);
        View view = inflater.inflate(Layouts.uc_fund_orderbook_view, this, true);

        // Config filter menu
        holder.selectView = (UCTextSelectView) view.findViewById(Ids.viewSelect);

        // Config table
        holder.table = (UITableView) view.findViewById(Ids.viewTable);
        if (null != holder.table) {
            holder.table.dataSource = this;
        }

        // Config filter menu
        if (null != holder.selectView) {
            UCTextSelectView selectView = holder.selectView;
            selectView.selectMode = 3;
            // Choices made in the selector come back through onTextSelected.
            selectView.selectListener = this;
        }

        // Config book presenter
        if (null == bookPresenter) {
            bookPresenter = new OrderBookPresenter(owner);
        }

        // Init time periods
        synchronized (periods) {
            // Clearing first keeps exactly four entries.
            if (periods.size() > 0) {
                periods.clear();
            }
            periods.add(0); // Today
            periods.add(1); // 1 month
            periods.add(3); // 3 month
            periods.add(6); // 6 month
        }
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Assign table field
        DataField dataField = DataField.FundOrders;
        // Registers for order changes before loading, so an update after registration triggers
        // another reload.
        dataManager.attach(this, dataField);

        // Modify labels
        this.buildPeriodLabels();

        // Load table rows
        loadRows(dataField, dataManager);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        dataManager.detach(this);
    }

    public final void loadRows(DataField dataField, FundDataManager dataSource)
    {
        // Only a FundOrders change from a non-null manager reloads; None, a null manager or
        // another field return without a refresh.
        if (DataField.None == dataField)
            return;

        if (null == dataSource)
            return;

        switch (dataField)
        {
            case FundOrders:
                synchronized (codes) {
                    if (!codes.isEmpty()) {
                        codes.clear();
                    }

                    ArrayList copy = dataSource.getOrderIds();
                    // A null or empty id list leaves codes empty, and the refresh below still
                    // redraws the table with zero rows.
                    if ((null != copy) && (copy.size() > 0)) {
                        codes.addAll(copy);
                    }
                }
                break;
            default:
                return ;
        }

        this.refresh();
    }

    /**
     * Turns each period into a selector title, then posts the titles and the selected index to the
     * UI thread.
     */
    public final void buildPeriodLabels()
    {
        ArrayList titles = new ArrayList();

        for (Object item : periods)
        {
            int period = (int)item;

            int key = 0;
            switch (period)
            {
                case 0:
                    key = Strings.LBL_PERIOD_TODAY;
                    break;
                case 1:
                    key = Strings.LBL_PERIOD_MTH_ONE;
                    break;
                case 3:
                    key = Strings.LBL_PERIOD_MTH_THREE;
                    break;
                case 6:
                    key = Strings.LBL_PERIOD_MTH_SIX;
                    break;
            }

            // A period with no mapped string falls back to its number; for example, 12 would show
            // as "12". Locale.US keeps the digits ASCII.
            String s = (key == 0)
                    ? String.format(Locale.US, "%d", period)
                    : AppUtil.getString(key);
            titles.add(s);
        }

        // Forward to UI
        int index = periods.indexOf(selectedPeriod);
        AppUtil.runOnUiThread(new FundUiTask(this, titles, index, 9));
    }

    @Override
    public final void onDataChanged(ObservableData dataSource, DataField dataField)
    {
        // Verify linked object
        if (dataSource instanceof FundDataManager) {
            loadRows(dataField, (FundDataManager) dataSource);
        }
    }

    @Override
    public final void onTextSelected(UCTextSelectView textSelectView, int index)
    {
        // Read selected item
        Integer item = ((index >= 0 && index < periods.size())
                ? (Integer) periods.get(index)
                : null);
        if (null == item)
            return;

        // Without a listener the choice is dropped and selectedPeriod stays unchanged.
        if (null == listener)
            return;

        int period = item;
        if (period >= 0)
        {
            selectedPeriod = period;
            // Only a different period triggers a reload. Picking index 2 gives period 3; if the
            // controller holds 1, it switches to 3, shows loading and calls loadOrders(3). Picking
            // the current period again only records it.
            if (listener.orderPeriod != period) {
                listener.orderPeriod = period;
                listener.setLoading(true);
                listener.loadOrders(listener.orderPeriod);
            }
        }
    }

    @Override
    public final void refresh()
    {
        // Signal UI thread to update the view
        AppUtil.runOnUiThread(new ViewUpdateTask(5, this));
    }

    @Override
    public final void dispose()
    {
    }

    //region Table override

    @Override
    public final int numberOfSections()
    {
        return 1;
    }

    @Override
    public final int numberOfRows(int section)
    {
        return codes.size();
    }

    @Override
    public final BaseRowView createHeader(UITableView tableView, ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View headerView = inflater.inflate(Layouts.uc_fund_orderbook_table_header, parent, false);

        return new OrderHeaderView(headerView);
    }

    @Override
    public final BaseRowView createRow(UITableView tableView, RecyclerView parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View rowView = inflater.inflate(Layouts.uc_fund_orderbook_table_row, parent, false);

        return new OrderRowView(rowView);
    }

    @Override
    public final void didCreateRow(BaseRowView view)
    {
    }

    @Override
    public final void recycleRow(BaseRowView view)
    {
        // Clears the recycled row's order so it stops showing stale data until it is bound again.
        OrderRowView orderRow = (view instanceof OrderRowView) ? (OrderRowView) view : null;
        if (null != orderRow)
        {
            orderRow.setOrder(null);
        }
    }

    @Override
    public final void didSelectSection(UITableView tableView, int section)
    {
        // do nothing
    }

    @Override
    public final void onRowEvent(int section, int row)
    {

    }

    @Override
    public final void bindHeader(UITableView tableView, BaseRowView view, int section)
    {
        if (!(view instanceof OrderHeaderView))
            return;

        OrderHeaderView headerView = (OrderHeaderView) view;
    }

    @Override
    public final void reloadCompleted()
    {

    }

    @Override
    public final void bindRow(UITableView tableView, BaseRowView view, int section, int index)
    {
        OrderRowView orderRow = (view instanceof OrderRowView) ? (OrderRowView)view : null;

        String code;
        synchronized (codes) {
            // An index past the end gives a null id, and the row is bound with a null order.
            code = (index < codes.size()) ? (String)codes.get(index) : null;
        }
        FundOrder orderData = (null != code) ? dataManager.getOrder(code, true) : null;

        if (null != orderRow)
        {
            // Leading column fixed at 75 dp, reapplied on every bind because rows are reused.
            int w = AppUtil.screen.dpToPx(75);
            ViewHelper.setWidth(orderRow.leadingView, w);

            orderRow.setOrder(orderData);
        }
    }

    //endregion

    @Override
    public final void didSelectRow(UITableView tableView, int section, int index)
    {
        String code;
        synchronized (codes) {
            code = (index < codes.size()) ? (String)codes.get(index) : null;
        }
        FundOrder order = (null != code) ? dataManager.getOrder(code, true) : null;

        // A tap on an index with no matching order, or with no presenter, does nothing.
        if (null == order)
            return ;

        if (null == bookPresenter)
            return ;

        // Map order contextual properties to presenter
        bookPresenter.reference = order.reference;
        bookPresenter.orderId = order.orderId;
        // Unlink and re-assign
        if (null != bookPresenter.order) {
            bookPresenter.order.detach(bookPresenter);
            bookPresenter.order = null;
        }
        // Fetched again by id through the presenter's own manager. If that lookup returns null,
        // the presenter is left without an order and observes nothing.
        bookPresenter.order = OrderBookPresenter.dataManager.getOrder(bookPresenter.orderId, false);
        if (null != bookPresenter.order) {
            bookPresenter.order.attachAll(bookPresenter, bookPresenter.fields);
        }
        // Refreshed after the new order is attached and before the popup is shown.
        bookPresenter.refresh();

        // Load displaying orders
        AppUtil.runOnUiThread(new OrderPresenterTask(bookPresenter, 0));

        // Both callbacks hold this view and the selected order. The result callback is cleared so
        // none remains from an earlier selection.
        OrderBookCallback orderStatusCallback = new OrderBookCallback(this, order, 0);
        OrderBookCallback investmentCallback = new OrderBookCallback(this, order, 1);
        bookPresenter.statusCallback = orderStatusCallback;
        bookPresenter.investmentCallback = investmentCallback;
        bookPresenter.resultCallback = null;

        // Shown last, after the order, id and callbacks have all been assigned.
        PopupHelper.show(bookPresenter);
    }
}
