/*
 * Holds a SelectView's child views, from base and container to its lists, separators and buttons;
 * each stays null until assigned.
 */
package select;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class SelectViews {
    public RelativeLayout baseView;
    public ViewGroup container;
    public View shadow;
    public View separatorH;
    public View separatorV;
    public View cancelButton;
    public View confirmButton;
    public View leftList;
    public View rightList;
}
