/*
 * A second set of colour ids from the R class, for the clear and remind backgrounds and for
 * caption and value texts.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * Colour ids.
 */
public final class Colors {
    public static final int BGCOLOR_CLEAR = R.color.bgcolor_clear;
    public static final int BGCOLOR_VIEW_REMIND = R.color.bgcolor_view_remind;
    public static final int FGCOLOR_REMIND = R.color.fgcolor_remind;
    public static final int FGCOLOR_TEXT_CAP = R.color.fgcolor_text_cap;
    public static final int FGCOLOR_TEXT_DEF_GRAY = R.color.fgcolor_text_def_gray;
    public static final int FGCOLOR_TEXT_STEEL = R.color.fgcolor_text_steel;
    /**
     * Same resource as ColorKey.FGCOLOR_TEXT_VAL.
     */
    public static final int FGCOLOR_TEXT_VAL = R.color.fgcolor_text_val;
}
