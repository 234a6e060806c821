/*
 * Shows the latest trade log entries as a fixed grid of rows, each a horizontal LinearLayout of
 * time, flag, volume and price cells sized by columnWeights. rebuildRows creates the rows and
 * indexes their cell holders in rowViews by row number, and refreshRows fills each row from the
 * attached TLogData. setDataContext subscribes to the log's TLogs field, while onDataChanged and
 * resize trigger refreshes, with each row's update running on the main thread.
 */
package com.taltelin.mobilecore.uicomponent.wsview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import observer.ObservableData;
import observer.DataObserver;

import fields.DataField;

import java.util.Hashtable;

import model.TLogData;
import model.TLogEntry;

import res.Dimens;
import res.Styleables;

import util.FormatType;
import util.AppUtil;
import util.ValueFormatter;

import widgets.TLogRowTask;
import widgets.TLogRowViews;

public class UCTLogMiniView extends LinearLayout implements DataObserver {
	/**
	 * Relative widths of the time, flag, volume and price columns; they sum to 16.5, which becomes
	 * each row's weight sum.
	 */
	public static final float[] columnWeights = new float[] {
		5f, 1.5f, 5f, 5f
	};
	public final Context context;
	/**
	 * Maps a row index (Integer) to that row's TLogRowViews; rebuilding and refreshing both lock
	 * on this table.
	 */
	public final Hashtable rowViews = new Hashtable();
	public int rowCount = 5;
	public int totalCount = 5;
	public int textSize = getResources().getDimensionPixelSize(Dimens.fontsize_medium);
	public TLogData dataContext = null;
	public static boolean wideLayout = false;
	/**
	 * Static, so the first-column alignment is shared by every instance and only affects rows
	 * built after it changes.
	 */
	public static boolean leftAlignFirst = false;

	public UCTLogMiniView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Layout attributes override the defaults of five rows, a weight sum of five and the
		// medium font size; the TypedArray is recycled once read.
		if (attrs != null) {
			TypedArray tArr = context.obtainStyledAttributes(attrs, Styleables.UCTLogMiniView);
			rowCount = tArr.getInt(Styleables.UCTLogMiniView_rowCount, rowCount);
			totalCount = tArr.getInt(Styleables.UCTLogMiniView_totalCount, totalCount);
			textSize = tArr.getDimensionPixelSize(Styleables.UCTLogMiniView_android_textSize, textSize);
			tArr.recycle();
		}
		rebuildRows();
	}

	/**
	 * Cells have zero width and the given weight, so the row's weight sum sets their share; for
	 * example, the flag column gets 1.5/16.5 of the row width.
	 */
	public final TextView createCell(float weight, int gravity) {
		int hpadding = AppUtil.screen.dpToPx(3);
		LayoutParams lp = new LayoutParams(0, LayoutParams.FILL_PARENT, weight);
		TextView tv = new TextView(context);
		tv.setLayoutParams(lp);
		tv.setGravity(gravity);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		tv.setPadding(hpadding, 0, hpadding, 0);
		tv.setText("");
		return tv;
	}
	
	public final void rebuildRows() {
		removeAllViews();
		// Each row has weight 1 against a sum of totalCount, so with 3 rows and totalCount 5 the
		// rows share three fifths of any leftover height.
		setWeightSum(totalCount);
		setOrientation(LinearLayout.VERTICAL);

		int height = this.getHeight();
		int heightPx;
		// Row height is the measured height split evenly, e.g. 250px over 5 rows gives 50px;
		// before measurement, as in the constructor, it falls back to 25dp.
		if (height > 0 && rowCount > 0)
			heightPx = height / rowCount;
		else
			heightPx = AppUtil.screen.dpToPx(25);

		float rowWeightSum = 0f;
		for (int i = 0; i < 4; i++)
			rowWeightSum += columnWeights[i];

		// Clearing and refilling under the lock keeps refreshRows from seeing a half-built table.
		synchronized (rowViews) {
			rowViews.clear();
			for (int j = 0; j < rowCount; j++) {
				TLogRowViews rowObjs = new TLogRowViews();
				LayoutParams rowParams = new LayoutParams(
					LayoutParams.FILL_PARENT,
					heightPx,
					1f);
	
				rowObjs.row = new LinearLayout(context);
				rowObjs.row.setLayoutParams(rowParams);
				((LinearLayout) rowObjs.row).setWeightSum(rowWeightSum);
				((LinearLayout) rowObjs.row).setOrientation(LinearLayout.HORIZONTAL);

				// Only the time column follows leftAlignFirst; the other cells have fixed
				// alignment.
				int vLeftGravity = (leftAlignFirst ? Gravity.LEFT : Gravity.RIGHT);
				rowObjs.timeView = createCell(columnWeights[0], vLeftGravity);
				rowObjs.flagView = createCell(columnWeights[1], Gravity.LEFT);
				rowObjs.volumeView = createCell(columnWeights[2], Gravity.RIGHT);
				rowObjs.priceView = createCell(columnWeights[3], Gravity.RIGHT);
	
				rowViews.put(j, rowObjs);
	
				((LinearLayout) rowObjs.row).addView(rowObjs.timeView);
				((LinearLayout) rowObjs.row).addView(rowObjs.flagView);
				((LinearLayout) rowObjs.row).addView(rowObjs.volumeView);
				((LinearLayout) rowObjs.row).addView(rowObjs.priceView);
				addView(rowObjs.row);
			}
		}
	}

	/**
	 * Only delegates; row heights are recomputed only when rebuildRows runs, for example through
	 * resize.
	 */
	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Non-positive arguments keep the current values. The rows are rebuilt and refilled when
	 * either count changes or no rows exist yet; otherwise the call returns early.
	 */
	public final void resize(int rowCount, int totalCount) {
		boolean rowCountChanged = false;
		if (rowCount > 0 && rowCount != this.rowCount) {
			this.rowCount = rowCount;
			rowCountChanged = true;
		}
		if (totalCount > 0 && totalCount != this.totalCount) {
			this.totalCount = totalCount;
		} else if (!rowCountChanged && rowViews.size() != 0) {
			return;
		}
		rebuildRows();
		refreshRows();
	}

	public final void refreshRows() {
		synchronized (rowViews) {
			// Each row looks up its entry on its own, so Hashtable key order does not matter.
			for (Object rowIdx : rowViews.keySet()) {
				// row 0 shows the newest entry, row 1 the one before, and so on
				TLogEntry tick = null;
				int index = (Integer)rowIdx;
				final TLogData tlog = dataContext;
				// Walks from lastIndex down to firstIndex, never below position 1, skipping null
				// entries, and counts down the row index to pick the matching entry. For example,
				// with lastIndex 10, firstIndex 7 and entry 9 null, row 0 gets 10, row 1 gets 8,
				// row 2 gets 7 and row 3 gets none.
				if (tlog != null && tlog.lastIndex > 0)
					for (int u = tlog.lastIndex; u > 0; u--) {
						if (u < tlog.firstIndex)
							break;
						TLogEntry entry = (TLogEntry)tlog.entries.get(u);
						if (entry == null)
							continue;
						if (index == 0) {
							tick = entry;
							break;
						}
						index--;
					}

				TLogRowViews rowObjs = (TLogRowViews)rowViews.get(rowIdx);

				// Rows with no matching entry get a null time, empty strings and Integer.MIN_VALUE
				// as the tick value.
				String hourMinute = tick != null ? ValueFormatter.formatTime(FormatType.HrMin, tick.tradeTime) : null;
				String flag = tick != null ? (tick.flag) : "";
				int tickValue = tick != null ? (int)(tick.tickValue) : Integer.MIN_VALUE;
				String strVol = tick != null ? ValueFormatter.format(FormatType.FormatTLVol, tick.volume, Integer.MIN_VALUE) : "";
				String price = tick != null ? ValueFormatter.format(FormatType.InfoPrice, tick.price, Integer.MIN_VALUE) : "";

				TLogRowTask runnable = new TLogRowTask(rowObjs, hourMinute, flag, strVol, price, tickValue);

				if (context == null)
					continue;
				// Rows are updated directly on the main thread, or posted to the main looper from
				// other threads.
				if (Thread.currentThread() == context.getMainLooper().getThread())
					runnable.run();
				else
					new Handler(context.getMainLooper()).post(runnable);
			}
		}
	}
	
	/**
	 * Detaches from the previous log before attaching the new one, then refreshes; passing null
	 * leaves every row with empty values.
	 */
	public void setDataContext(TLogData aDataContext) {
		if (dataContext != null) {
			dataContext.detach(this);
			dataContext = null;
		}
		if (aDataContext != null)
		{
			dataContext = aDataContext;
			dataContext.attach(this, DataField.TLogs);
		}
		refreshRows();
	}

	@Override
	public final void onDataChanged(ObservableData dataContext, DataField dataField) {
		if (dataContext instanceof TLogData)
		{
			// Only TLogs changes redraw the rows.
			if (dataField == DataField.TLogs)
				refreshRows();
		}
	}
}
