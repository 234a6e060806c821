/*
 * Builds an order popup from the fund_order_popup layout and redraws its order row whenever the
 * current order changes. The constructor inflates the layout, finds the row and both buttons, and
 * lists the five order fields to watch. onDataChanged reacts only to the current order and posts
 * the redraw through OrderPresenterTask, which reads order when it runs rather than when it is
 * posted.
 */
package fund;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import data.FundDataManager;
import fields.DataField;
import model.FundOrder;
import observer.DataObserver;
import observer.ObservableData;
import res.Ids;
import res.Layouts;
import util.AppUtil;

/**
 * The popup of one order: the order's row, kept up to date while it changes, and the status and
 * investment buttons.
 */
public final class OrderBookPresenter implements DataObserver {
    public static final FundDataManager dataManager = FundDataManager.getInstance();
    public final Context owner;
    public final View view;
    public final OrderRowView orderView;
    public final Button statusButton;
    public final Button investmentButton;
    /**
     * The dialog that currently shows the view; PopupHelper.show dismisses it before it builds a
     * new one.
     */
    public Dialog dialog = null;

    public String reference = null;
    public String orderId = null;
    public FundOrder order = null;
    /** The order fields the popup observes. */
    public final ArrayList fields = new ArrayList();
    public View.OnClickListener statusCallback = null;
    public View.OnClickListener investmentCallback = null;
    public View.OnClickListener resultCallback = null;

    public OrderBookPresenter(Context owner) {
        this.owner = owner;
        view = LayoutInflater.from(owner).inflate(Layouts.fund_order_popup, null);
        orderView = new OrderRowView(view);
        statusButton = (Button) view.findViewById(Ids.btnStatus);
        investmentButton = (Button) view.findViewById(Ids.btnInvest);
        fields.add(DataField.Reference);
        fields.add(DataField.FundCode);
        fields.add(DataField.Amount);
        fields.add(DataField.Status);
        fields.add(DataField.OrderDate);
    }

    public void refresh() {
        // Task id 0 makes OrderPresenterTask show the current order in orderView.
        AppUtil.runOnUiThread(new OrderPresenterTask(this, 0));
    }

    @Override
    public void onDataChanged(ObservableData data, DataField field) {
        // This is an identity check, so changes on any other order object are ignored.
        if (data == order)
            refresh();
    }
}
