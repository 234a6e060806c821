/*
 * Shows a one-section table of the fund codes that the shared FundDataManager reports as
 * available. Attaching to the window registers the view as an observer of the FundAvails field and
 * loads a first snapshot of those codes. Later change notifications arrive through onDataChanged
 * and reload the same snapshot. Each reload copies the manager's code list into codes and posts a
 * redraw to the UI thread, and the table then pulls row counts and row bindings back through the
 * TableDataSource methods. Tapping a row asks the FundController listener to open the fund ticket
 * screen for that code.
 */
package com.taltelin.mobilecore.tcworkspace.trade.FundSubscription;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;

import control.ControlView;

import data.FundDataManager;

import fund.FundController;
import app.fund.view.FundRowView;
import app.fund.view.FundStatusView;
import app.fund.view.OrderTableHolder;
import app.fund.view.ViewUpdateTask;

import util.AppUtil;
import helpers.ViewHelper;

import java.util.ArrayList;

import model.FundInfo;

import navigation.NavigationArgs;

import observer.DataObserver;
import observer.ObservableData;

import res.Ids;
import res.Layouts;

import util.StringUtil;

import rows.BaseRowView;
import tableview.TableDataSource;

import fields.DataField;
import types.ScreenType;

public class UCFundAvailView extends ControlView implements DataObserver, TableDataSource
{
	/**
	 * One manager instance is shared by every view of this class; attach and detach on it are
	 * paired with window attach and detach.
	 */
	public static final FundDataManager dataManager = FundDataManager.getInstance();
	public final OrderTableHolder holder = new OrderTableHolder();
	/**
	 * Snapshot of fund code strings that backs the table rows. It is rewritten only inside
	 * loadRows under its own lock, and row lookups check the index against its current size.
	 */
	public final ArrayList codes = new ArrayList();
	/**
	 * Stays null until the owner assigns it; while it is null, row taps do nothing.
	 */
	public FundController listener = null;
	
	public UCFundAvailView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		
		// Config main view
		String svc = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(svc);
		View view = inflater.inflate(Layouts.uc_fund_avail_view, this, true);
		
		// Config table
		holder.table = (UITableView) view.findViewById(Ids.viewTable);
		// If the layout lacks the table id, the view still builds but no table is wired to this
		// data source.
		if (null != holder.table) {
			holder.table.dataSource = this;
		}
	}

	public final void loadRows(DataField dataField, FundDataManager dataSource)
	{
		// Only a FundAvails change from a non-null manager reloads; None, a null manager or any
		// other field return early without a refresh.
		if (DataField.None == dataField)
			return;
		
		if (null == dataSource)
			return;
		
		switch (dataField)
		{
		case FundAvails:
			synchronized (codes) {
				if (!codes.isEmpty()) {
					codes.clear();
				}
				// A null or empty result leaves codes empty, and the refresh below still runs so
				// the table redraws with zero rows.
				ArrayList copy = dataSource.getAvailableFundCodes();
				if ((null != copy) && !copy.isEmpty()) {
					codes.addAll(copy);
				}
			}
			break;
		default:
			return ;
		}
		
		this.refresh();
	}
	
	@Override
	public final void onAttachedToWindow() 
	{
		super.onAttachedToWindow();
		
		DataField dataField = DataField.FundAvails;
		// Registering before the first load means a change posted after registration still reaches
		// onDataChanged and triggers another reload.
		dataManager.attach(this, dataField);
		loadRows(dataField, dataManager);
	}

	@Override
	public final void onDetachedFromWindow() 
	{
		super.onDetachedFromWindow();
		// Stops notifications while the view is off screen; attaching again registers and reloads.
		dataManager.detach(this);
	}
	
	@Override
	public final void refresh() 
	{
		AppUtil.runOnUiThread(new ViewUpdateTask(1, this));
	}

	@Override
	public final void onDataChanged(ObservableData dataSource, DataField dataField) {
		// Notifications from any other observable type are ignored.
		if (dataSource instanceof FundDataManager) {
			loadRows(dataField, (FundDataManager) dataSource);
		}
	}
	
	//region Table override

	@Override
	public final int numberOfSections() {
		return 1;
	}

	@Override
	public final int numberOfRows(int section) {
		return codes.size();
	}

	@Override
	public final BaseRowView createHeader(UITableView tableView, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		
		View headerView = inflater.inflate(Layouts.uc_fund_avail_table_header, parent, false);
		
		return new FundStatusView(headerView);
	}

	@Override
	public final BaseRowView createRow(UITableView tableView, RecyclerView parent)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		
		View rowView = inflater.inflate(Layouts.uc_fund_avail_table_row, parent, false);
		
		return new FundRowView(rowView);
	}

	@Override
	public final void didCreateRow(BaseRowView view) 
	{}

	@Override
	public final void recycleRow(BaseRowView view) 
	{
		FundRowView fundRow = 
				(view instanceof FundRowView)
				? (FundRowView)view 
				: null;
		if (null != fundRow)
		{
			// Clears the recycled row so it stops showing the previous fund until it is bound
			// again.
			fundRow.setData(null);
		}
	}
		
	@Override
	public final void didSelectSection(UITableView tableView, int section) 
	{}
	
	@Override
	public final void onRowEvent(int section, int index) 
	{}

	@Override
	public final void bindHeader(UITableView tableView, BaseRowView view, int section) 
	{
		if (!(view instanceof FundStatusView))
			return;
		
		FundStatusView statusView = (FundStatusView) view;
	}

	@Override
	public final void reloadCompleted() 
	{}
	
	@Override
	public final void bindRow(UITableView tableView, BaseRowView view, int section, int index) 
	{
		FundRowView fundRow = (view instanceof FundRowView) ? (FundRowView)view : null;
		// An index past the end of codes gives a null code, so the row is bound with null fund
		// data instead of throwing.
		String fundCode = (index < codes.size()) ? (String) codes.get(index) : null;
		FundInfo fundData = ((null != fundCode) ? dataManager.getFund(fundCode, true) : null);

		if (null != fundRow)
		{
			// Fixes the leading column at 75 dp converted to pixels, reapplied on every bind
			// because rows are reused.
			int width = AppUtil.screen.dpToPx(75);
			ViewHelper.setWidth(fundRow.leadingView, width);
			
			fundRow.setData(fundData);
		}
	}
	
	@Override
	public final void didSelectRow(UITableView tableView, int section, int index) 
	{
		String fundCode = (index < codes.size()) ? (String) codes.get(index) : null;
	    if ((null != listener) && !StringUtil.isEmpty(fundCode)) {
	        // Looks the fund up through the listener's own data manager rather than the shared
	        // static one, and only for a non-empty code.
	        FundInfo fundData = listener.dataManager.getFund(fundCode, false);
	        NavigationArgs args = new NavigationArgs();
	        args.data = fundData;
	        listener.navigate(ScreenType.FundTicket, args);
	    }
	}
	
	//endregion
}
