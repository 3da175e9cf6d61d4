/*
 * Binds views from the reward fragment's layout to its fields and later clears them. The
 * constructor looks up nine views in the given root by id and casts each one to its field type.
 * unbind nulls the same nine fields and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RewardFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as cleared.
   */
  private RewardFragment fragment;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    fragment = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or the view has another type, so the layout must contain all nine ids.
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    // Bound as a TextView, so the layout view may be any TextView subclass, such as a Button.
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = fragment;
    // A second unbind call throws here instead of clearing the fields again.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields so that the binding counts as spent even though the field clearing
    // follows.
    fragment = null;

    // Dropping these references stops the fragment from holding on to views of a layout that is no
    // longer shown.
    target.mLlRechargeChooseMoneyItem = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mTvChooseTip = null;
    target.mEtInput = null;
    target.mBtTop = null;
    target.mCustomMoney = null;
  }
}
