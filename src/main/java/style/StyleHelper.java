package style;

import android.widget.TextView;

import res.ColorKey;
import util.AppUtil;

/**
 * Colours and texts of labels.
 */
public final class StyleHelper {
    /** A null label is skipped; null text shows empty. */
    public static void setDisplayText(TextView label, String text) {
        if (label != null)
            label.setText(text != null ? text : "");
    }

    /**
     * Colours the label with the colour named style_ and the style name (a fund class or currency),
     * lower case with spaces as underscores; a name with no such colour gives the plain value colour,
     * and an empty name leaves the colour.
     */
    public static void applyStyleName(TextView label, String styleName) {
        if (label == null || util.StringUtil.isEmpty(styleName))
            return;
        String name = "style_" + styleName.toLowerCase(java.util.Locale.US).replace(' ', '_');
        int id = label.getResources().getIdentifier(name, "color", label.getContext().getPackageName());
        label.setTextColor(AppUtil.getColor(id != 0 ? id : ColorKey.FGCOLOR_TEXT_VAL));
    }

    /** Up/down (or buy/sell) colour by the value's sign, the plain value colour at 0. */
    public static void applyStyle(TextView label, StyleType type, double value, boolean background) {
        if (label == null)
            return;
        int color = AppUtil.getColor(colorFor(type, value));
        if (background)
            label.setBackgroundColor(color);
        else
            label.setTextColor(color);
    }

    public static int colorFor(StyleType type, double value) {
        if (value == 0)
            return ColorKey.FGCOLOR_TEXT_VAL;
        if (type == StyleType.StyleTLogBuySell)
            return value > 0 ? ColorKey.FGCOLOR_BUY : ColorKey.FGCOLOR_SELL;
        return value > 0 ? ColorKey.FGCOLOR_UP : ColorKey.FGCOLOR_DOWN;
    }
}
