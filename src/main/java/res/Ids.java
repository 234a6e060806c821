/*
 * View ids from the imported R class, named as the layouts use them, so code can call findViewById
 * without referring to R. OrderBookPresenter finds its two popup buttons through btnStatus and
 * btnInvest.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * View ids.
 */
public final class Ids {
    /**
     * OrderBookPresenter looks both of these up in the fund_order_popup layout. A missing id gives
     * a null button, which PopupHelper skips.
     */
    public static final int btnInvest = R.id.btnInvest;
    public static final int btnStatus = R.id.btnStatus;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_confirm = R.id.btn_confirm;
    /**
     * Caption label ids of the quote meter's charge and free sections, named like the caption
     * fields of QuoteMeterViews.
     */
    public static final int lblCap_Charge = R.id.lblCap_Charge;
    public static final int lblCap_ChargeCloseBracket = R.id.lblCap_ChargeCloseBracket;
    public static final int lblCap_ChargeNote = R.id.lblCap_ChargeNote;
    public static final int lblCap_ChargeOpenBracket = R.id.lblCap_ChargeOpenBracket;
    public static final int lblCap_ChargeSub = R.id.lblCap_ChargeSub;
    public static final int lblCap_Free = R.id.lblCap_Free;
    public static final int lblCap_FreeCloseBracket = R.id.lblCap_FreeCloseBracket;
    public static final int lblCap_FreeNote = R.id.lblCap_FreeNote;
    public static final int lblCap_FreeOpenBracket = R.id.lblCap_FreeOpenBracket;
    public static final int lblCap_FreeSub = R.id.lblCap_FreeSub;
    public static final int lblCap_Header = R.id.lblCap_Header;
    public static final int lblName = R.id.lblName;
    public static final int lblSymbol = R.id.lblSymbol;
    /**
     * Value label ids of the same sections.
     */
    public static final int lblVal_Charge = R.id.lblVal_Charge;
    public static final int lblVal_ChargeSub = R.id.lblVal_ChargeSub;
    public static final int lblVal_Free = R.id.lblVal_Free;
    public static final int lblVal_FreeSub = R.id.lblVal_FreeSub;
    public static final int lblVal_Header = R.id.lblVal_Header;
    public static final int listView_selectL = R.id.listView_selectL;
    public static final int listView_selectR = R.id.listView_selectR;
    /**
     * Container ids for the quote meter's charge, free and header sections.
     */
    public static final int viewCharge = R.id.viewCharge;
    public static final int viewFree = R.id.viewFree;
    public static final int viewHeader = R.id.viewHeader;
    public static final int viewSelect = R.id.viewSelect;
    public static final int viewTable = R.id.viewTable;
    public static final int view_SelectBaseView = R.id.view_SelectBaseView;
    public static final int view_SelectViewContainer = R.id.view_SelectViewContainer;
    /**
     * Separator ids named like the viewSep fields of QuoteMeterViews.
     */
    public static final int view_Sep1 = R.id.view_Sep1;
    public static final int view_Sep2 = R.id.view_Sep2;
    public static final int view_Sep3 = R.id.view_Sep3;
    public static final int view_SeperatorH = R.id.view_SeperatorH;
    public static final int view_SeperatorV = R.id.view_SeperatorV;
    public static final int view_Shadow = R.id.view_Shadow;
}
