/*
 * Holder for the note, content and row views; all three start null.
 */
package itemlist;

import android.view.View;

public final class ItemListViews {
    public View noteView;
    public View contentView;
    public View rowView;
}
