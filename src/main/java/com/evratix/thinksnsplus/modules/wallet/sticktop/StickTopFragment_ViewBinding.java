/*
 * Looks up the fragment's radio buttons, input fields, labels and layout containers inside a given
 * root view, stores each in a field of the target fragment, and clears those fields again on
 * unbind. The constructor must run with the inflated layout before the fragment uses those fields,
 * and unbind may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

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

public class StickTopFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null here marks the binding as already cleared.
   */
  private StickTopFragment target;

  @UiThread
  public StickTopFragment_ViewBinding(StickTopFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or the view has another type, naming the
    // field in its message, so a layout mismatch fails here rather than later.
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mEtTopInput = Utils.findRequiredViewAsType(source, R.id.et_top_input, "field 'mEtTopInput'", EditText.class);
    target.mEtTopTotal = Utils.findRequiredViewAsType(source, R.id.et_top_total, "field 'mEtTopTotal'", EditText.class);
    target.mBtTop = Utils.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", TextView.class);
    target.mTvDynamicTopDec = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_top_dec, "field 'mTvDynamicTopDec'", TextView.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoney'", TextView.class);
    target.mTvEtFocusableTip = Utils.findRequiredViewAsType(source, R.id.tv_et_focusable_tip, "field 'mTvEtFocusableTip'", TextView.class);
    // Only a plain View is needed for this field, so no type check is made.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLlTopMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_money, "field 'mLlTopMoney'", LinearLayout.class);
    target.mLlTopTotalMoney = Utils.findRequiredViewAsType(source, R.id.ll_top_total_money, "field 'mLlTopTotalMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickTopFragment target = this.target;
    // A second unbind call lands here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    // Dropping each view reference lets the view hierarchy be released while the fragment itself
    // lives on.
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mEtTopInput = null;
    target.mEtTopTotal = null;
    target.mBtTop = null;
    target.mTvDynamicTopDec = null;
    target.mRbDaysGroup = null;
    target.mCustomMoney = null;
    target.mTotalMoney = null;
    target.mTvEtFocusableTip = null;
    target.mLine = null;
    target.mLlTopMoney = null;
    target.mLlTopTotalMoney = null;
  }
}
