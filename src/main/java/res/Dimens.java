/*
 * Font-size dimension ids from the R class; QueueRowView sizes its labels with fontsize_medium.
 */
package res;

import com.taltelin.mobilecore.R;

/**
 * Dimension ids.
 */
public final class Dimens {
    public static final int fontsize_medium = R.dimen.fontsize_medium;
    public static final int fontsize_x_small = R.dimen.fontsize_x_small;
    public static final int fontsize_xx_small = R.dimen.fontsize_xx_small;
}
