package listeners;

import android.view.View;

import com.taltelin.mobilecore.uicomponent.wsview.OrderQueue.UCOrderQueueView;

/**
 * A shared click handler: id 27 records the tapped row (its tag) on the order queue view.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (id == 27 && view.getTag() instanceof Integer)
            ((UCOrderQueueView) target).selectedRow = (Integer) view.getTag();
    }
}
