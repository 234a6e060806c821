package tlogpage;

import base.DataViewCtrl;

/**
 * A page of the trade log, which shows its ATB and ATN records itself.
 */
public class TLogPageCtrl extends DataViewCtrl {
}
