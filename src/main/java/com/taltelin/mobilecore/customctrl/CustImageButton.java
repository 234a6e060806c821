/*
 * An ImageButton that can be inflated from layout XML; it adds no behaviour to the platform class.
 */
package com.taltelin.mobilecore.customctrl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class CustImageButton extends ImageButton {
    public CustImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
