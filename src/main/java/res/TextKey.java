/*
 * Holds Android string resource ids for the table and detail captions as int constants. Each
 * constant equals the R.string id of the same lower-case name, and AppUtil.getString turns one
 * into its text.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * String ids of captions.
 */
public final class TextKey {
    public static final int LBL_CURRENCY = R.string.lbl_currency;
    public static final int LBL_FUND_CLASS = R.string.lbl_fund_class;
    public static final int LBL_NAME = R.string.lbl_name;
    public static final int LBL_PREV_CLOSE = R.string.lbl_prev_close;
    public static final int LBL_PRODUCT_OVERVIEW = R.string.lbl_product_overview;
    public static final int LBL_RISK_LEVEL = R.string.lbl_risk_level;
    public static final int LBL_STATUS = R.string.lbl_status;
    public static final int LBL_SUBSCRIBE_MIN_AMT = R.string.lbl_subscribe_min_amt;
}
