/*
 * Base for table data. A subclass supplies the row count and each cell's text, and may mark rows
 * as highlighted. RowParam describes the columns, and the view size is only stored.
 */
package table;

import com.taltelin.mobilecore.workspace.core.table.TableBaseView;

/**
 * The rows of a TableBaseView, one text per column of its RowParam.
 */
public abstract class TableAdapter {
    public TableBaseView view = null;
    public RowParam rowParam = new RowParam();
    public int viewWidth;
    public int viewHeight;

    public abstract int getRowCount();

    public abstract String getCellText(int row, int column);

    /**
     * By default no row is highlighted; TLogTableAdapter overrides this with its own set.
     */
    public boolean isHighlighted(int row) {
        return false;
    }

    public void setRowParam(RowParam rowParam) {
        this.rowParam = rowParam;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }
}
