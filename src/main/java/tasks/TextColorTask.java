package tasks;

import android.widget.TextView;

import com.taltelin.mobilecore.uicomponent.wsview.UCQuoteMeterView;

/**
 * Sets a label's colour resource on the UI thread, through the meter's validity rule.
 */
public final class TextColorTask implements Runnable {
    public final UCQuoteMeterView view;
    public final TextView label;
    public final int color;
    public final int id;

    public TextColorTask(UCQuoteMeterView view, TextView label, int color, int id) {
        this.view = view;
        this.label = label;
        this.color = color;
        this.id = id;
    }

    @Override
    public void run() {
        UCQuoteMeterView.setTextColorIfValid(view, label, color);
    }
}
