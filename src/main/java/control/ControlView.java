package control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.SetTextTask;
import config.AppSettings;
import util.AppUtil;

/**
 * Base of the fund screens.
 */
public abstract class ControlView extends RelativeLayout {
    /** The screen's Context, which owns its popups. */
    public final Context owner;
    public final AppSettings appSettings = AppSettings.current;
    public boolean pendingUpdate = false;
    public boolean isLoaded = false;

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = context;
    }

    public abstract void refresh();

    public void dispose() {
    }

    /** Sets the label's text on the UI thread; a null label is skipped. */
    public void setLabel(TextView label, String text) {
        AppUtil.runOnUiThread(new SetTextTask(this, label, text, 0));
    }
}
