/*
 * Finds the recharge screen's views inside a given root view and stores them in the target
 * fragment's fields, then sets those fields back to null on unbind. The constructor must run
 * first. Unbind may run only once; a second call throws because the saved fragment reference is
 * already null.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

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

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private RechargeFragment fragment;

  @UiThread
  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    fragment = target;

    // Each lookup throws if its id is absent from source or the view is not of the given class, so
    // the layout must contain all ten views.
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtRechargeStyle = Utils.findRequiredViewAsType(source, R.id.bt_recharge_style, "field 'mBtRechargeStyle'", CombinationButton.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above.
    this.fragment = null;

    // Once unbound, the fragment no longer holds these views through its fields.
    fragment.mLlRechargeChooseMoneyItem = null;
    fragment.mRbOne = null;
    fragment.mRbTwo = null;
    fragment.mRbThree = null;
    fragment.mRbDaysGroup = null;
    fragment.mTvChooseTip = null;
    fragment.mEtInput = null;
    fragment.mBtRechargeStyle = null;
    fragment.mBtTop = null;
    fragment.mCustomMoney = null;
  }
}
