package fund;

import android.view.View;

import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundOrderBookView;

import model.FundOrder;
import navigation.NavigationArgs;
import types.ScreenType;

/**
 * A button of the order popup: kind 0 (status) reloads the orders of the current period, kind 1
 * (investment) opens the order's fund. Without a listener it does nothing.
 */
public final class OrderBookCallback implements View.OnClickListener {
    public final UCFundOrderBookView view;
    public final FundOrder order;
    public final int kind;

    public OrderBookCallback(UCFundOrderBookView view, FundOrder order, int kind) {
        this.view = view;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public void onClick(View button) {
        FundController listener = view.listener;
        if (listener == null)
            return;
        if (kind == 0) {
            listener.setLoading(true);
            listener.loadOrders(listener.orderPeriod);
        } else {
            NavigationArgs args = new NavigationArgs();
            args.data = listener.dataManager.getFund(order.fundCode, false);
            listener.navigate(ScreenType.FundTicket, args);
        }
    }
}
