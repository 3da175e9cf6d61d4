package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/** What a list shows instead of items: nothing yet, or a load error (tap to retry). */
public class EmptyView extends RelativeLayout {
    public static final int STATE_NETWORK_ERROR = 1;
    public static final int STATE_NODATA = 3;
    public static final int STATE_HIDE_LAYOUT = 4;

    private final FrameLayout mImageContainer;
    private final ImageView mIvError;
    private final TextView mTvError;
    private int mErrorState = STATE_HIDE_LAYOUT;
    private int mNoDataImage;
    private String mNoDataText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageContainer = new FrameLayout(context);
        // The text's BELOW rule refers to this id, so the container needs an id before the text's
        // layout params are built; without one the rule would have nothing to point at.
        mImageContainer.setId(View.generateViewId());
        mIvError = new ImageView(context);
        mImageContainer.addView(mIvError, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LayoutParams imageLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageLp.addRule(CENTER_IN_PARENT);
        addView(mImageContainer, imageLp);
        mTvError = new TextView(context);
        mTvError.setTextColor(ContextCompat.getColor(context, R.color.base_text_secondary));
        mTvError.setGravity(Gravity.CENTER);
        LayoutParams textLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textLp.addRule(BELOW, mImageContainer.getId());
        // 12 dp in pixels, for example 36 px at density 3.
        textLp.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(mTvError, textLp);
        // Puts the view into its starting hidden (GONE) state, so mErrorState and the visibility
        // agree from the start.
        setErrorType(STATE_HIDE_LAYOUT);
    }

    /** Image and text shown in the no-data state (0 / null for the defaults). */
    public void setNoData(int imageRes, String text) {
        mNoDataImage = imageRes;
        mNoDataText = text;
    }

    public void setErrorType(int state) {
        mErrorState = state;
        // Only STATE_HIDE_LAYOUT hides the view; every other value, unknown ones included, makes
        // it visible, and a value other than the two below leaves the image and text as they were.
        setVisibility(state == STATE_HIDE_LAYOUT ? GONE : VISIBLE);
        if (state == STATE_NETWORK_ERROR) {
            mIvError.setImageDrawable(null);
            mTvError.setText(R.string.base_empty_error);
        } else if (state == STATE_NODATA) {
            // The no-data content is read here, so setNoData must come before this call to take
            // effect; a null or empty text falls back to the base_empty string.
            mIvError.setImageResource(mNoDataImage);
            if (mNoDataText == null || mNoDataText.isEmpty()) {
                mTvError.setText(R.string.base_empty);
            } else {
                mTvError.setText(mNoDataText);
            }
        }
    }

    public int getErrorState() {
        return mErrorState;
    }

    public void hideImageContainer() {
        // setErrorType never makes the container visible again, so once hidden it stays hidden in
        // both the error and the no-data state.
        mImageContainer.setVisibility(GONE);
    }

    public FrameLayout getImageContainerView() {
        return mImageContainer;
    }

    public TextView getTvError() {
        return mTvError;
    }
}
