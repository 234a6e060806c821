/*
 * Holds the quote meter's header, free and charge sections. Each section is a container with
 * caption and value labels, plus sub-value, bracket and note labels, and three separator views
 * divide the sections.
 */
package holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The quote meter's views. A field is null when the layout lacks its id.
 */
public final class QuoteMeterViews {
    public RelativeLayout viewHeader;
    public TextView lblCapHeader;
    public TextView lblValHeader;
    public RelativeLayout viewFree;
    public TextView lblCapFree;
    public TextView lblValFree;
    public TextView lblCapFreeOpenBracket;
    public TextView lblCapFreeSub;
    public TextView lblValFreeSub;
    public TextView lblCapFreeCloseBracket;
    public TextView lblCapFreeNote;
    public RelativeLayout viewCharge;
    public TextView lblCapCharge;
    public TextView lblValCharge;
    public TextView lblCapChargeOpenBracket;
    public TextView lblCapChargeSub;
    public TextView lblValChargeSub;
    public TextView lblCapChargeCloseBracket;
    public TextView lblCapChargeNote;
    /**
     * Separators are plain Views, not labels.
     */
    public View viewSep1;
    public View viewSep2;
    public View viewSep3;
}
