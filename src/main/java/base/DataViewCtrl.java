package base;

import java.util.ArrayList;

import action.CacheInfo;
import record.TLogRecord;
import server.ServerPacket;
import server.TradeServer;

/**
 * A fragment showing trade-log records, with the extra sets of records at bid (ATB) and at neutral
 * (ATN); its requests go to the trade server.
 */
public class DataViewCtrl extends BaseViewCtrl {
    public TradeServer server = null;
    public Object requestOwner = this;
    /** Set while the fragment is about to be shown. */
    public boolean pendingShow = false;
    public final ArrayList records = new ArrayList();
    public final ArrayList atbData = new ArrayList();
    public final ArrayList atnData = new ArrayList();

    /** The records at bid: a negative buy/sell value. */
    public ArrayList collectAtbData(ArrayList source) {
        ArrayList picked = new ArrayList();
        for (Object item : source)
            if (((TLogRecord) item).buySell < 0)
                picked.add(item);
        return picked;
    }

    /** The records at neutral: a buy/sell value of 0. */
    public ArrayList collectAtnData(ArrayList source) {
        ArrayList picked = new ArrayList();
        for (Object item : source)
            if (((TLogRecord) item).buySell == 0)
                picked.add(item);
        return picked;
    }

    /** Drops the extra sets of the last update. */
    public void prepareUpdate() {
        atbData.clear();
        atnData.clear();
    }

    public boolean isShowing() {
        return isVisible();
    }

    public boolean isPendingShow() {
        return pendingShow;
    }

    public boolean isReadyToShow() {
        return isShowing() || isPendingShow();
    }

    public void showData(ArrayList data, boolean replace) {
        if (replace)
            records.clear();
        records.addAll(data);
    }

    /** Shows at most max of the records. */
    public void showAtbData(ArrayList data, int max) {
        atbData.addAll(data.subList(0, Math.min(max, data.size())));
    }

    public void showAtnData(ArrayList data, int max) {
        atnData.addAll(data.subList(0, Math.min(max, data.size())));
    }

    public void sendRequest(ServerPacket packet, CacheInfo cacheInfo) {
        if (server != null)
            server.send(packet, cacheInfo);
    }

    /** Brings the view up to date; a forced refresh ends a pending show. */
    public void refreshView(boolean force) {
        if (force)
            pendingShow = false;
    }
}
