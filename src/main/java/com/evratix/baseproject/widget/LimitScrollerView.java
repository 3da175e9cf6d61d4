/*
 * Shows one adapter view at a time. Once startScroll is called, it swaps to the next view every
 * 3000 ms through a runnable that re-posts itself until cancel or detaching from the window
 * removes it.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows the adapter's views one at a time, moving to the next every few seconds while scrolling. */
public class LimitScrollerView extends FrameLayout {
    private static final long INTERVAL = 3000;
    private LimitScrollAdapter mAdapter;
    private int mPosition;
    private boolean mScrolling;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself after each step, so a single post keeps the cycle
            // going.
            showItem(mPosition + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public LimitScrollerView(Context context) {
        super(context);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataAdapter(LimitScrollAdapter adapter) {
        mAdapter = adapter;
        showItem(0);
    }

    private void showItem(int position) {
        removeAllViews();
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // Wraps around: with 3 items, position 3 becomes 0.
        mPosition = position % mAdapter.getCount();
        addView(mAdapter.getView(mPosition));
    }

    public void startScroll() {
        // The flag stops a second call from posting a second runnable, which would double the
        // pace.
        if (!mScrolling) {
            mScrolling = true;
            postDelayed(mNext, INTERVAL);
        }
    }

    public void cancel() {
        mScrolling = false;
        removeCallbacks(mNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public interface LimitScrollAdapter {
        int getCount();

        android.view.View getView(int position);
    }
}
