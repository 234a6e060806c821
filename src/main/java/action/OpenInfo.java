package action;

import androidx.fragment.app.v_2;

/**
 * What to open.
 */
public final class OpenInfo {
    public v_2 fragment;
}
