/*
 * Holder for PagerController's previous and next buttons and its page indicator.
 */
package paging;

import android.view.View;

import com.taltelin.mobilecore.customctrl.CustPageIndicator;

public final class PagerViews {
    public View prevButton;
    public View nextButton;
    public CustPageIndicator pageIndicator;
}
