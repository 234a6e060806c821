/*
 * Attribute ids for the UCTLogMiniView custom view: the attribute array and the index of each
 * attribute within it.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * Attribute sets of the custom views and their indexes.
 */
public final class Styleables {
    public static final int[] UCTLogMiniView = R.styleable.UCTLogMiniView;
    /**
     * These index constants are positions in the array above, not resource ids.
     */
    public static final int UCTLogMiniView_rowCount = R.styleable.UCTLogMiniView_rowCount;
    public static final int UCTLogMiniView_totalCount = R.styleable.UCTLogMiniView_totalCount;
    public static final int UCTLogMiniView_android_textSize = R.styleable.UCTLogMiniView_android_textSize;
}
