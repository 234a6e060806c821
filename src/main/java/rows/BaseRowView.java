package rows;

import android.view.View;
import android.widget.TextView;

import binding.SetTextTask;
import config.AppSettings;
import fields.DataField;
import lang.Language;
import model.Theme;
import observer.DataObserver;
import observer.ObservableData;
import res.ViewIds;
import util.AppUtil;

/**
 * One row (or header) of a table over its row layout. Rows override the hooks they need.
 */
public class BaseRowView implements DataObserver {
    public static AppSettings settings = AppSettings.current;

    public final View rowView;
    /** The row layout's viewLeading view, whose width the screens set. */
    public final View leadingView;
    /** Set back to true on the UI thread once a refresh has been applied. */
    public boolean refreshed = false;

    public BaseRowView(View rowView) {
        this.rowView = rowView;
        this.leadingView = rowView != null ? rowView.findViewById(ViewIds.viewLeading) : null;
    }

    /** Sets the label's text on the UI thread; a null label is skipped. */
    public void setLabelText(TextView label, String text) {
        AppUtil.runOnUiThread(new SetTextTask(this, label, text, 0));
    }

    public void applyTheme(Theme appStyleHint) {
    }

    public void applyLanguage(Language languageCode) {
    }

    public void applyFontSize(float textSizeEnum) {
    }

    @Override
    public void onDataChanged(ObservableData data, DataField field) {
    }
}
