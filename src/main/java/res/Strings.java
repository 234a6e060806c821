/*
 * String resource ids for quote usage captions, trade log column captions and order-book period
 * filters. Each constant points at the resource of the same name in lower case.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * String ids.
 */
public final class Strings {
    public static final int LBL_CHARGE_USAGE = R.string.lbl_charge_usage;
    public static final int LBL_FLAG = R.string.lbl_flag;
    public static final int LBL_FREE_LEFT = R.string.lbl_free_left;
    public static final int LBL_MAX_QUOTE = R.string.lbl_max_quote;
    public static final int LBL_NETCHG = R.string.lbl_netchg;
    /**
     * Period captions for one, three and six months and for today.
     */
    public static final int LBL_PERIOD_MTH_ONE = R.string.lbl_period_mth_one;
    public static final int LBL_PERIOD_MTH_SIX = R.string.lbl_period_mth_six;
    public static final int LBL_PERIOD_MTH_THREE = R.string.lbl_period_mth_three;
    public static final int LBL_PERIOD_TODAY = R.string.lbl_period_today;
    public static final int LBL_PRICE = R.string.lbl_price;
    public static final int LBL_TL_TIME = R.string.lbl_tl_time;
    public static final int LBL_VOLUME = R.string.lbl_volume;
    public static final int LBL_VOLUME_S = R.string.lbl_volume_s;
    /**
     * A message text, and the only id here not prefixed LBL.
     */
    public static final int MSG_CHARGE_NEXT_QUOTE = R.string.msg_charge_next_quote;
}
