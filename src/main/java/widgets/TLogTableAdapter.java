/*
 * Builds a newest-first snapshot of a TLogData's entries for a TableBaseView and highlights
 * entries that arrived since the previous refresh. onDataChanged runs refresh on the notifying
 * thread, then posts an AdapterReloadTask of kind 0 to the main-thread handler. When rows are
 * highlighted, a daemon Timer posts a kind 1 task after HIGHLIGHT_MS that clears the highlights
 * and reloads again. The lists and the highlight set are guarded by the adapter's monitor, which
 * AdapterReloadTask also takes while clearing.
 */
package widgets;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import fields.DataField;
import model.TLogData;
import model.TLogEntry;
import observer.DataObserver;
import observer.ObservableData;
import table.TableAdapter;
import util.AppUtil;
import util.FormatType;
import util.ValueFormatter;

/**
 * The entries of a TLogData, newest first, one cell per RowParam field. With highlight on, the
 * entries that came since the last refresh are highlighted until the timer clears them.
 */
public final class TLogTableAdapter extends TableAdapter implements DataObserver {
    public static final long HIGHLIGHT_MS = 1500;

    public TLogData dataContext = null;
    public TLogMode mode = TLogMode.HK;
    public boolean highlight = false;
    public Timer timer = null;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Integer> rowIndexes = new ArrayList<>();
    public final ArrayList<TLogEntry> rows = new ArrayList<>();
    public final HashSet<Integer> highlighted = new HashSet<>();
    /**
     * The lastIndex taken at the previous refresh. It stays 0 until the first refresh, so the
     * first load highlights nothing.
     */
    private int shownIndex = 0;

    public synchronized void refresh() {
        rowIndexes.clear();
        rows.clear();
        TLogData data = dataContext;
        int last = data != null ? data.lastIndex : 0;
        // Walks from lastIndex down to firstIndex but stops before index 0, and with no data last
        // is 0, so the loop does not run. For example, firstIndex 3 and lastIndex 5 give rows 5, 4
        // and 3.
        for (int u = last; u > 0 && u >= data.firstIndex; u--) {
            TLogEntry entry = data.entries.get(u);
            if (entry == null)
                continue;
            rowIndexes.add(u);
            rows.add(entry);
            // For example, shownIndex 5 and a new lastIndex 7 mark indexes 7 and 6.
            if (highlight && shownIndex > 0 && u > shownIndex)
                highlighted.add(u);
        }
        shownIndex = last;
        // The set is not cleared here, so highlights remain until a kind 1 task clears them. Each
        // refresh that finds the set non-empty schedules another such task.
        if (!highlighted.isEmpty()) {
            if (timer == null)
                timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AppUtil.postTask(new AdapterReloadTask(1, TLogTableAdapter.this), handler);
                }
            }, HIGHLIGHT_MS);
        }
    }

    @Override
    public synchronized int getRowCount() {
        return rows.size();
    }

    @Override
    public synchronized boolean isHighlighted(int row) {
        // Display rows are mapped back to data indexes first, because highlighted holds data
        // indexes.
        return row < rowIndexes.size() && highlighted.contains(rowIndexes.get(row));
    }

    @Override
    public synchronized String getCellText(int row, int column) {
        // Rows or columns past the end give empty text instead of throwing.
        if (row >= rows.size() || column >= rowParam.fields.length)
            return "";
        TLogEntry entry = rows.get(row);
        switch (rowParam.fields[column]) {
            case TradeTime:
                return ValueFormatter.formatTime(FormatType.HrMin, entry.tradeTime);
            case Flag:
                return entry.flag;
            case Volume:
                return ValueFormatter.format(FormatType.FormatTLVol, entry.volume, Integer.MIN_VALUE);
            case Price:
                return ValueFormatter.format(FormatType.InfoPrice, entry.price, Integer.MIN_VALUE);
            case NetChg:
                // The tick value is formatted as a Price with 0 decimals. Volume and price instead
                // pass Integer.MIN_VALUE to take their FormatType defaults.
                return ValueFormatter.format(FormatType.Price, entry.tickValue, 0);
            default:
                return "";
        }
    }

    @Override
    public void onDataChanged(ObservableData data, DataField field) {
        // Other data objects and fields are ignored, so only a TLogs change on the bound TLogData
        // triggers a refresh and reload.
        if (data == dataContext && field == DataField.TLogs) {
            refresh();
            AppUtil.postTask(new AdapterReloadTask(0, this), handler);
        }
    }
}
