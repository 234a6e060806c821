/*
 * Holds the Android view ids of the row layouts as int constants, each equal to the R.id of the
 * same name.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * View ids of the row layouts.
 */
public final class ViewIds {
    public static final int lblAmount = R.id.lblAmount;
    public static final int lblCap = R.id.lblCap;
    public static final int lblCat = R.id.lblCat;
    public static final int lblDate = R.id.lblDate;
    public static final int lblExchg = R.id.lblExchg;
    public static final int lblName = R.id.lblName;
    public static final int lblRef = R.id.lblRef;
    public static final int lblStatus = R.id.lblStatus;
    public static final int lblSymbol = R.id.lblSymbol;
    public static final int lblVal = R.id.lblVal;
    public static final int viewBG = R.id.viewBG;
    /**
     * BaseRowView's constructor looks this id up; a row layout without it leaves leadingView null.
     */
    public static final int viewLeading = R.id.viewLeading;
}
