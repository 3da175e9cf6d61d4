/*
 * Configures a PopupWindow from a Builder. The constructor copies the activity, anchor and dim
 * alpha, and inflates the layout. initLayout then applies the size, focus, touch, background and
 * animation settings. Last, the listener gets the content view. show fades the activity window and
 * centres the popup, and any dismissal restores full opacity.
 */
package com.evratix.common.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A popup built from a layout; dims the activity window while shown. */
public class CustomPopupWindow extends PopupWindow {
    protected Activity mActivity;
    protected View mContentView;
    protected View mParentView;
    protected float mAlpha;
    private final Builder mBuilder;

    public CustomPopupWindow(Builder builder) {
        mBuilder = builder;
        mActivity = builder.activity;
        mParentView = builder.parentView;
        mAlpha = builder.alpha;
        // With no layout id, a blank View becomes the content. Inflating with a null root leaves
        // the layout's own root params unused, so the width and height set in initLayout decide
        // the size.
        mContentView = builder.contentViewId == 0 ? new View(mActivity)
                : LayoutInflater.from(mActivity).inflate(builder.contentViewId, null);
        // initLayout runs before the listener, so the listener receives a view that is already the
        // popup's content.
        initLayout();
        if (builder.listener != null) {
            builder.listener.initPopupView(mContentView);
        }
    }

    protected void initLayout() {
        setContentView(mContentView);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        // isWrap overrides both the width and the height given to the builder.
        setWidth(mBuilder.isWrap ? wrap : mBuilder.width);
        setHeight(mBuilder.isWrap ? wrap : mBuilder.height);
        setFocusable(mBuilder.isFocus);
        setOutsideTouchable(mBuilder.isOutsideTouch);
        setBackgroundDrawable(mBuilder.backgroundDrawable);
        if (mBuilder.animationStyle != 0) {
            setAnimationStyle(mBuilder.animationStyle);
        }
        // Restores full opacity on every dismissal, whether through hide or a touch outside.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    /** Dims (alpha below 1) or restores the activity window behind the popup. */
    public void setWindowAlpha(float alpha) {
        // Without an activity there is no window to change, so the call does nothing.
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // An alpha of 1 is fully opaque. For example, backgroundAlpha(0.5f) fades the activity
        // window to half while the popup is shown.
        params.alpha = alpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(params);
    }

    public void show() {
        setWindowAlpha(mAlpha);
        // Falls back to the decor view when no parentView was given. With CENTER gravity and zero
        // offsets, the anchor only supplies the window token.
        View anchor = mParentView != null ? mParentView : mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    /**
     * Defaults are full width, content height, focusable, dismiss on outside touch, a transparent
     * background, no dimming and the default animation. with supplies the activity that the popup
     * inflates through and dims.
     */
    public static class Builder {
        protected int contentViewId;
        protected boolean isWrap;
        protected Activity activity;
        protected View parentView;
        protected int width = ViewGroup.LayoutParams.MATCH_PARENT;
        protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected boolean isFocus = true;
        protected boolean isOutsideTouch = true;
        protected Drawable backgroundDrawable = new ColorDrawable(0x00000000);
        protected float alpha = 1.0f;
        protected int animationStyle;
        protected CustomPopupWindowListener listener;

        public Builder contentView(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        /**
         * Sets the alpha that show applies to the activity window behind the popup, not the
         * popup's own opacity.
         */
        public Builder backgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * The listener is called once, at the end of construction, to bind the views of the
         * content layout.
         */
        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
