package data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import fields.DataField;
import model.FundInfo;
import model.FundOrder;
import observer.ObservableData;

/**
 * The app's funds and orders: FundAvails notifies a new list of funds on offer, FundOrders a new
 * list of orders. A fund or order keeps its instance, so those observing it see its changes.
 */
public final class FundDataManager extends ObservableData {
    private static final FundDataManager instance = new FundDataManager();

    private final LinkedHashMap<String, FundInfo> funds = new LinkedHashMap<>();
    private final ArrayList<String> availableCodes = new ArrayList<>();
    private final LinkedHashMap<String, FundOrder> orders = new LinkedHashMap<>();
    private final ArrayList<String> orderIds = new ArrayList<>();

    public static FundDataManager getInstance() {
        return instance;
    }

    public synchronized ArrayList getAvailableFundCodes() {
        return new ArrayList<>(availableCodes);
    }

    /** The fund of that code; a missing one is made when create is set, else null. */
    public synchronized FundInfo getFund(String fundCode, boolean create) {
        FundInfo fund = funds.get(fundCode);
        if (fund == null && create && fundCode != null)
            funds.put(fundCode, fund = new FundInfo(fundCode));
        return fund;
    }

    public synchronized ArrayList getOrderIds() {
        return new ArrayList<>(orderIds);
    }

    /** The order of that id; a missing one is made when create is set, else null. */
    public synchronized FundOrder getOrder(String orderId, boolean create) {
        FundOrder order = orders.get(orderId);
        if (order == null && create && orderId != null)
            orders.put(orderId, order = new FundOrder(orderId));
        return order;
    }

    public void setAvailableFunds(List<FundInfo> offered) {
        synchronized (this) {
            availableCodes.clear();
            for (FundInfo fund : offered)
                availableCodes.add(fund.fundCode);
        }
        for (FundInfo fund : offered)
            getFund(fund.fundCode, true).update(fund);
        notifyChanged(DataField.FundAvails);
    }

    public void setOrders(List<FundOrder> placed) {
        synchronized (this) {
            orderIds.clear();
            for (FundOrder order : placed)
                orderIds.add(order.orderId);
        }
        for (FundOrder order : placed)
            getOrder(order.orderId, true).update(order);
        notifyChanged(DataField.FundOrders);
    }
}
