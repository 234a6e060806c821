/*
 * Holds the view that a ButtonBarCtrl's buttons go into; it is null until assigned.
 */
package buttonbar;

import android.view.View;

public final class ButtonBarViews {
    public View buttonContainer;
}
