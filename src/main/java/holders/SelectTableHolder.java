package holders;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;
import com.taltelin.mobilecore.tcuicomponent.UCTextSelectView;

/**
 * Period filter and table of the order book. A field is null when the layout lacks its id.
 */
public final class SelectTableHolder {
    public UCTextSelectView selectView;
    public UITableView table;
}
