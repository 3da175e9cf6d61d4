/*
 * Blocks every touch on the pager, so pages change only from code through setCurrentItem; both
 * touch hooks answer false, so a swipe neither starts nor is consumed here.
 */
package com.evratix.commonconfig.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that changes page only through setCurrentItem, never by swipe. */
public class NoPullViewPager extends ViewPager {
    public NoPullViewPager(Context context) {
        super(context);
    }

    public NoPullViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False means a drag is never taken from the child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // False leaves every event unconsumed, so views above the pager can handle it.
        return false;
    }
}
