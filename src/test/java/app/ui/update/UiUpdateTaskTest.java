/*
 * Drives UiUpdateTask synchronously against a trade log controller, a SelectView and its list
 * adapter, and checks what each kind of update leaves behind. Kind 12 with a TLogViewCtrl target
 * stores the records and, only while a show is pending, sends bid records and zero records to the
 * trade server as separate requests. Kind 23 with a SelectView builds its lists from the
 * SelectType and the static style flags, and kind 25 fills an adapter. Each SelectView is built
 * through the select helper, so the adapters and the width ratio are set before its lists are
 * created.
 */
package app.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taltelin.mobilecore.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import itemlist.ItemListAdapter;
import record.TLogRecord;
import select.SelectType;
import select.SelectView;
import server.TradeServer;
import tlog.TLogViewCtrl;

@RunWith(RobolectricTestRunner.class)
public class UiUpdateTaskTest {
    /**
     * Calls run() directly instead of posting the task, so every effect can be asserted on the
     * next line.
     */
    private static void run(Object target, int kind, Object argument) {
        new UiUpdateTask(target, kind, argument).run();
    }

    private static TLogRecord rec(int buySell) {
        TLogRecord r = new TLogRecord();
        r.buySell = buySell;
        return r;
    }

    /**
     * Both adapters and the 0.3 ratio must be set before the kind-23 run, because that run binds
     * the lists to these adapters and sizes them from the ratio; the right list later gets 1 - 0.3
     * = 0.7.
     */
    private static SelectView select(Activity activity, SelectType type) {
        SelectView view = new SelectView(activity, null);
        view.leftAdapter = new ItemListAdapter();
        view.rightAdapter = new ItemListAdapter();
        view.leftWidthRatio = 0.3f;
        run(view, 23, type);
        return view;
    }

    @Test
    public void showsTradeLogAndSelectLists() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TLogViewCtrl log = new TLogViewCtrl();
        log.server = activity.tradeServer;
        log.shown = true;
        // The buy/sell values -1, 0 and 1 give one bid, one zero record and one ask; only the
        // first two are sent, which is why two received requests are expected below.
        ArrayList records = new ArrayList(List.of(rec(-1), rec(0), rec(1)));
        run(log, 12, records);
        assertEquals(records, log.records);
        assertEquals(2, activity.tradeServer.received.size());
        SelectView view = select(activity, SelectType.Single);
        // A Single select creates only the left list, so the right list stays null while the left
        // one shows the two strings.
        run(view.leftAdapter, 25, new ArrayList(List.of("HK", "US")));
        ListView left = (ListView) view.views.leftList;
        assertSame(view.leftAdapter, left.getAdapter());
        assertEquals(2, left.getAdapter().getCount());
        assertNull(view.views.rightList);
    }

    @Test
    public void tradeLogSendsAtbThenAtnOnlyWhileShowing() {
        TLogViewCtrl log = new TLogViewCtrl();
        TradeServer server = new TradeServer();
        log.server = server;
        log.pendingShow = true;
        TLogRecord bid1 = rec(-2), atn = rec(0), bid2 = rec(-1), ask = rec(3);
        run(log, 12, new ArrayList(List.of(bid1, atn, bid2, ask)));
        assertEquals("ATB", server.received.get(0).request);
        assertEquals(List.of(bid1, bid2), server.received.get(0).records);
        assertEquals(List.of(bid1, bid2), server.requests.get(0).data);
        assertEquals("ATN", server.received.get(1).request);
        assertEquals(List.of(atn), server.requests.get(1).data);
        assertSame(log, server.requests.get(1).owner);
        assertNotSame(server.requests.get(0), server.requests.get(1));
        // Neither a list holding only an ask nor a null argument adds a request, and the null run
        // leaves the stored records empty.
        run(log, 12, new ArrayList(List.of(ask)));
        run(log, 12, null);
        assertEquals(2, server.received.size());
        assertTrue(log.records.isEmpty());
        // With no show pending, even bid and zero records are not sent and not stored.
        log.pendingShow = false;
        run(log, 12, new ArrayList(List.of(bid1, atn)));
        assertEquals(2, server.received.size());
        assertTrue(log.records.isEmpty());
    }

    @Test
    public void selectListsTakeWeightsUnlessTcStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            boolean[][] styles = { { false, false }, { true, false }, { false, true } };
            for (boolean[] style : styles) {
                SelectView.isMxStyle = style[0];
                SelectView.isTcStyle = style[1];
                SelectView view = select(activity, SelectType.Double);
                // A second kind-23 run must not stack a new layout, so the view still holds a
                // single child.
                run(view, 23, SelectType.Double);
                assertEquals(1, view.getChildCount());
                LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) view.views.leftList.getLayoutParams();
                LinearLayout.LayoutParams right = (LinearLayout.LayoutParams) view.views.rightList.getLayoutParams();
                assertEquals(style[1] ? 1f : 0.3f, left.weight, 1e-6);
                assertEquals(style[1] ? 1f : 0.7f, right.weight, 1e-6);
                // A zero width lets the weight alone decide each list's share.
                assertEquals(0, left.width);
                assertSame(view.rightAdapter, ((ListView) view.views.rightList).getAdapter());
            }
        } finally {
            SelectView.isMxStyle = false;
            SelectView.isTcStyle = false;
        }
    }

    @Test
    public void selectButtonsAndListsRecordTheChoice() {
        SelectView view = select(Robolectric.buildActivity(Activity.class).setup().get(), SelectType.Double);
        ListView left = (ListView) view.views.leftList, right = (ListView) view.views.rightList;
        right.performItemClick(null, 2, 2);
        left.performItemClick(null, 1, 1);
        assertEquals(-1, view.rightIndex);
        right.performItemClick(null, 3, 3);
        // Confirm hides the view and keeps the picks (1 and 3), while cancel also hides it but
        // resets both indexes to -1.
        view.views.confirmButton.performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, view.leftIndex);
        assertEquals(3, view.rightIndex);
        view.setVisibility(View.VISIBLE);
        view.views.cancelButton.performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(-1, view.leftIndex);
        assertEquals(-1, view.rightIndex);
    }
}
