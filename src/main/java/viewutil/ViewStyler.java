/*
 * Edits a view's GradientDrawable background in place. If the background is anything else, or
 * missing, it is first replaced with a fresh GradientDrawable, so corner radius and fill colour
 * build up on one shape across calls. A null view is ignored.
 */
package viewutil;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded, filled background.
 */
public final class ViewStyler {
    public static void setCornerRadius(View view, float radius) {
        GradientDrawable shape = shapeOf(view);
        if (shape != null)
            shape.setCornerRadius(radius);
    }

    public static void setFillColor(View view, int color) {
        GradientDrawable shape = shapeOf(view);
        if (shape != null)
            shape.setColor(color);
    }

    private static GradientDrawable shapeOf(View view) {
        if (view == null)
            return null;
        Drawable background = view.getBackground();
        // A background that is not a GradientDrawable, such as a bitmap or plain colour, is
        // dropped here. Setting a radius or fill on such a view therefore loses its old look.
        if (!(background instanceof GradientDrawable)) {
            background = new GradientDrawable();
            view.setBackground(background);
        }
        return (GradientDrawable) background;
    }
}
