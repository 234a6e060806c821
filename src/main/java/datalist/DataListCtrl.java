package datalist;

import java.util.ArrayList;

/**
 * A list of data items.
 */
public class DataListCtrl {
    public final ArrayList items = new ArrayList();

    /** Takes the new items in place of the old; null empties the list. */
    public void updateList(ArrayList data) {
        items.clear();
        if (data != null)
            items.addAll(data);
    }
}
