/*
 * Builds one equally weighted, centred TextView per title on each setTitles call, replacing the
 * old ones. The selection shows only as text colour. A tap recolours the titles first, then calls
 * selectListener with the tapped index.
 */
package com.taltelin.mobilecore.tcuicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import control.TextSelectListener;
import res.ColorKey;
import util.AppUtil;

/**
 * A row of tappable titles, one of them selected; a tap selects it and tells the listener.
 */
public class UCTextSelectView extends LinearLayout {
    public int selectMode = 0;
    public TextSelectListener selectListener = null;
    /**
     * The value -1 means no title is selected; any index outside the children leaves every title
     * plain.
     */
    public int selectedIndex = -1;

    public UCTextSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(List<?> titles, int selectedIndex) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView title = new TextView(getContext());
            // String.valueOf lets titles hold any objects, and prints a null as "null".
            title.setText(String.valueOf(titles.get(i)));
            title.setGravity(Gravity.CENTER);
            title.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            title.setOnClickListener(v -> {
                select(index);
                if (selectListener != null)
                    selectListener.onTextSelected(this, index);
            });
            addView(title);
        }
        // This runs after all titles are added, so the colour loop reaches each new child; an
        // empty list just clears the row.
        select(selectedIndex);
    }

    /** The selected title takes the highlight colour, the others the plain one. */
    public void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++)
            ((TextView) getChildAt(i)).setTextColor(AppUtil.getColor(i == index ? ColorKey.FGCOLOR_SELECTED : ColorKey.FGCOLOR_TEXT_VAL));
    }
}
