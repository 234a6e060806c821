package select;

import android.view.View;

/**
 * The select view's buttons: 0 cancels (hides and clears the choice), 1 confirms (hides and keeps it).
 */
public final class SelectButtonListener implements View.OnClickListener {
    public final SelectView view;
    public final int kind;

    public SelectButtonListener(SelectView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View button) {
        view.setVisibility(View.GONE);
        if (kind == 0)
            view.leftIndex = view.rightIndex = -1;
    }
}
