package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button that shows "…" and stops taking clicks while its action runs. */
public class LoadingButton extends AppCompatButton {
    private CharSequence mText;
    private boolean mLoading;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts (true) or ends (false) the loading state. */
    public void handleAnimation(boolean loading) {
        // Repeated calls are ignored; otherwise a second true would save "…" as the text to
        // restore.
        if (loading == mLoading) {
            return;
        }
        mLoading = loading;
        if (loading) {
            mText = getText();
            setText("…");
        } else {
            setText(mText);
        }
        // Clicks stay blocked until the loading state ends.
        setClickable(!loading);
    }
}
