package widgets;

import com.taltelin.mobilecore.uicomponent.wsview.UCTLogTableView;

/**
 * Reloads the adapter's table: kind 0 first lays it out for the adapter's mode (Compact and Short
 * have their own columns), kind 1 first clears the highlights.
 */
public final class AdapterReloadTask implements Runnable {
    public final int kind;
    public final TLogTableAdapter adapter;

    public AdapterReloadTask(int kind, TLogTableAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (kind == 0) {
            int mode = adapter.mode.ordinal();
            adapter.setRowParam(mode == 2 ? UCTLogTableView.compactParams
                    : mode == 3 ? UCTLogTableView.shortParams : UCTLogTableView.defaultParams);
        } else {
            synchronized (adapter) {
                adapter.highlighted.clear();
            }
        }
        if (adapter.view != null)
            adapter.view.reloadTable();
    }
}
