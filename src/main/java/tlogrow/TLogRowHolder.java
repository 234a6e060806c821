/*
 * Holds a TLogRowView's four text views, all null until set.
 */
package tlogrow;

import android.widget.TextView;

public final class TLogRowHolder {
    public TextView a;
    public TextView b;
    public TextView c;
    public TextView textLabel;
}
