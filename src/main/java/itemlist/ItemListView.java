package itemlist;

/**
 * A list of items with a note, its content and its row.
 */
public class ItemListView {
    public final ItemListViews views = new ItemListViews();
}
