package widgets;

import android.view.View;

/**
 * The four cells of one mini trade-log row.
 */
public final class TLogRowViews {
    public View row;
    public View timeView;
    public View flagView;
    public View volumeView;
    public View priceView;
}
