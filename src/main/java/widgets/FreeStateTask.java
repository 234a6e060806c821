/*
 * Updates the free quote section of a UCQuoteMeterView when run. It shows or hides the section,
 * writes the caption and the maximum caption through showSection, then writes the note.
 * ChargeStateTask reuses showSection with the charge section's own views, so both sections follow
 * the same visibility rules. Visibility changes skip any null view.
 */
package widgets;

import android.view.View;
import android.widget.TextView;

import com.taltelin.mobilecore.uicomponent.wsview.UCQuoteMeterView;

import holders.QuoteMeterViews;

/**
 * Shows or hides the free quote section on the UI thread and sets its captions; the bracketed
 * maximum shows only with the over-limit flag.
 */
public final class FreeStateTask implements Runnable {
    public final UCQuoteMeterView view;
    public final boolean enable;
    public final int captionLabel;
    public final boolean isOverLimit;
    public final int maxLabel;
    public final int noteLabel;

    public FreeStateTask(UCQuoteMeterView view, boolean enable, int captionLabel, boolean isOverLimit, int maxLabel, int noteLabel) {
        this.view = view;
        this.enable = enable;
        this.captionLabel = captionLabel;
        this.isOverLimit = isOverLimit;
        this.maxLabel = maxLabel;
        this.noteLabel = noteLabel;
    }

    @Override
    public void run() {
        QuoteMeterViews v = view.views;
        showSection(view, v.viewFree, enable, v.lblCapFree, captionLabel, v.lblCapFreeSub, maxLabel, isOverLimit,
                v.lblCapFreeOpenBracket, v.lblValFreeSub, v.lblCapFreeCloseBracket);
        // Only the free section has a note, and it is written after showSection; ChargeStateTask
        // has no such step.
        UCQuoteMeterView.setTextOrEmpty(view, v.lblCapFreeNote, noteLabel);
    }

    /**
     * The callers pass bracket as open bracket, sub value and close bracket in that order. An
     * empty array just skips the final loop.
     */
    static void showSection(UCQuoteMeterView view, View section, boolean enable, TextView caption, int captionLabel,
            TextView maxCaption, int maxLabel, boolean showMax, TextView... bracket) {
        if (section != null)
            section.setVisibility(enable ? View.VISIBLE : View.GONE);
        UCQuoteMeterView.setTextOrEmpty(view, caption, captionLabel);
        UCQuoteMeterView.setTextOrEmpty(view, maxCaption, maxLabel);
        // One visibility applies to the maximum caption and every bracket part. For example,
        // showMax false hides the maximum caption, open bracket, sub value and close bracket
        // together, though their texts were still set just above.
        int visibility = showMax ? View.VISIBLE : View.GONE;
        if (maxCaption != null)
            maxCaption.setVisibility(visibility);
        for (TextView part : bracket)
            if (part != null)
                part.setVisibility(visibility);
    }
}
