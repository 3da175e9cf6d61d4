/*
 * Builds a popup whose content is two centred lines on white, the formatted total and a tip, and
 * which closes on any tap of that content. Builder keeps the total and returns its own type from
 * each setter, so a chain can still reach total and build.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.common.widget.popwindow.CustomPopupWindow;
import com.evratix.thinksnsplus.R;

/** The seller's income that may be withdrawn (total, in yuan), over a line that sends them to the wallet. */
public class WalletWithdrawPopWindwow extends CustomPopupWindow {

    private WalletWithdrawPopWindwow(Builder builder) {
        super(builder);
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // 20 dp in pixels, e.g. 40 at density 2.
        int pad = (int) (20 * mActivity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        // The total string goes into the withdraw_total_format resource exactly as the builder was
        // given it.
        for (String text : new String[]{mActivity.getString(R.string.withdraw_total_format, builder.total),
                mActivity.getString(R.string.withdraw_tip)}) {
            TextView line = new TextView(mActivity);
            line.setText(text);
            line.setGravity(Gravity.CENTER);
            content.addView(line);
        }
        // A tap anywhere on the content dismisses the popup.
        content.setOnClickListener(v -> dismiss());
        // The layout is stored in the mContentView field as well as passed to setContentView.
        mContentView = content;
        setContentView(content);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder extends CustomPopupWindow.Builder {
        private String total;

        public Builder total(String total) {
            this.total = total;
            return this;
        }

        @Override
        public Builder with(Activity activity) {
            // Sets the inherited activity field directly instead of calling the superclass setter.
            this.activity = activity;
            return this;
        }

        @Override
        public Builder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public Builder backgroundAlpha(float alpha) {
            super.backgroundAlpha(alpha);
            return this;
        }

        @Override
        public WalletWithdrawPopWindwow build() {
            return new WalletWithdrawPopWindwow(this);
        }
    }
}
