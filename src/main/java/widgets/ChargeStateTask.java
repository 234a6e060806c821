package widgets;

import com.taltelin.mobilecore.uicomponent.wsview.UCQuoteMeterView;

import holders.QuoteMeterViews;

/**
 * Shows or hides the charged quote section on the UI thread and sets its captions; the bracketed
 * maximum shows only with the over-limit flag.
 */
public final class ChargeStateTask implements Runnable {
    public final UCQuoteMeterView view;
    public final boolean enable;
    public final int captionLabel;
    public final boolean isOverLimit;
    public final int maxLabel;

    public ChargeStateTask(UCQuoteMeterView view, boolean enable, int captionLabel, boolean isOverLimit, int maxLabel) {
        this.view = view;
        this.enable = enable;
        this.captionLabel = captionLabel;
        this.isOverLimit = isOverLimit;
        this.maxLabel = maxLabel;
    }

    @Override
    public void run() {
        QuoteMeterViews v = view.views;
        FreeStateTask.showSection(view, v.viewCharge, enable, v.lblCapCharge, captionLabel, v.lblCapChargeSub, maxLabel,
                isOverLimit, v.lblCapChargeOpenBracket, v.lblValChargeSub, v.lblCapChargeCloseBracket);
    }
}
