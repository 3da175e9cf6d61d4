/*
 * Shows a bottom sheet summarizing a task reward: an optional like-count line and a coin-reward
 * line whose number is highlighted with the theme color, bold text and a 30dp size. All text is
 * built once in the constructor from the builder's likeCount and coinsCount plus the gold name
 * from SystemRepository. A negative likeCount hides the like line and switches to a different
 * reward string. The close button hides the window.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.evratix.common.utils.SkinUtils;
import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

public class TaskLookCountPopWindow extends CustomPopupWindow {

    /**
     * A negative value, which is the builder default of -1, means the like line is hidden.
     */
    private int likeCount;
    private int coinsCount;


    public TaskLookCountPopWindow(TBuilder builder) {
        super(builder);
        likeCount = builder.likeCount;
        coinsCount = builder.coinsCount;
        TextView tv_liked_count = (TextView) mContentView.findViewById(R.id.tv_liked_count);
        TextView tv_reward_count = (TextView) mContentView.findViewById(R.id.tv_reward_count);
        TextView tv_close = (TextView) mContentView.findViewById(R.id.tv_close);
        tv_liked_count.setVisibility(likeCount >= 0 ? View.VISIBLE : View.GONE);
        // The unit's length sets where the highlight ends: each span stops just before the
        // trailing unit text.
        String unit = SystemRepository.getGoldName(mActivity.getApplicationContext());
        if (likeCount >= 0) {
            String liked = mActivity.getString(R.string.coins_rule_passive_like_count, likeCount);
            String reward = mActivity.getString(R.string.coins_rule_get_coins_count, coinsCount,
                    unit);
            SpannableStringBuilder builderLike = new SpannableStringBuilder(liked);
            // Colors from fixed index 4 up to, but not including, the last character. The string
            // must be at least five characters long or setSpan throws.
            builderLike.setSpan(new ForegroundColorSpan(SkinUtils.getColor(R.color.themeColor)),
                    4, liked.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder builderReward = new SpannableStringBuilder(reward);
            // Color, bold and 30dp size all cover the range from 2 up to length minus unit length.
            // For example, a 12-character string with a 2-character unit highlights indices 2
            // through 9.
            builderReward.setSpan(new ForegroundColorSpan(SkinUtils.getColor(R.color.themeColor)),
                    2, reward.length() - unit
                            .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builderReward.setSpan(new StyleSpan(Typeface.BOLD), 2, reward.length() - unit
                    .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Passing true makes 30 a dp value rather than pixels.
            builderReward.setSpan(new AbsoluteSizeSpan(30, true), 2, reward.length() - unit
                    .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_liked_count.setText(builderLike);
            tv_reward_count.setText(builderReward);
        } else {
            // Without a like count, the reward text comes from another resource and its highlight
            // starts at index 4 instead of 2. The end still subtracts the unit length looked up
            // earlier.
            String reward = mActivity.getString(R.string.coins_rule_reward_count, coinsCount,
                    SystemRepository.getGoldName(mActivity.getApplicationContext()));
            SpannableStringBuilder builderReward = new SpannableStringBuilder(reward);
            builderReward.setSpan(new ForegroundColorSpan(SkinUtils.getColor(R.color.themeColor)),
                    4, reward.length() - unit
                            .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builderReward.setSpan(new StyleSpan(Typeface.BOLD), 4, reward.length() - unit
                    .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builderReward.setSpan(new AbsoluteSizeSpan(30, true), 4, reward.length() - unit
                    .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_reward_count.setText(builderReward);
        }
        tv_close.setOnClickListener(v -> hide());

    }

    public static TBuilder builder() {
        return new TBuilder();
    }


    /**
     * Runs the base layout setup first, then forces a full-width window as tall as its content.
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // A second show() while visible dismisses the window. Otherwise it is anchored
        // bottom-center on the parent view, or on its own content view when there is no parent.
        if (isShowing()) {
            dismiss();
            return;
        }
        setWindowAlpha(mAlpha);
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public static final class TBuilder extends Builder {

        /**
         * The -1 default keeps the like line hidden unless likeCount() is called; coinsCount
         * defaults to 0.
         */
        private int likeCount = -1;
        private int coinsCount;

        public TBuilder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public TBuilder coinsCount(int coinsCount) {
            this.coinsCount = coinsCount;
            return this;
        }

        @Override
        public TBuilder contentView(@LayoutRes int res) {
            super.contentView(res);
            return this;
        }

        @Override
        public TBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public TBuilder height(int height) {
            super.height(height);
            return this;
        }

        @Override
        public TBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public TBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
            return this;
        }

        @Override
        public TBuilder backgroundAlpha(float alpha) {
            super.backgroundAlpha(alpha);
            return this;
        }

        @Override
        public TBuilder animationStyle(@StyleRes int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public TBuilder customListener(CustomPopupWindowListener customListener) {
            super.customListener(customListener);
            return this;
        }

        @Override
        public TBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }

        @Override
        public TBuilder isWrap(boolean isWrap) {
            super.isWrap(isWrap);
            return this;
        }

        @Override
        public TBuilder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public TBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public TaskLookCountPopWindow build() {
            // The layout and wrap flag are forced here, overriding any contentView() or isWrap()
            // call.
            contentViewId = R.layout.ppw_for_looktaskcount;
            isWrap = true;
            return new TaskLookCountPopWindow(this);
        }
    }


}
