/*
 * Connects the views of an IntegrationRechargeFragment layout to the fragment's fields and later
 * clears them. The constructor finds each id under the given root view and assigns the result to
 * the fragment. unbind drops the target and nulls every field, so the fragment no longer holds the
 * views. Binding must come before unbind, and unbind works only once.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

public final class IntegrationRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which is how a second unbind call is detected.
   */
  private IntegrationRechargeFragment target;

  @UiThread
  public IntegrationRechargeFragment_ViewBinding(IntegrationRechargeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class. The quoted field name goes into that message. The ids come
    // from three different R classes, and each must exist in the layout that source was inflated
    // from.
    target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_recharge_ratio, "field 'mTvMineIntegration'", TextView.class);
    target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mChooseView = Utils.findRequiredViewAsType(source, R.id.choose_view, "field 'mChooseView'", SingleChooseView.class);
    target.mLlRechargeChooseMoneyItem = Utils.findRequiredViewAsType(source, R.id.ll_recharge_choose_money_item, "field 'mLlRechargeChooseMoneyItem'", LinearLayout.class);
    target.mLlWxPay = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ll_wxpay, "field 'mLlWxPay'", LinearLayout.class);
    // vPaySpacing only has to exist, so it is bound as a plain View with no type check.
    target.vPaySpacing = Utils.findRequiredView(source, R.id.v_pay_spacing, "field 'vPaySpacing'");
    target.mLlAliPay = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ll_alipay, "field 'mLlAliPay'", LinearLayout.class);
    target.mCkWxPay = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ck_wxpay, "field 'mCkWxPay'", TextView.class);
    target.mCkAliPay = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ck_alipay, "field 'mCkAliPay'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.bt_sure, "field 'mBtSure'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled after the
    // binding is marked as cleared.
    IntegrationRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping view references once its view is gone.
    // Any code that reads these fields after unbind gets null.
    target.mTvMineIntegration = null;
    target.mTvRechargeRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mChooseView = null;
    target.mLlRechargeChooseMoneyItem = null;
    target.mLlWxPay = null;
    target.vPaySpacing = null;
    target.mLlAliPay = null;
    target.mCkWxPay = null;
    target.mCkAliPay = null;
    target.mEtInput = null;
    target.mBtSure = null;
  }
}
