/*
 * Restores the quote meter's label colours in one pass when run, for example after being posted to
 * the UI thread. The header, free and charge captions and values are passed through
 * UCQuoteMeterView.setTextColorIfValid with captionColor or valueColor. The bracket and note
 * labels get plainColor set on them directly.
 */
package styling;

import android.widget.TextView;

import com.taltelin.mobilecore.uicomponent.wsview.UCQuoteMeterView;

import holders.QuoteMeterViews;

/**
 * Puts the quote meter's colours back: captions and values to their colour resources, the
 * brackets and notes to the plain colour.
 */
public final class ColorSchemeTask implements Runnable {
    public final UCQuoteMeterView view;
    public final int plainColor;
    public final int captionColor;
    public final int valueColor;
    public final int id;

    public ColorSchemeTask(UCQuoteMeterView view, int plainColor, int captionColor, int valueColor, int id) {
        this.view = view;
        this.plainColor = plainColor;
        this.captionColor = captionColor;
        this.valueColor = valueColor;
        this.id = id;
    }

    @Override
    public void run() {
        QuoteMeterViews v = view.views;
        // The array literal can hold null labels, which are handed to setTextColorIfValid as they
        // are, along with the meter.
        for (TextView caption : new TextView[] { v.lblCapHeader, v.lblCapFree, v.lblCapFreeSub, v.lblCapCharge, v.lblCapChargeSub })
            UCQuoteMeterView.setTextColorIfValid(view, caption, captionColor);
        for (TextView value : new TextView[] { v.lblValHeader, v.lblValFree, v.lblValFreeSub, v.lblValCharge, v.lblValChargeSub })
            UCQuoteMeterView.setTextColorIfValid(view, value, valueColor);
        // These labels bypass setTextColorIfValid, so plainColor is applied as given, and only a
        // null label is skipped.
        for (TextView plain : new TextView[] { v.lblCapFreeOpenBracket, v.lblCapFreeCloseBracket, v.lblCapFreeNote,
                v.lblCapChargeOpenBracket, v.lblCapChargeCloseBracket, v.lblCapChargeNote })
            if (plain != null)
                plain.setTextColor(plainColor);
    }
}
