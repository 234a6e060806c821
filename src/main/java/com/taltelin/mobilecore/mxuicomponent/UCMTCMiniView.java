/*
 * A plain View subclass with only the layout-inflation constructor; it adds no drawing of its own.
 */
package com.taltelin.mobilecore.mxuicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A mini chart view.
 */
public class UCMTCMiniView extends View {
    public UCMTCMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
