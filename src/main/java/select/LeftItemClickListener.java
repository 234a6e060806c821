package select;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the left list's choice; in a double select it clears the right choice, which belongs to
 * the left one.
 */
public final class LeftItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectView view;
    public final SelectType type;

    public LeftItemClickListener(SelectView view, SelectType type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View item, int position, long id) {
        view.leftIndex = position;
        if (type == SelectType.Double)
            view.rightIndex = -1;
    }
}
