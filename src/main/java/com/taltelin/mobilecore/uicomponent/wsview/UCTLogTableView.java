/*
 * Displays a trade log as a table whose columns depend on mode, using a default, a compact or a
 * short layout, each a RowParam of fields, widths, captions and alignment. The RowParams are
 * static, so the constructor resets and refills the same three objects for every instance. The
 * view drives a TLogTableAdapter: setDataContext moves the adapter's log subscription and row
 * layout, refreshTable pushes mode and highlight to it and reloads, and detaching cancels the
 * adapter's timer.
 */
package com.taltelin.mobilecore.uicomponent.wsview;

import android.content.Context;
import android.util.AttributeSet;

import com.taltelin.mobilecore.workspace.core.table.TableBaseView;

import compat.AttachTask;

import fields.DataField;

import model.TLogData;

import res.Strings;

import table.RowParam;
import table.TableAdapter;

import util.AppUtil;

import widgets.AdapterReloadTask;
import widgets.TLogMode;
import widgets.TLogTableAdapter;

public class UCTLogTableView extends TableBaseView {
	/**
	 * Shared by all instances and rewritten on each construction, so a change here affects every
	 * table.
	 */
	public static final RowParam defaultParams = new RowParam();

	public static final RowParam compactParams = new RowParam();
	public static final RowParam shortParams = new RowParam();
	/**
	 * Selects which RowParam the adapter gets; change it through setMode so the table is
	 * refreshed.
	 */
	public TLogMode mode = TLogMode.HK;
	/**
	 * Copied to the adapter on every refreshTable call.
	 */
	public boolean highlight = false;

	public UCTLogTableView(Context context, AttributeSet attrs) {
		super(context, attrs);

		//--- default layout
		{
			RowParam rowParam = defaultParams;
			rowParam.reset();
			rowParam.columnCount = 5;
			rowParam.visibleCount = 5;
			rowParam.fieldCount = 5;

			// The None column between time and flag has width 4, no field and an empty caption.
			rowParam.setWidths(75, 4, 30, 85, 108);
			rowParam.setSortable(false, false, false, false, false);
	
			rowParam.setFields(new DataField[]{
				DataField.TradeTime,
				DataField.None,
				DataField.Flag,
				DataField.Volume,
				DataField.Price
			});
			rowParam.setTextStyles(4, 4, 4, 4, 4);

			rowParam.setCaptions(new Object[]{
				Strings.LBL_TL_TIME,
				"",
				Strings.LBL_FLAG,
				Strings.LBL_VOLUME_S,
				Strings.LBL_PRICE
			});

			rowParam.setGravities(5, 17, 3, 5, 5);
		}

		//--- compact layout
		{
			RowParam rowParam = compactParams;
			rowParam.reset();
			rowParam.columnCount = 6;
			rowParam.visibleCount = 6;
			rowParam.fieldCount = 6;
			// Compact adds a net change column after the flag; the counts above equal the six
			// entries in each array below.
			rowParam.setWidths(60, 60, 60, 2, 18, 57);
			rowParam.setSortable(false, false, false, false, false, false);
	
			rowParam.setFields(new DataField[]{
				DataField.TradeTime,
				DataField.Volume,
				DataField.Price,
				DataField.None,
				DataField.Flag,
				DataField.NetChg
			});
			rowParam.setTextStyles(4, 4, 4, 4, 4, 4);

			rowParam.setCaptions(new Object[]{
				Strings.LBL_TL_TIME,
				Strings.LBL_VOLUME,
				Strings.LBL_PRICE,
				"",
				"",
				Strings.LBL_NETCHG
			});

			rowParam.setGravities(3, 5, 5, 17, 3, 5);
		}

		//--- short layout
		{
			RowParam rowParam = shortParams;
			rowParam.reset();
			rowParam.columnCount = 5;
			rowParam.visibleCount = 5;
			rowParam.fieldCount = 5;
			// Same as compact without the net change column.
			rowParam.setWidths(53, 70, 66, 2, 18);
			rowParam.setSortable(false, false, false, false, false);
	
			rowParam.setFields(new DataField[]{
				DataField.TradeTime,
				DataField.Volume,
				DataField.Price,
				DataField.None,
				DataField.Flag
			});
			rowParam.setTextStyles(4, 4, 4, 4, 4);
			rowParam.setCaptions(new Object[]{
				Strings.LBL_TL_TIME,
				Strings.LBL_VOLUME,
				Strings.LBL_PRICE,
				"",
				""
			});
			rowParam.setGravities(3, 5, 5, 17, 3);
		}
	}

	private RowParam getRowParam() {
		// The compact and short modes select their own layouts; every other mode uses the default.
		switch (mode) {
		case Compact:
			return compactParams;
		case Short:
			return shortParams;
		default:
			return defaultParams;
	}
}
	
	/**
	 * The click is always passed on as not from the mouse, then the table is refreshed.
	 */
	@Override
	public final void onItemClick(int index, boolean fMouseClicked,	boolean fHeaderClicked) {
		super.onItemClick(index, false, fHeaderClicked);

		refreshTable();
	}
   
	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// stop the adapter's timer
		TLogTableAdapter tcAdapter = (TLogTableAdapter)this.getAdapter();
		// The timer is nulled after cancel, so later checks find no timer.
		if (tcAdapter != null && tcAdapter.timer != null)
		{
			tcAdapter.timer.cancel();
			tcAdapter.timer = null;
		}
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The attach work is posted rather than run inline, so it runs after this call returns.
		post(new AttachTask(28, this));
	}

	/**
	 * The adapter steps apply only to a TLogTableAdapter; reloadTable runs in every case.
	 */
	public final void refreshTable()
	{
		TableAdapter adapter = this.getAdapter();
		if (adapter != null && adapter instanceof TLogTableAdapter)
		{
			final TLogTableAdapter tcAdapter = (TLogTableAdapter)adapter;
			tcAdapter.highlight = highlight;
			// A reload is posted only when the mode changes, with the new mode's row params;
			// refresh and reloadTable run on every call.
			if (tcAdapter.mode != mode)
			{
				// Storing the mode first means the next call with the same mode skips the layout
				// change and reload.
				tcAdapter.mode = mode;
				tcAdapter.setRowParam(getRowParam());
				AppUtil.postTask(new AdapterReloadTask(0, tcAdapter), tcAdapter.handler);
			}

			tcAdapter.refresh();
		}
		reloadTable();
	}

	/**
	 * Acts only when the adapter is a TLogTableAdapter. The adapter, not this view, is the
	 * observer attached to the log, and its row layout is set from the current mode on every call.
	 * The adapter's mode field is not updated here.
	 */
	public void setDataContext(TLogData aDataContext) {
		TableAdapter adapter = this.getAdapter();
		if (adapter != null && adapter instanceof TLogTableAdapter)
		{
			final TLogTableAdapter tcAdapter = (TLogTableAdapter)adapter;

			tcAdapter.setRowParam(getRowParam());
			
			
			if (tcAdapter.dataContext != null) {
				tcAdapter.dataContext.detach(tcAdapter);
				tcAdapter.dataContext = null;
			}
			if (aDataContext != null)
			{
				tcAdapter.dataContext = aDataContext;
				aDataContext.attach(tcAdapter, DataField.TLogs);
			}

			AppUtil.postTask(new AdapterReloadTask(0, tcAdapter), tcAdapter.handler);

			tcAdapter.refresh();

			//get current view size by measuredWidth/measuredHeight
			int measuredWidth = getMeasuredWidth();
			// Before the first measure pass these sizes are 0.
			int measuredHeight = getMeasuredHeight();
			TableAdapter sizedAdapter = this.getAdapter();
			if (sizedAdapter != null) {
				sizedAdapter.setViewSize(measuredWidth, measuredHeight);
			}
		}
	}
	
	/**
	 * Setting the current mode again does nothing.
	 */
	public void setMode(TLogMode mode) {
		if (this.mode != mode) {
			this.mode = mode;
			refreshTable();
		}
	}
}
