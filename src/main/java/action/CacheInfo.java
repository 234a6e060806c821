package action;

import java.util.ArrayList;

/**
 * What a request was sent for: its owner and the records it was built from.
 */
public final class CacheInfo {
    public final Object owner;
    public ArrayList data = null;

    public CacheInfo(Object owner) {
        this.owner = owner;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }
}
