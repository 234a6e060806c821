package tlog;

import base.DataViewCtrl;

/**
 * The trade-log fragment; its type selects which trades it shows.
 */
public class TLogViewCtrl extends DataViewCtrl {
    public String type = null;

    public void applyType(String type, boolean refresh) {
        this.type = type;
        if (refresh)
            refreshView(true);
    }
}
