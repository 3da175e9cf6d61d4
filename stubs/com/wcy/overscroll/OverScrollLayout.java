/*
 * Stand-in for the overscroll library's OverScrollLayout (com.wcy.overscroll), which no registry
 * serves: a layout around scrolling content; the stand-in draws no bounce past the ends.
 */
package com.wcy.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OverScrollLayout extends LinearLayout {
    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
