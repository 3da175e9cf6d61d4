/*
 * Binds the coin wallet fragment's toolbar and balance views to its fields by looking up each id
 * in the given root view, and clears those fields again on unbind. The constructor must run on the
 * UI thread after the layout exists. unbind works once: a second call finds the stored fragment
 * already null and throws.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zycx.video.R;

public class MineCoinsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind; null afterwards means the bindings are cleared.
   */
  private MineCoinsFragment boundFragment;

  @UiThread
  public MineCoinsFragment_ViewBinding(MineCoinsFragment target, View source) {
    boundFragment = target;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and the quoted field name appears in that error; the first two ids come from
    // the imported R class, the rest from the thinksnsplus R class.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mTvAccountUnit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_account_unit, "field 'mTvAccountUnit'", TextView.class);
    target.mTvMineMoney = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the views are still cleared through
    // the local reference.
    MineCoinsFragment boundFragment = this.boundFragment;
    if (boundFragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a repeated unbind reaches the exception above and never
    // touches the fragment again.
    this.boundFragment = null;
    boundFragment.mTvToolbarCenter = null;
    boundFragment.mTvToolbarLeft = null;
    boundFragment.mIvRefresh = null;
    boundFragment.mTvToolbarRight = null;
    boundFragment.mTvAccountUnit = null;
    boundFragment.mTvMineMoney = null;
    boundFragment.mTvRecharge = null;
    boundFragment.mTvWithdraw = null;
    boundFragment.mToolbar = null;
  }
}
