/*
 * Holder for the table of the fund availability, detail and order book views.
 */
package app.fund.view;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;

public final class OrderTableHolder {	
	public UITableView table;
}
