package action;

import androidx.fragment.app.Fragment;

/**
 * What to open.
 */
public final class OpenInfo {
    public Fragment fragment;
}
