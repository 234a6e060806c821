package com.taltelin.mobilecore.tcuicore;

import action.OpenInfo;
import nav.OpenMode;

/**
 * The root controller: shows the fragments it is asked to open.
 */
public class RootTCViewCtrl {
    public OpenInfo shownInfo = null;
    public OpenMode shownMode = null;

    public void showView(OpenMode mode, OpenInfo info) {
        if (info.fragment != null)
            info.fragment.shown = true;
        shownInfo = info;
        shownMode = mode;
    }
}
