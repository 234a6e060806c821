/*
 * Exercises the fund order book view inside MainActivity, together with the FundController it
 * reports to. The tests pick a period, expect the table rows of that period, open an order dialog
 * and press its buttons, and feed loadOrders orders dated on both sides of each period's cutoff.
 * Expected rows are built from today's date, so they match orders dated relative to the current
 * day.
 */
package com.taltelin.mobilecore.tcworkspace.trade.FundSubscription;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import com.taltelin.mobilecore.MainActivity;
import com.taltelin.mobilecore.MainActivityTest;
import com.taltelin.mobilecore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import fund.FundController;
import fund.OrderRowView;
import model.FundOrder;
import server.TradeServer;

@RunWith(RobolectricTestRunner.class)
public class FundOrderBookTest {
    private static List<String> texts(View v) {
        return MainActivityTest.texts(v, new ArrayList<>());
    }

    /**
     * Formats the date as today minus daysAgo in yyyy-MM-dd with the US locale, so it matches a
     * date the screen computed on the same day.
     */
    private static List<String> row(String ref, String fund, String amount, String status, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return List.of(ref, fund, amount, status, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()));
    }

    /**
     * Puts the five header captions first, since the table's texts start with its header row.
     */
    private static List<String> rows(List<String>... rows) {
        List<String> out = new ArrayList<>(List.of("Reference", "Fund", "Amount", "Status", "Date"));
        for (List<String> r : rows)
            out.addAll(r);
        return out;
    }

    @Test
    public void pickPeriodThenOpenAnOrderAndPressItsButtons() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        UCFundOrderBookView book = activity.findViewById(R.id.viewFundOrderBook);
        assertEquals(List.of("Today", "1 Month", "3 Months", "6 Months"), texts(book.holder.selectView));
        List<String> today = row("R-2401", "F0001", "20,000.00", "Filled", 0);
        assertEquals(rows(today), texts(book.holder.table));
        // Child 2 is "3 Months", and the controller stores it as orderPeriod 3; the table then
        // adds the 10-day and 70-day orders.
        book.holder.selectView.getChildAt(2).performClick();
        assertEquals(3, activity.fundController.orderPeriod);
        List<String> old = row("100003", "F0001", "15,000.00", "Cancelled", 70);
        assertEquals(rows(today, row("R-2402", "F0002", "5,000.00", "Pending", 10), old), texts(book.holder.table));

        book.holder.table.rows.get(2).rowView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = new ArrayList<>(old);
        shown.addAll(List.of("Order Status", "Invest"));
        // Only the first seven texts are compared: the five cells of the chosen row followed by
        // the two button captions.
        assertEquals(shown, texts(dialog.getWindow().getDecorView()).subList(0, 7));
        // Building the change from a copy of the stored order and then updating that order shows
        // that a later change to the same order reaches the open dialog.
        FundOrder order = activity.fundController.dataManager.getOrder("100003", false), change = new FundOrder("100003");
        change.update(order);
        change.status = "Filled";
        order.update(change);
        assertEquals("Filled", book.bookPresenter.orderView.statusLabel.getText().toString());
        book.bookPresenter.statusButton.performClick();
        assertEquals("Cancelled", book.bookPresenter.orderView.statusLabel.getText().toString());
        book.bookPresenter.investmentButton.performClick();
        UCFundDetailView detail = activity.findViewById(R.id.viewFundDetail);
        assertEquals("F0001", detail.dataContext.fundCode);
        assertTrue(texts(detail).contains("Asia Growth Fund"));
    }

    @Test
    public void onlyANewPeriodTurnsLoadingOnAndLoadsIt() {
        List<String> calls = new ArrayList<>();
        UCFundOrderBookView book = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.viewFundOrderBook);
        book.listener = new FundController(book.getContext(), new TradeServer(), null) {
            @Override public void setLoading(boolean on) { calls.add("loading " + on); }
            @Override public void loadOrders(int months) { calls.add("load " + months + " " + orderPeriod); }
        };
        book.listener.orderPeriod = 1;
        book.onTextSelected(null, 1);
        book.onTextSelected(null, -1);
        book.onTextSelected(null, 4);
        assertEquals(List.of(), calls);
        book.onTextSelected(null, 3);
        assertEquals(List.of("loading true", "load 6 6"), calls);
    }

    @Test
    public void loadOrdersKeepsTheOrdersOfThePeriod() {
        TradeServer server = new TradeServer();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // o0 is midnight today and o1 is one millisecond earlier; each later pair sits one hour
        // after and one hour before the 1, 3 and 6 month cutoffs.
        List<Long> dates = new ArrayList<>(List.of(c.getTimeInMillis(), c.getTimeInMillis() - 1));
        for (int months : new int[] { 1, 3, 6 }) {
            c = Calendar.getInstance();
            c.add(Calendar.MONTH, -months);
            dates.addAll(List.of(c.getTimeInMillis() + 3600000, c.getTimeInMillis() - 3600000));
        }
        for (int i = 0; i < dates.size(); i++) {
            FundOrder order = new FundOrder("o" + i);
            order.orderDate = dates.get(i);
            server.orders.add(order);
        }
        FundController controller = new FundController(null, server, null);
        // Each pair is {months, count of kept orders} from o0 upward: 0 keeps only o0, 1 adds o1
        // and o2, 3 adds o3 and o4, and 6 adds o5 and o6 but drops o7, an hour before its cutoff.
        // The ids keep the server's order, and loading is forced on so that its reset to false can
        // be seen.
        for (int[] period : new int[][] { { 0, 1 }, { 1, 3 }, { 3, 5 }, { 6, 7 } }) {
            controller.loading = true;
            controller.loadOrders(period[0]);
            assertFalse(controller.loading);
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < period[1]; i++)
                ids.add("o" + i);
            assertEquals("months " + period[0], ids, controller.dataManager.getOrderIds());
        }
    }

    @Test
    public void rowsPastTheEndClearAndOpenNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        UCFundOrderBookView book = activity.findViewById(R.id.viewFundOrderBook);
        OrderRowView row = (OrderRowView) book.holder.table.rows.get(0);
        // The default period shows a single order, so row 1 is past the end and must be left with
        // no text.
        book.bindRow(book.holder.table, row, 0, 1);
        assertEquals(List.of(), texts(row.rowView));
        // Selecting that same past-the-end row opens no dialog.
        book.didSelectRow(book.holder.table, 0, 1);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
