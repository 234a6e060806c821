package compat;

import com.taltelin.mobilecore.uicomponent.wsview.UCTLogTableView;

/**
 * Posted when a view is attached: id 28 refreshes the trade-log table.
 */
public final class AttachTask implements Runnable {
    public final int id;
    public final Object view;

    public AttachTask(int id, Object view) {
        this.id = id;
        this.view = view;
    }

    @Override
    public void run() {
        if (id == 28)
            ((UCTLogTableView) view).refreshTable();
    }
}
