/*
 * Shows a bottom-anchored warning and a close button that hides it. The warning is the
 * coins_task_warn_tips resource formatted with a unit string supplied through the builder's
 * integralUnit(). The text is set once in the constructor, so a different unit needs a new window
 * built through builder().
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

public class TaskLookWarnPopWindow extends CustomPopupWindow {


    /**
     * Unit inserted into the warning text; it stays null if integralUnit() was never called.
     */
    private String unit;


    public TaskLookWarnPopWindow(TBuilder builder) {
        super(builder);
        unit = builder.unit;
        TextView tv_warn_tips = (TextView) mContentView.findViewById(R.id.tv_warn_tips);
        TextView tv_close = (TextView) mContentView.findViewById(R.id.tv_close);
        // String.format fills the resource's placeholder with the unit using the default locale.
        tv_warn_tips.setText(String.format(mContentView.getContext().getString(R.string.coins_task_warn_tips), unit));
        tv_close.setOnClickListener(v -> hide());

    }

    public static TBuilder builder() {
        return new TBuilder();
    }


    @Override
    protected void initLayout() {
        super.initLayout();
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // A second show() while visible dismisses the window instead of showing it again.
        if (isShowing()) {
            dismiss();
            return;
        }
        setWindowAlpha(mAlpha);
        // Anchored bottom-center on the parent view, or on the content view when no parent was
        // given.
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showAtLocation(mParentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public static final class TBuilder extends Builder {
        private String unit;

        public TBuilder integralUnit(String integralUnit){
            this.unit = integralUnit;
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
        public TaskLookWarnPopWindow build() {
            // Forces this warning layout and the wrap flag, overriding earlier contentView() or
            // isWrap() calls.
            contentViewId = R.layout.ppw_for_look_task_warn;
            isWrap = true;
            return new TaskLookWarnPopWindow(this);
        }
    }


}
