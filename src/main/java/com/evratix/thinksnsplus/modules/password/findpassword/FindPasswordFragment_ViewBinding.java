/*
 * Connects the FindPasswordFragment's fields to the views in its inflated layout. The constructor
 * looks up each view id in the given root view, checks its type and assigns it to the matching
 * field on the fragment. The fragment must keep the returned Unbinder and call unbind once, after
 * which every bound field is null again.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the bindings as already cleared.
   */
  private FindPasswordFragment target;

  @UiThread
  public FindPasswordFragment_ViewBinding(FindPasswordFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception
    // naming the field, so the layout must contain all eleven views.
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
    target.mBtSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_send_vertify_code, "field 'mBtSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mRlSendVertifyCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_send_vertify_code_container, "field 'mRlSendVertifyCodeContainer'", RelativeLayout.class);
    target.mEtVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_vertify_code, "field 'mEtVertifyCode'", DeleteEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
    target.mBtSure = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
    target.mLlFindByPhone = Utils.findRequiredViewAsType(source, R.id.ll_find_by_phone, "field 'mLlFindByPhone'", LinearLayout.class);
    target.mEtEmial = Utils.findRequiredViewAsType(source, R.id.et_emial, "field 'mEtEmial'", DeleteEditText.class);
    target.mLlFindByEmail = Utils.findRequiredViewAsType(source, R.id.ll_find_by_email, "field 'mLlFindByEmail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordFragment target = this.target;
    // A second unbind therefore throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call sees null.
    this.target = null;

    // Dropping these references lets the views be released while the fragment instance itself
    // lives on.
    target.mTvErrorTip = null;
    target.mEtPhone = null;
    target.mBtSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mRlSendVertifyCodeContainer = null;
    target.mEtVertifyCode = null;
    target.mEtPassword = null;
    target.mBtSure = null;
    target.mLlFindByPhone = null;
    target.mEtEmial = null;
    target.mLlFindByEmail = null;
  }
}
