/*
 * Connects an IntegrationWithdrawalsFragment to its views. The constructor looks up eleven views
 * by id under the given root view and stores each one in a fragment field. unbind clears all those
 * fields and drops the held fragment, and it may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Holds the fragment only until unbind; a null target marks the binding as cleared.
 */
public final class IntegrationWithdrawalsFragment_ViewBinding implements Unbinder {
  private IntegrationWithdrawalsFragment target;

  /**
   * Meant to run on the UI thread. findRequiredViewAsType throws an IllegalStateException when an
   * id is absent under source or the view is not of the requested class, so the layout must
   * contain every id listed here.
   */
  @UiThread
  public IntegrationWithdrawalsFragment_ViewBinding(IntegrationWithdrawalsFragment target,
      View source) {
    this.target = target;

    // The field named for the integration count is bound to the view whose id is tv_ratio.
    target.mTvMineIntegration = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'mTvMineIntegration'", TextView.class);
    target.mTvRechargeRule = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rule, "field 'mTvRechargeRule'", TextView.class);
    // These two ids, and the one for mBtSure, come from R classes in other packages rather than
    // this package's R.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.bt_sure, "field 'mBtSure'", TextView.class);
    target.mTvInputTip1 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip1, "field 'mTvInputTip1'", TextView.class);
    target.mTvInputTip2 = Utils.findRequiredViewAsType(source, R.id.tv_input_tip2, "field 'mTvInputTip2'", TextView.class);
    target.mTvIntegrationBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.tv_integration_balance_recharge, "field 'mTvIntegrationBalanceRecharge'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing views makes a second call
    // fail with an IllegalStateException instead of clearing again.
    IntegrationWithdrawalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMineIntegration = null;
    target.mTvRechargeRule = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mToolbar = null;
    target.mEtInput = null;
    target.mBtSure = null;
    target.mTvInputTip1 = null;
    target.mTvInputTip2 = null;
    target.mTvIntegrationBalanceRecharge = null;
  }
}
