package app.fund.view;

import android.widget.TextView;

/**
 * Caption and value labels of one row. A field is null when the layout lacks its id.
 */
public final class CapValueHolder {
    public TextView captionLabel;
    public TextView valueLabel;
}
