/*
 * Maps colour names for table rows, highlight, buy and sell, up and down, and value texts to
 * resource ids from the imported R class.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * Colour ids of the table rows and texts.
 */
public final class ColorKey {
    public static final int BGCOLOR_APPLICATION = R.color.bgcolor_application;
    public static final int BGCOLOR_HIGHLIGHT = R.color.bgcolor_highlight;
    public static final int BGCOLOR_TABLE_ROW = R.color.bgcolor_table_row;
    public static final int FGCOLOR_BUY = R.color.fgcolor_buy;
    public static final int FGCOLOR_DOWN = R.color.fgcolor_down;
    public static final int FGCOLOR_SELECTED = R.color.fgcolor_selected;
    public static final int FGCOLOR_SELL = R.color.fgcolor_sell;
    /**
     * QueueRowView colours its price text with this colour, and its quantity and count with the
     * sub variant.
     */
    public static final int FGCOLOR_TEXT_VAL = R.color.fgcolor_text_val;
    public static final int FGCOLOR_TEXT_VAL_SUB = R.color.fgcolor_text_val_sub;
    public static final int FGCOLOR_UP = R.color.fgcolor_up;
}
