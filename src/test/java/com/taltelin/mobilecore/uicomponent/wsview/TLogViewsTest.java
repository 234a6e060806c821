/*
 * Checks the mini and table trade-log views of MainActivity, both fed from the activity's
 * TLogData. Each put stores one entry, raises lastIndex, notifies TLogs and idles the looper, so
 * any posted refresh has run before the assertions. The mini view scans indexes from last to first
 * and keeps fixed-size rows, while the table follows a column mode and highlights new rows until
 * its adapter's timer fires. A FakeTimer lets the highlight expiry be run by hand.
 */
package com.taltelin.mobilecore.uicomponent.wsview;

import static com.taltelin.mobilecore.MainActivityTest.texts;
import static com.taltelin.mobilecore.R.color.*;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltelin.mobilecore.MainActivity;
import com.taltelin.mobilecore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

import fields.DataField;
import model.TLogData;
import model.TLogEntry;
import widgets.TLogMode;
import widgets.TLogTableAdapter;

@RunWith(RobolectricTestRunner.class)
public class TLogViewsTest {
    private MainActivity activity;
    private UCTLogMiniView mini;
    private UCTLogTableView table;

    /**
     * Each tick becomes the entry at index i + 1, so start(1, -2, 0) fills indexes 1 to 3.
     */
    private void start(double... ticks) {
        activity = Robolectric.setupActivity(MainActivity.class);
        mini = activity.findViewById(R.id.viewTLogMini);
        table = activity.findViewById(R.id.viewTLogTable);
        for (int i = 0; i < ticks.length; i++)
            put(i + 1, ticks[i]);
    }

    private void put(int index, double tick) {
        TLogData d = activity.tlogData;
        TLogEntry e = new TLogEntry();
        // Index 3 gives 9:03:59, shown as "09:03", so seconds are dropped rather than rounded up;
        // the price 10 + 3/4 shows as 10.750.
        e.tradeTime = 9 * 3600 + index * 60 + 59;
        e.flag = "F" + index;
        e.tickValue = (long) tick;
        e.volume = index * 1000;
        e.price = 10 + index / 4.0;
        d.entries.put(index, e);
        // lastIndex only grows, so adding a lower index never hides newer entries.
        d.lastIndex = Math.max(d.lastIndex, index);
        d.notifyChanged(DataField.TLogs);
        ShadowLooper.idleMainLooper();
    }

    private static List<String> shown(View view) {
        return texts(view, new ArrayList<>());
    }

    /**
     * Collects the time cell of every mini row, empty rows included, and also asserts that each
     * uses the value colour.
     */
    private String times() {
        String s = "";
        for (int r = 0; r < mini.getChildCount(); r++)
            s += cell(r, 0, fgcolor_text_val).getText() + ",";
        return s;
    }

    private TextView cell(int row, int col, int color) {
        TextView tv = (TextView) ((ViewGroup) mini.getChildAt(row)).getChildAt(col);
        assertEquals(activity.getColor(color), tv.getCurrentTextColor());
        return tv;
    }

    @Test
    public void miniShowsNewestTradesFromMainActivityData() {
        start(1, -2, 0);
        assertEquals(List.of("09:03", "F3", "3,000", "10.750", "09:02", "F2", "2,000", "10.500",
                "09:01", "F1", "1,000", "10.250"), shown(mini));
        assertEquals(12f, cell(0, 0, fgcolor_text_val).getTextSize(), 0.5f);
        // Row 1 holds index 2 with tick -2, so its price is drawn in the down colour; row 2 holds
        // index 1 with tick 1, so its flag is drawn in the up colour.
        cell(1, 3, fgcolor_down);
        cell(2, 1, fgcolor_up);
    }

    @Test
    public void miniScansGapsFromLastToFirstIndexAndResizes() {
        start();
        TLogData d = activity.tlogData;
        d.firstIndex = 4;
        for (int i : new int[] {2, 4, 5, 7})
            put(i, 0);
        // Index 9 is placed directly, without raising lastIndex, so it lies beyond the scan.
        d.entries.put(9, d.entries.get(7));
        mini.refreshRows();
        // The scan runs from lastIndex 7 down to firstIndex 4, giving 7, 5 and 4; index 2 is below
        // the first and is skipped, and the other three rows stay empty.
        assertEquals("09:07,09:05,09:04,,,", times());
        View first = mini.getChildAt(0);
        // Neither call rebuilds the rows, so the same first child survives.
        mini.resize(0, -1);
        mini.resize(5, 5);
        assertTrue(first == mini.getChildAt(0));
        mini.resize(2, 0);
        assertEquals("09:07,09:05,", times());
        first = mini.getChildAt(0);
        // This call builds new rows and sets the layout weight sum to 8.
        mini.resize(2, 8);
        assertTrue(first != mini.getChildAt(0));
        assertEquals(8f, mini.getWeightSum(), 0f);
    }

    @Test
    public void tableListsTradesNewestFirstInModeColumns() {
        start(1, -2);
        assertEquals(List.of("Time", "Flag", "Vol.", "Price", "09:02", "F2", "2,000", "10.500",
                "09:01", "F1", "1,000", "10.250"), shown(table));
        table.setMode(TLogMode.Compact); // the new columns show at once, not only after the posted reload
        // In Compact mode each row is followed by the flag and the tick, -2 here.
        assertEquals(List.of("Time", "Volume", "Price", "Chg.", "09:02", "2,000", "10.500", "F2", "-2"), shown(table).subList(0, 9));
        table.setMode(TLogMode.Short);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Time", "Volume", "Price", "09:02", "2,000", "10.500", "F2", "09:01"), shown(table).subList(0, 8));
    }

    /**
     * Captures the task instead of scheduling it, and records cancel before delegating, so expiry
     * and detach can both be checked.
     */
    static class FakeTimer extends Timer {
        TimerTask task;
        boolean cancelled;
        @Override public void schedule(TimerTask t, long delay) { task = t; }
        @Override public void cancel() { cancelled = true; super.cancel(); }
    }

    /**
     * Reads the row's background as a ColorDrawable; 0 means no colour.
     */
    private int rowBg(int row) {
        return ((ColorDrawable) table.views.table.rows.get(row).rowView.getBackground()).getColor();
    }

    @Test
    public void newRowsHighlightUntilTimerAndDetachCancelsIt() {
        start(1);
        table.highlight = true;
        table.refreshTable();
        TLogTableAdapter adapter = (TLogTableAdapter) table.getAdapter();
        FakeTimer timer = new FakeTimer();
        adapter.timer = timer;
        put(2, 1);
        // Only the newest row, at index 0, is highlighted; the older row has no colour.
        assertEquals(activity.getColor(bgcolor_highlight), rowBg(0));
        assertEquals(0, rowBg(1));
        // Running the captured task and idling the looper removes the highlight.
        timer.task.run();
        ShadowLooper.idleMainLooper();
        assertEquals(0, rowBg(0));
        ((ViewGroup) table.getParent()).removeView(table);
        assertTrue(timer.cancelled);
        assertNull(adapter.timer);
    }
}
