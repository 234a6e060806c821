package shared;

import com.taltelin.mobilecore.uicomponent.wsview.UCQuoteMeterView;

import util.AppUtil;

/**
 * Sets the quote meter header's background to a colour resource on the UI thread.
 */
public final class BackgroundColorTask implements Runnable {
    public final int color;
    public final int id;
    public final UCQuoteMeterView view;

    public BackgroundColorTask(int color, int id, UCQuoteMeterView view) {
        this.color = color;
        this.id = id;
        this.view = view;
    }

    @Override
    public void run() {
        if (view.views.viewHeader != null)
            view.views.viewHeader.setBackgroundColor(AppUtil.getColor(color));
    }
}
