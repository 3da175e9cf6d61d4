/*
 * A password-reset form that asks for a verify code, then sends the code with the new password.
 * The toolbar's right button switches between phone and email mode. The mode decides which of the
 * phone and email passed to the presenter is null. The presenter reports back through the
 * CodeFormView setters, and on success the screen shows a toast and closes.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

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

/**
 * Find a lost password by the account's phone, or (toolbar right) by its email.
 */
public class FindPasswordFragment extends TSFragment<FindPasswordContract.Presenter> implements FindPasswordContract.View {
    TextView mTvErrorTip;
    DeleteEditText mEtPhone;
    TextView mBtSendVertifyCode;
    ImageView mIvVertifyLoading;
    RelativeLayout mRlSendVertifyCodeContainer;
    DeleteEditText mEtVertifyCode;
    PasswordEditText mEtPassword;
    LoadingButton mBtSure;
    LinearLayout mLlFindByPhone;
    DeleteEditText mEtEmial;
    LinearLayout mLlFindByEmail;

    /**
     * Starts false, so the form opens in phone mode and the right title offers email.
     */
    private boolean mIsByEmail;

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_password_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.find_password_by_email);
    }

    @Override
    protected void initView(View rootView) {
        // Both buttons read phone() and email() at click time, so a request always carries the
        // current mode's value.
        mBtSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(phone(), email()));
        mBtSure.setOnClickListener(v -> mPresenter.findPassword(phone(), email(), mEtVertifyCode.getText().toString().trim(),
                mEtPassword.getText().toString()));
    }

    @Override
    protected void setRightClick() {
        // Toggling flips which container shows. The right title always names the other mode, and
        // the tip is cleared.
        mIsByEmail = !mIsByEmail;
        mLlFindByPhone.setVisibility(mIsByEmail ? View.GONE : View.VISIBLE);
        mLlFindByEmail.setVisibility(mIsByEmail ? View.VISIBLE : View.GONE);
        mToolbarRight.setText(mIsByEmail ? R.string.find_password_by_phone : R.string.find_password_by_email);
        showMessage("");
    }

    private String phone() {
        // Null here, not empty, tells the presenter that email mode is active.
        return mIsByEmail ? null : mEtPhone.getText().toString().trim();
    }

    private String email() {
        return mIsByEmail ? mEtEmial.getText().toString().trim() : null;
    }

    @Override
    public void setVerifyCodeBtEnabled(boolean enabled) {
        mBtSendVertifyCode.setEnabled(enabled);
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean loading) {
        // The shared helper swaps in the spinner; unlike the login screen, it hides the spinner
        // with INVISIBLE.
        CodeFormView.showLoading(mIvVertifyLoading, mBtSendVertifyCode, loading);
    }

    @Override
    public void showMessage(String message) {
        mTvErrorTip.setText(message);
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSureBtEnabled(boolean enabled) {
        // Disabled means a request is running, so the button animates. Enabling it again stops the
        // animation.
        mBtSure.handleAnimation(!enabled);
        mBtSure.setEnabled(enabled);
    }

    @Override
    public void findPasswordSuccess() {
        ToastUtils.showToast(mActivity, getString(R.string.find_password_success));
        // The activity finishes right after the toast, so the user returns to the screen that
        // opened it.
        mActivity.finish();
    }
}
