package util;

import android.util.TypedValue;
import android.widget.TextView;

public final class FontUtil {
    /** Sets the size in pixels; a label that is not single-line may wrap. A null label is skipped. */
    public static void setTextSize(TextView label, float px, boolean singleLine) {
        if (label == null)
            return;
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        label.setSingleLine(singleLine);
    }
}
