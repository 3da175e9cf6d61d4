/*
 * Looks up fifteen views in an inflated layout by resource id, casts each to the expected widget
 * type, and stores it in a field of an AccountBindFragment. The constructor does all the binding
 * in one pass, and unbind() later drops every one of those references. The fragment has to read
 * these fields only between the two calls.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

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

public class AccountBindFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value means the bindings were already
     * released, and unbind() uses that to detect a repeat call.
     */
    private AccountBindFragment target;

    /**
     * Run this on the UI thread after the layout is inflated. Each lookup is required: if an id is
     * missing, or its view is not the requested class, findRequiredViewAsType throws and names the
     * field in its message, so a bad layout fails here rather than with a null field later.
     */
    @UiThread
    public AccountBindFragment_ViewBinding(AccountBindFragment target, View source) {
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
        target.mLlBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'mLlBindPhone'", LinearLayout.class);
        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", DeleteEditText.class);
        target.mLlBindEmail = Utils.findRequiredViewAsType(source, R.id.ll_bind_email, "field 'mLlBindEmail'", LinearLayout.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", DeleteEditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
        target.mBtSure = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
        target.mBtSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.bt_send_verify_code, "field 'mBtSendVerifyCode'", TextView.class);
        target.mIvVerifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_verify_loading, "field 'mIvVerifyLoading'", ImageView.class);
        target.mRlSendVerifyCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_send_verify_code_container, "field 'mRlSendVerifyCodeContainer'", RelativeLayout.class);
        target.mTvPaswordTip = Utils.findRequiredViewAsType(source, R.id.tv_pasword_tip, "field 'mTvPaswordTip'", TextView.class);
        target.mLlContainerPassword = Utils.findRequiredViewAsType(source, R.id.ll_container_password, "field 'mLlContainerPassword'", LinearLayout.class);
        target.mEtSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'mEtSurePassword'", PasswordEditText.class);
        target.mLlContainerSurePassword = Utils.findRequiredViewAsType(source, R.id.ll_container_sure_password, "field 'mLlContainerSurePassword'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call to unbind() reaches the
        // guard above.
        this.target = null;

        // Nulling every field lets the fragment outlive its destroyed view hierarchy without
        // keeping it alive. Fragment code that runs after this sees null in all of these fields.
        target.mEtPhone = null;
        target.mLlBindPhone = null;
        target.mEtEmail = null;
        target.mLlBindEmail = null;
        target.mEtVerifyCode = null;
        target.mEtPassword = null;
        target.mTvErrorTip = null;
        target.mBtSure = null;
        target.mBtSendVerifyCode = null;
        target.mIvVerifyLoading = null;
        target.mRlSendVerifyCodeContainer = null;
        target.mTvPaswordTip = null;
        target.mLlContainerPassword = null;
        target.mEtSurePassword = null;
        target.mLlContainerSurePassword = null;
    }
}
