/*
 * Sets up the main screen once, on creation. It loads the trade server from a classpath resource,
 * then wires the fund views, trade-log views and quote meter to their shared data. One
 * FundController listens to the fund detail, availability and order book views, and loads the
 * funds and the orders for its current period. The trade-log table and mini view share one
 * TLogData, and the quote meter observes its QuoteMeterData.
 */
package com.taltelin.mobilecore;

import android.app.Activity;
import android.os.Bundle;

import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundAvailView;
import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundDetailView;
import com.taltelin.mobilecore.tcworkspace.trade.FundSubscription.UCFundOrderBookView;
import com.taltelin.mobilecore.uicomponent.wsview.UCQuoteMeterView;
import com.taltelin.mobilecore.uicomponent.wsview.UCTLogMiniView;
import com.taltelin.mobilecore.uicomponent.wsview.UCTLogTableView;

import java.io.IOException;
import java.io.InputStream;

import fields.DataField;
import fund.FundController;
import model.QuoteMeterData;
import model.TLogData;
import server.TradeServer;
import widgets.TLogTableAdapter;

/**
 * The main screen: the quote meter, the fund list, detail and order book, and the trade logs.
 */
public class MainActivity extends Activity {
    public final TradeServer tradeServer = new TradeServer();
    public final TLogData tlogData = new TLogData(null);
    public final QuoteMeterData meterData = new QuoteMeterData();
    public FundController fundController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The stream is closed after load returns; an IOException, including one from closing,
        // aborts onCreate as an IllegalStateException.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("trade_server.txt")) {
            tradeServer.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        UCFundDetailView detailView = (UCFundDetailView) findViewById(R.id.viewFundDetail);
        fundController = new FundController(this, tradeServer, detailView);
        detailView.listener = fundController;
        ((UCFundAvailView) findViewById(R.id.viewFundAvail)).listener = fundController;
        UCFundOrderBookView orderBook = (UCFundOrderBookView) findViewById(R.id.viewFundOrderBook);
        orderBook.listener = fundController;
        // The order book starts on the controller's period, the same value loadOrders receives
        // next, so the shown selection matches the loaded orders.
        orderBook.selectedPeriod = fundController.orderPeriod;
        fundController.loadFunds();
        fundController.loadOrders(fundController.orderPeriod);

        UCTLogTableView tlogTable = (UCTLogTableView) findViewById(R.id.viewTLogTable);
        tlogTable.setAdapter(new TLogTableAdapter());
        tlogTable.setDataContext(tlogData);
        ((UCTLogMiniView) findViewById(R.id.viewTLogMini)).setDataContext(tlogData);

        UCQuoteMeterView meter = (UCQuoteMeterView) findViewById(R.id.viewQuoteMeter);
        meter.meterData = meterData;
        // The meter observes the fields in its refreshOrder plus ChargeEnabled and PremiumPlan;
        // refreshAllFields then draws the first values.
        meterData.attachAll(meter, meter.refreshOrder);
        meterData.attach(meter, DataField.ChargeEnabled);
        meterData.attach(meter, DataField.PremiumPlan);
        meter.refreshAllFields();
    }
}
