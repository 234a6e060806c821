package widgets;

/**
 * Reloads the adapter's table with the row params its view set: kind 0 as it is, kind 1 first
 * clears the highlights.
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
        if (kind == 1) {
            synchronized (adapter) {
                adapter.highlighted.clear();
            }
        }
        if (adapter.view != null)
            adapter.view.reloadTable();
    }
}
