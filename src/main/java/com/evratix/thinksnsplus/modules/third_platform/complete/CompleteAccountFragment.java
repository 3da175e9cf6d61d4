/*
 * Shows the bind-or-register form for a third-party sign-in. The third-party info arrives as a
 * Parcelable in the arguments. The bind button sends the account and password to the presenter,
 * which then drives the button's loading state and the error line through the View callbacks. The
 * two register links pass the same info on to the phone-binding or user-info screens.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoFragment;

/**
 * A third-party sign-in that has no account here: sign in to an existing account to bind it, or
 * register a new one by phone or by name.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {
    private EditText mEtAccount;
    private EditText mEtPassword;
    private TextView mTvErrorTip;
    private LoadingButton mBtBind;

    public static CompleteAccountFragment newInstance(Bundle bundle) {
        CompleteAccountFragment fragment = new CompleteAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_account_title);
    }

    @Override
    protected void initView(View rootView) {
        // Assumes the arguments carry the third-party info; the tip text below reads it at once,
        // so a missing extra fails during view setup.
        ThridInfoBean thridInfo = getArguments().getParcelable(CompleteUserInfoFragment.BUNDLE_THIRD_INFO);
        mEtAccount = rootView.findViewById(R.id.et_account);
        mEtPassword = rootView.findViewById(R.id.et_password);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtBind = rootView.findViewById(R.id.bt_bind);
        ((TextView) rootView.findViewById(R.id.tv_third_tip)).setText(getString(R.string.complete_account_tip,
                thridInfo.getProvider(), thridInfo.getName()));
        // The account is trimmed but the password is not, so spaces in a password are sent as
        // typed.
        mBtBind.setOnClickListener(v -> mPresenter.bindAccount(thridInfo, mEtAccount.getText().toString().trim(),
                mEtPassword.getText().toString()));
        rootView.findViewById(R.id.tv_register_by_phone).setOnClickListener(v -> BindPhoneActivity.startWithThirdInfo(mActivity, thridInfo));
        // Passes the whole arguments bundle on, so the next screen finds the third-party info
        // under the same key.
        rootView.findViewById(R.id.tv_register_by_name).setOnClickListener(v -> CompleteUserInfoActivity.launch(mActivity, getArguments()));
    }

    @Override
    public void showErrorTips(String tip) {
        mTvErrorTip.setText(tip);
        // An empty string, which the presenter sends before each attempt, hides the line;
        // INVISIBLE keeps its space so the form does not shift.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setLogining() {
        mBtBind.handleAnimation(true);
        mBtBind.setEnabled(false);
    }

    @Override
    public void loginFail() {
        mBtBind.handleAnimation(false);
        mBtBind.setEnabled(true);
    }

    @Override
    public void loginSuccess() {
        // Closes every other activity, opens home, then finishes this one, so back from home does
        // not return to the sign-in screens.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(mActivity, HomeActivity.class));
        mActivity.finish();
    }
}
