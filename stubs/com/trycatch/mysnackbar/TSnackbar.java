// Stands in for mysnackbar (com.trycatch.mysnackbar, not served by any registry): a coloured message bar shown at
// the top of a parent view, dismissed after its duration (LENGTH_INDEFINITE stays until dismiss()).
package com.trycatch.mysnackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -1;
    public static final int LENGTH_SHORT = 1500;
    public static final int LENGTH_LONG = 2750;

    private final ViewGroup mParent;
    private final TextView mView;
    private final int mDuration;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mOnDismiss;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        mView = new TextView(parent.getContext());
        mView.setText(text);
        mView.setTextColor(0xFFFFFFFF);
        mView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        mView.setPadding(pad, pad, pad, pad);
    }

    /** parent should be a FrameLayout (the bar is laid over its top). */
    public static TSnackbar make(ViewGroup parent, CharSequence text, int duration) {
        return new TSnackbar(parent, text, duration);
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        mView.setBackgroundColor(prompt.getBackgroundColor());
        return this;
    }

    /** Runs once the bar times out or is dismissed. */
    public TSnackbar setOnDismiss(Runnable onDismiss) {
        mOnDismiss = onDismiss;
        return this;
    }

    public TextView getView() {
        return mView;
    }

    public void show() {
        mParent.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (mDuration != LENGTH_INDEFINITE) {
            mHandler.postDelayed(this::dismiss, mDuration);
        }
    }

    public boolean isShown() {
        return mView.getParent() != null;
    }

    public void dismiss() {
        mHandler.removeCallbacksAndMessages(null);
        if (isShown()) {
            mParent.removeView(mView);
            if (mOnDismiss != null) {
                mOnDismiss.run();
            }
        }
    }
}
