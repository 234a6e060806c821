package com.taltelin.mobilecore.customctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page; the dot of the current page is selected.
 */
public class CustPageIndicator extends LinearLayout {
    public int selectedIndex = -1;

    public CustPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSelected(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(i == index);
    }
}
