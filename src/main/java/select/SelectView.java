package select;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import itemlist.ItemListAdapter;

/**
 * A picker of one item from one list, or of two from two lists side by side.
 */
public class SelectView extends RelativeLayout {
    public static boolean isMxStyle = false;
    public static boolean isTcStyle = false;
    public final Context context;
    public final SelectViews views = new SelectViews();
    public ItemListAdapter leftAdapter = null;
    public ItemListAdapter rightAdapter = null;
    /** The left list's share of the width. */
    public float leftWidthRatio = 0.5f;
    public int leftIndex = -1;
    public int rightIndex = -1;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public float getLeftWidthRatio() {
        return leftWidthRatio;
    }
}
