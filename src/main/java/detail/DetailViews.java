/*
 * Holds the action button of a DetailController; it is null until assigned.
 */
package detail;

import android.widget.ImageButton;

public final class DetailViews {
    public ImageButton actionButton;
}
