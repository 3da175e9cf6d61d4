package com.evratix.thinksnsplus.modules.settings.bind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.password.findpassword.CodeFormView;

/**
 * Binds a phone (BUNDLE_BIND_PHONE true) or an email to the account, with a verify code and,
 * optionally, a new password.
 */
public class AccountBindFragment extends TSFragment<AccountBindContract.Presenter> implements AccountBindContract.View {
    public static final String BUNDLE_BIND_PHONE = "bundle_bind_phone";

    DeleteEditText mEtPhone;
    LinearLayout mLlBindPhone;
    DeleteEditText mEtEmail;
    LinearLayout mLlBindEmail;
    DeleteEditText mEtVerifyCode;
    PasswordEditText mEtPassword;
    TextView mTvErrorTip;
    LoadingButton mBtSure;
    TextView mBtSendVerifyCode;
    ImageView mIvVerifyLoading;
    RelativeLayout mRlSendVerifyCodeContainer;
    TextView mTvPaswordTip;
    LinearLayout mLlContainerPassword;
    PasswordEditText mEtSurePassword;
    LinearLayout mLlContainerSurePassword;

    private boolean mIsPhone;

    public static AccountBindFragment newInstance(Bundle bundle) {
        AccountBindFragment fragment = new AccountBindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected String setCenterTitle() {
        return getString(isPhone() ? R.string.bind_phone_title : R.string.bind_email_title);
    }

    private boolean isPhone() {
        return getArguments() != null && getArguments().getBoolean(BUNDLE_BIND_PHONE);
    }

    @Override
    protected void initView(View rootView) {
        mIsPhone = isPhone();
        mLlBindPhone.setVisibility(mIsPhone ? View.VISIBLE : View.GONE);
        mLlBindEmail.setVisibility(mIsPhone ? View.GONE : View.VISIBLE);
        mBtSendVerifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(phone(), email()));
        mBtSure.setOnClickListener(v -> mPresenter.bindAccount(phone(), email(), mEtVerifyCode.getText().toString().trim(),
                mEtPassword.getText().toString(), mEtSurePassword.getText().toString()));
    }

    private String phone() {
        return mIsPhone ? mEtPhone.getText().toString().trim() : null;
    }

    private String email() {
        return mIsPhone ? null : mEtEmail.getText().toString().trim();
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        mBtSendVerifyCode.setEnabled(enabled);
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtSendVerifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {
        CodeFormView.showLoading(mIvVerifyLoading, mBtSendVerifyCode, loading);
    }

    @Override
    public void showMessage(String message) {
        mTvErrorTip.setText(message);
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSureBtEnabled(boolean enabled) {
        mBtSure.handleAnimation(!enabled);
        mBtSure.setEnabled(enabled);
    }

    @Override
    public void bindSuccess() {
        ToastUtils.showToast(mActivity, getString(R.string.bind_success));
        mActivity.finish();
    }
}
