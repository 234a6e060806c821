/*
 * Stores the tapped position of a SelectView's right list in rightIndex, and leaves leftIndex as
 * it is.
 */
package select;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the right list's choice.
 */
public final class RightItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectView view;

    public RightItemClickListener(SelectView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View item, int position, long id) {
        view.rightIndex = position;
    }
}
