/*
 * Builds a popup whose content is a vertical list of text rows: an optional grey description, up
 * to four action items and a bottom item set apart by a larger gap. A row is added only when its
 * text is non-empty. The Builder collects the texts, click callbacks and window options; build
 * passes the window options to the base popup and lays out the rows. show places the list at the
 * bottom of the given parent view or, without one, of the activity's window. The list's
 * divider-coloured background shows through the margins between the white rows as separator lines.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/** A bottom sheet of actions: an optional description, up to four items and a bottom (cancel) item. */
public class ActionPopupWindow extends CustomPopupWindow {

    private ActionPopupWindow(Builder b) {
        // mActivity, mAlpha, mParentView and mContentView used below are fields inherited from the
        // base popup, not declared in this class.
        super(new CustomPopupWindow.Builder().with(b.activity).isFocus(b.isFocus).isOutsideTouch(b.isOutsideTouch)
                .backgroundAlpha(b.alpha).animationStyle(b.animationStyle).parentView(b.parentView));
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.base_divider));
        addRow(list, b.desStr, R.color.base_text_secondary, null, 1);
        String[] items = {b.item1Str, b.item2Str, b.item3Str, b.item4Str};
        ItemClickListener[] listeners = {b.item1Listener, b.item2Listener, b.item3Listener, null};
        for (int i = 0; i < items.length; i++) {
            // Item rows get a 1 px top margin, through which the divider-coloured list background
            // shows as a thin line.
            addRow(list, items[i], R.color.base_text_primary, listeners[i], 1);
        }
        int gap = (int) (6 * mActivity.getResources().getDisplayMetrics().density);
        // A 6 dp gap, for example 18 px at density 3, sets the bottom row apart from the rows
        // above it.
        addRow(list, b.bottomStr, R.color.base_text_primary, b.bottomListener, gap);
        mContentView = list;
        setContentView(list);
        // Spans the full width; the height follows the rows.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void addRow(LinearLayout list, String text, int colorRes, ItemClickListener listener, int topGap) {
        // Null or empty text adds no row, so any subset of rows can be shown. Example: only
        // item1Str "Share", item2Str "Delete" and bottomStr "Cancel" give three rows with top
        // margins of 0, 1 px and 6 dp.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView row = new TextView(mActivity);
        row.setText(text);
        // 16 sp, since the single-argument setTextSize uses sp.
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(ContextCompat.getColor(mActivity, colorRes));
        row.setBackgroundColor(Color.WHITE);
        int pad = (int) (15 * mActivity.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        // Without a listener the row gets no click handler.
        if (listener != null) {
            row.setOnClickListener(v -> listener.onItemClicked());
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first row added gets no margin, whichever row that is, so no separator appears above
        // the top of the list.
        lp.topMargin = list.getChildCount() == 0 ? 0 : topGap;
        list.addView(row, lp);
    }

    @Override
    public void show() {
        setWindowAlpha(mAlpha);
        // The anchor only supplies a window; the list is shown at that window's bottom with no
        // offset.
        View anchor = mParentView != null ? mParentView : mActivity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface ItemClickListener {
        void onItemClicked();
    }

    public static final class Builder {
        private Activity activity;
        private View parentView;
        private String desStr, item1Str, item2Str, item3Str, item4Str, bottomStr;
        private ItemClickListener item1Listener, item2Listener, item3Listener, bottomListener;
        /**
         * Defaults: outside touch and focus are on, background alpha is 1.0 and the animation
         * style is 0.
         */
        private boolean isOutsideTouch = true, isFocus = true;
        private float alpha = 1.0f;
        private int animationStyle;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder desStr(String desStr) {
            this.desStr = desStr;
            return this;
        }

        public Builder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public Builder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public Builder item3Str(String item3Str) {
            this.item3Str = item3Str;
            return this;
        }

        public Builder item4Str(String item4Str) {
            this.item4Str = item4Str;
            return this;
        }

        public Builder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        public Builder item1ClickListener(ItemClickListener listener) {
            item1Listener = listener;
            return this;
        }

        public Builder item2ClickListener(ItemClickListener listener) {
            item2Listener = listener;
            return this;
        }

        public Builder item3ClickListener(ItemClickListener listener) {
            item3Listener = listener;
            return this;
        }

        public Builder bottomClickListener(ItemClickListener listener) {
            bottomListener = listener;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Each call builds a new window whose rows come from the builder's current values.
         */
        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
