/*
 * Acts as the only data source of its own UITableView, which the constructor builds and stores in
 * views.table. Reloads go through reloadTable, which posts a ViewUpdateTask wrapping a
 * DeferredTask for this view. The table has one section: its header row shows the RowParam
 * captions and its rows show the adapter's cell texts. Without an adapter it shows no rows, and
 * the header uses a default RowParam. Taps only update selectedIndex.
 */
package com.taltelin.mobilecore.workspace.core.table;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobilecore.mxcustomctrl.UITableView;

import app.fund.view.OrderTableHolder;
import app.fund.view.ViewUpdateTask;
import deferred.DeferredTask;
import res.ColorKey;
import rows.BaseRowView;
import table.RowParam;
import table.TableAdapter;
import tableview.TableDataSource;
import util.AppUtil;

/**
 * A table on a UITableView: a caption row, then one row per row of its adapter, with the columns
 * of the adapter's RowParam.
 */
public class TableBaseView extends LinearLayout implements TableDataSource {
    public final OrderTableHolder views = new OrderTableHolder();
    public boolean reloadPending = false;
    /**
     * The value -1 means no row is selected, which includes after a header tap.
     */
    public int selectedIndex = -1;
    private TableAdapter adapter = null;

    public TableBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        views.table = new UITableView(context, null);
        views.table.dataSource = this;
        addView(views.table, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(TableAdapter adapter) {
        this.adapter = adapter;
        // The adapter gets a back-reference to this view; passing null leaves the table with no
        // rows on the next reload.
        if (adapter != null)
            adapter.view = this;
        reloadTable();
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    /** Marks a reload pending and reloads the table on the UI thread. */
    public void reloadTable() {
        reloadPending = true;
        AppUtil.runOnUiThread(new ViewUpdateTask(27, new DeferredTask(0, this)));
    }

    /** Keeps the tapped row; a header tap clears it. */
    public void onItemClick(int index, boolean fMouseClicked, boolean fHeaderClicked) {
        selectedIndex = fHeaderClicked ? -1 : index;
    }

    private BaseRowView newRow() {
        // Header and data rows share this shape: a horizontal LinearLayout (the default
        // orientation) whose cells bindCells fills.
        LinearLayout row = new LinearLayout(getContext());
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return new BaseRowView(row);
    }

    /** Lays out the row's cells by the RowParam; row -1 shows the captions. */
    private void bindCells(BaseRowView view, int row) {
        LinearLayout cells = (LinearLayout) view.rowView;
        TableAdapter source = adapter;
        // Without an adapter a fresh RowParam is used, and row is then always -1 here because
        // numberOfRows returned 0.
        RowParam param = source != null ? source.rowParam : new RowParam();
        // Cells are rebuilt on every bind, so a reused row never keeps stale cells or an old
        // column count.
        cells.removeAllViews();
        for (int c = 0; c < param.visibleCount; c++) {
            TextView cell = new TextView(getContext());
            // Widths are weights: with two visible columns of widths 1 and 3, they take a quarter
            // and three quarters of the row.
            cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, param.widths[c]));
            cell.setGravity(param.gravities[c]);
            Object caption = param.captions[c];
            // Integer captions go through AppUtil.getString; any other caption is printed with
            // String.valueOf.
            cell.setText(row >= 0 ? source.getCellText(row, c)
                    : caption instanceof Integer ? AppUtil.getString((Integer) caption) : String.valueOf(caption));
            cells.addView(cell);
        }
        // The header, row -1, is never highlighted; its background is reset to transparent, like
        // plain rows.
        boolean highlighted = row >= 0 && source.isHighlighted(row);
        cells.setBackgroundColor(highlighted ? AppUtil.getColor(ColorKey.BGCOLOR_HIGHLIGHT) : Color.TRANSPARENT);
    }

    @Override
    public int numberOfSections() {
        // One section means UITableView builds one header and one row container.
        return 1;
    }

    @Override
    public int numberOfRows(int section) {
        return adapter != null ? adapter.getRowCount() : 0;
    }

    @Override
    public BaseRowView createHeader(UITableView tableView, ViewGroup parent) {
        return newRow();
    }

    @Override
    public BaseRowView createRow(UITableView tableView, RecyclerView parent) {
        return newRow();
    }

    @Override
    public void didCreateRow(BaseRowView view) {
    }

    @Override
    public void recycleRow(BaseRowView view) {
    }

    @Override
    public void didSelectSection(UITableView tableView, int section) {
        onItemClick(-1, true, true);
    }

    @Override
    public void onRowEvent(int section, int row) {
    }

    @Override
    public void bindHeader(UITableView tableView, BaseRowView view, int section) {
        bindCells(view, -1);
    }

    @Override
    public void reloadCompleted() {
    }

    @Override
    public void bindRow(UITableView tableView, BaseRowView view, int section, int row) {
        bindCells(view, row);
    }

    @Override
    public void didSelectRow(UITableView tableView, int section, int row) {
        // fMouseClicked is passed as true, but onItemClick reads only the header flag.
        onItemClick(row, true, false);
    }
}
