package table;

import fields.DataField;

/**
 * The columns of a table: per column its width (a share of the row), field, caption (a string
 * resource id or a text), text style, gravity and whether it sorts.
 */
public final class RowParam {
    public int columnCount;
    public int visibleCount;
    public int fieldCount;
    public int[] widths = {};
    public boolean[] sortable = {};
    public DataField[] fields = {};
    public int[] textStyles = {};
    public Object[] captions = {};
    public int[] gravities = {};

    public void reset() {
        columnCount = visibleCount = fieldCount = 0;
        widths = textStyles = gravities = new int[0];
        sortable = new boolean[0];
        fields = new DataField[0];
        captions = new Object[0];
    }

    public void setWidths(int... widths) {
        this.widths = widths;
    }

    public void setSortable(boolean... sortable) {
        this.sortable = sortable;
    }

    public void setFields(DataField[] fields) {
        this.fields = fields;
    }

    public void setTextStyles(int... textStyles) {
        this.textStyles = textStyles;
    }

    public void setCaptions(Object[] captions) {
        this.captions = captions;
    }

    public void setGravities(int... gravities) {
        this.gravities = gravities;
    }
}
