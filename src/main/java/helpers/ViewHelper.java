package helpers;

import android.view.View;
import android.view.ViewGroup;

public final class ViewHelper {
    /** Sets the layout width in pixels; a null view or one without layout params is left alone. */
    public static void setWidth(View view, int width) {
        if (view == null || view.getLayoutParams() == null)
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
