package base;

import com.taltelin.mobilecore.tcuicore.RootTCViewCtrl;

/**
 * A screen's fragment; its root controller opens the fragments it asks for.
 */
public class BaseViewCtrl extends androidx.fragment.app.Fragment {
    public RootTCViewCtrl rootCtrl = null;
}
