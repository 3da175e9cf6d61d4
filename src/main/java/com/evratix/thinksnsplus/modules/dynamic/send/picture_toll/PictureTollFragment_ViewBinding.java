/*
 * Uses ButterKnife to bind PictureTollFragment's view fields from an inflated layout and routes
 * bt_top clicks to the fragment's onViewClicked. The constructor needs a source view that already
 * contains every listed id. unbind() nulls each field and detaches the click listener, so the
 * fragment stops holding views once the binding is released.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PictureTollFragment_ViewBinding implements Unbinder {
    private PictureTollFragment target;
    /**
     * Kept apart from target.mBtTop so unbind() can still detach the listener after it has nulled
     * the fragment's fields.
     */
    private View btTopView;

    @UiThread
    public PictureTollFragment_ViewBinding(final PictureTollFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type, so a layout change fails here at bind time rather than later.
        target.mTvChooseTipTollWays = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip_toll_ways, "field 'mTvChooseTipTollWays'", TextView.class);
        target.mRbWaysOne = Utils.findRequiredViewAsType(source, R.id.rb_ways_one, "field 'mRbWaysOne'", RadioButton.class);
        target.mRbWaysTwo = Utils.findRequiredViewAsType(source, R.id.rb_ways_two, "field 'mRbWaysTwo'", RadioButton.class);
        target.mRbDaysGroupTollWays = Utils.findRequiredViewAsType(source, R.id.rb_days_group_toll_ways, "field 'mRbDaysGroupTollWays'", RadioGroup.class);
        target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        target.mVLine = Utils.findRequiredView(source, com.ichinaceo.app.R.id.v_line, "field 'mVLine'");
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        // Fetched as a plain View first so that one reference serves the typed field, the listener
        // and btTopView.
        View view = Utils.findRequiredView(source, R.id.bt_top, "field 'mBtTop' and method 'onViewClicked'");
        target.mBtTop = Utils.castView(view, R.id.bt_top, "field 'mBtTop'", TextView.class);
        btTopView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
        // re-enable, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureTollFragment target = this.target;
        // A second unbind() call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChooseTipTollWays = null;
        target.mRbWaysOne = null;
        target.mRbWaysTwo = null;
        target.mRbDaysGroupTollWays = null;
        target.mTvChooseTip = null;
        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRbThree = null;
        target.mRbDaysGroup = null;
        target.mVLine = null;
        target.mEtInput = null;
        target.mBtTop = null;
        target.mCustomMoney = null;

        btTopView.setOnClickListener(null);
        btTopView = null;
    }
}
