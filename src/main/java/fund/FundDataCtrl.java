package fund;

import base.DataViewCtrl;

/**
 * A fund's data fragment.
 */
public class FundDataCtrl extends DataViewCtrl {
    public final FundDataViews views = new FundDataViews();
}
