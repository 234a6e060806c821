/*
 * Holds TitleCtrl's title view, null until assigned.
 */
package title;

import android.view.View;

public final class TitleViews {
    public View titleText;
}
