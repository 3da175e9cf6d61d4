/*
 * Lays out a vertical bar whose top row holds a left image, a horizontally scrolling strip of text
 * tabs and a right text, with a 1 px divider below. initTabView ties the tabs to a ViewPager: a
 * tab tap sets the pager's page, and the pager's page-change callback calls select. select
 * recolours and resizes every tab, scrolls the chosen one towards the centre and redraws the
 * strip. notifyDataSetChanged builds the tabs with the current spacing, background and adjust-mode
 * settings, so those setters only affect tabs built afterwards; colours and text sizes are applied
 * at each selection.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A tab row for a ViewPager: an optional left image, the tabs (a line under the selected one, which
 * also has its own colour and text size) and an optional right text.
 */
public class TabSelectView extends LinearLayout {
    /** Indicator as wide as the tab text. */
    public static final int INDICATOR_MODE_WRAP = 0;
    /** Indicator as wide as the whole tab. */
    public static final int INDICATOR_MODE_MATCH = 1;

    private final ImageView mLeftImage;
    private final HorizontalScrollView mScroller;
    private final TabStrip mTabs;
    private final TextView mRightText;
    private final View mDivider;
    private ViewPager mViewPager;
    /**
     * Colour resource ids, not colour values; they are resolved with ContextCompat each time a tab
     * is selected or the indicator is drawn.
     */
    private int mNormalColor = R.color.base_text_secondary, mSelectedColor = R.color.base_accent;
    /**
     * Text sizes are dimen resource ids, where 0 means unset; the spacings are pixels, and
     * mSpacingStart defaults to 12 dp and also pads the right text.
     */
    private int mNormalTextSize, mChoosedTextSize, mTextBackgroundRes, mSpacingStart, mSpacingTop;
    private int mXOffset, mYOffset, mIndicatorMode = INDICATOR_MODE_WRAP;
    private boolean mAdjustMode = true;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mSpacingStart = (int) (12 * density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mLeftImage = new ImageView(context);
        mLeftImage.setVisibility(GONE);
        // The left image acts as a back button only when the context is an Activity; with any
        // other context the tap does nothing.
        mLeftImage.setOnClickListener(v -> {
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).onBackPressed();
            }
        });
        mScroller = new HorizontalScrollView(context);
        mScroller.setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the scroller's width, which lets adjust-mode tabs split
        // the visible width by weight.
        mScroller.setFillViewport(true);
        // The indicator line starts 2 dp high.
        mTabs = new TabStrip(context, (int) (2 * density));
        mScroller.addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRightText = new TextView(context);
        mRightText.setTextColor(ContextCompat.getColor(context, R.color.base_text_primary));
        mRightText.setPadding(mSpacingStart, 0, mSpacingStart, 0);
        mRightText.setVisibility(GONE);
        row.addView(mLeftImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        row.addView(mScroller, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        row.addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mRightText.setGravity(Gravity.CENTER);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mDivider = new View(context);
        mDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.base_divider));
        addView(mDivider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /** Image at the left (a back button); 0 hides it. */
    public void setLeftImg(int resId) {
        mLeftImage.setVisibility(resId == 0 ? GONE : VISIBLE);
        mLeftImage.setImageResource(resId);
    }

    public void setTabTextBackgroundRes(int drawableRes) {
        mTextBackgroundRes = drawableRes;
    }

    public void setTabNormalColorResource(int colorRes) {
        mNormalColor = colorRes;
    }

    public void setTabSelectedColorResource(int colorRes) {
        mSelectedColor = colorRes;
    }

    /** Horizontal padding of each tab, px. */
    public void setTabSpacingStart(int px) {
        mSpacingStart = px;
    }

    /** Vertical padding of each tab, px. */
    public void setTabSpacingTop(int px) {
        mSpacingTop = px;
    }

    /** Indicator inset from the tab's sides, px. */
    public void setXOffset(int px) {
        mXOffset = px;
    }

    /** Indicator lift from the bottom, px. */
    public void setYOffset(int px) {
        mYOffset = px;
    }

    /** Text size of the selected tab, a dimen resource (0 for the normal size). */
    public void setTabChoosedTextSize(int dimenRes) {
        mChoosedTextSize = dimenRes;
    }

    /** Text size of the other tabs, a dimen resource (0 for 15sp). */
    public void setTabNormalTextSize(int dimenRes) {
        mNormalTextSize = dimenRes;
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    /** Height of the indicator line, px (0 hides it). */
    public void setDefaultTabLinehegiht(int px) {
        // Written straight into the strip and read on its next draw; this call does not redraw it.
        mTabs.mLineHeight = px;
    }

    /** True: the tabs share the width; false: each is as wide as its text and the row scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** {@link #INDICATOR_MODE_WRAP} or {@link #INDICATOR_MODE_MATCH}. */
    public void setIndicatorMode(int mode) {
        mIndicatorMode = mode;
    }

    public TextView getRightTextView() {
        return mRightText;
    }

    /** Clicks on the right text reach the listener while the fragment is added. */
    public void setRightClickListener(Fragment fragment, RightClickListener listener) {
        // isAdded is checked at click time, so taps that arrive after the fragment is removed are
        // dropped.
        mRightText.setOnClickListener(v -> {
            if (fragment.isAdded()) {
                listener.onRightClick();
            }
        });
    }

    public void initTabView(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        // Tab taps only move the pager; this callback is what updates the selection, so the
        // selection follows the pager whether it moved by tap or by swipe.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged(titles);
    }

    public void notifyDataSetChanged(List<String> titles) {
        // Every call rebuilds all tabs, discarding the previous ones and their styling.
        mTabs.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(mSpacingStart, mSpacingTop, mSpacingStart, mSpacingTop);
            if (mTextBackgroundRes != 0) {
                tab.setBackgroundResource(mTextBackgroundRes);
            }
            int index = i;
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            });
            // Adjust mode gives each tab weight 1 on zero width, so the tabs split the strip
            // equally; otherwise each tab wraps its text and the scroller takes any overflow.
            LayoutParams lp = mAdjustMode ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            mTabs.addView(tab, lp);
        }
        // Reapplies the selection to the new tabs: the pager's current page, or 0 before
        // initTabView has set a pager.
        select(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    private void select(int position) {
        mTabs.mSelected = position;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? mSelectedColor : mNormalColor));
            // The chosen size applies only to the selected tab and only when it is set; otherwise
            // the normal size is used, and 0 there means 15 sp. Example: chosen 0 and normal 0
            // give every tab 15 sp.
            int sizeRes = selected && mChoosedTextSize != 0 ? mChoosedTextSize : mNormalTextSize;
            if (sizeRes == 0) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                // getDimension already returns pixels, so the size is applied in px to avoid
                // scaling it a second time.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeRes));
            }
        }
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre meets the scroller's centre, clamped at 0. Example: tab
            // left 300, tab width 100 and scroller width 400 give 300 - 200 + 50 = 150.
            mScroller.smoothScrollTo(Math.max(0, tab.getLeft() - mScroller.getWidth() / 2 + tab.getWidth() / 2), 0);
        }
        mTabs.invalidate();
    }

    public interface RightClickListener {
        void onRightClick();
    }

    /** The tabs, drawing the indicator under the selected one. */
    private final class TabStrip extends LinearLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mSelected, mLineHeight;

        TabStrip(Context context, int lineHeight) {
            super(context);
            mLineHeight = lineHeight;
            // A LinearLayout skips onDraw by default; this turns drawing on so the indicator gets
            // painted.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            TextView tab = (TextView) getChildAt(mSelected);
            // No indicator is drawn when the selected index has no child or the line height is 0
            // or less.
            if (tab == null || mLineHeight <= 0) {
                return;
            }
            float left = tab.getLeft(), right = tab.getRight();
            // Wrap mode narrows the line to the measured text width, centred in the tab. Example:
            // tab left 100, tab width 120 and text width 60 give left 130 and right 190; an x
            // offset of 5 then draws from 135 to 185.
            if (mIndicatorMode == INDICATOR_MODE_WRAP) {
                float textWidth = tab.getPaint().measureText(tab.getText().toString());
                left = tab.getLeft() + (tab.getWidth() - textWidth) / 2;
                right = left + textWidth;
            }
            mPaint.setColor(ContextCompat.getColor(getContext(), mSelectedColor));
            // The line's bottom edge sits mYOffset px above the strip's bottom, and the line
            // extends mLineHeight px upward from there.
            float bottom = getHeight() - mYOffset;
            canvas.drawRect(left + mXOffset, bottom - mLineHeight, right - mXOffset, bottom, mPaint);
        }
    }
}
