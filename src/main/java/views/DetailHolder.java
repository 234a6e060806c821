package views;

import android.widget.TextView;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;

/**
 * Header labels and table of the fund detail. A field is null when the layout lacks its id.
 */
public final class DetailHolder {
    public TextView nameLabel;
    public TextView symbolLabel;
    public UITableView table;
}
