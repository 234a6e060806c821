/*
 * Wraps one EditText that fills the layout's width; callers reach it through getEditText and
 * focus.
 */
package com.taltelin.mobilecore.customctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An input field: a view wrapping an EditText.
 */
public class CustEditText extends LinearLayout {
    private final EditText editText;

    public CustEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Moves input focus to the inner EditText, not to this wrapper layout.
     */
    public void focus() {
        editText.requestFocus();
    }
}
