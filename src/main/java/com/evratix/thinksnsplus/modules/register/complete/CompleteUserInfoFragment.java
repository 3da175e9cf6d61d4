/*
 * Form for a new user's name and, when the arguments hold an AuthBean, location. "Sure" checks the
 * trimmed name locally, locks the button and asks the presenter to check the name.
 * checkNameSuccess then branches on whether that auth is present. With it, the name and location
 * are saved, and loginSuccess opens activation as TYPE_REGISTER. Without it, a third-party
 * registration runs, and registerSuccess opens phone binding. Either success finishes the
 * activity; failures come back through abortLogining and showErrorTips.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.modules.register.active.ActiveActivity;
import com.evratix.thinksnsplus.modules.register.active.ActiveFragment;

/**
 * The name (and, for an account, the location) of a new user. With the account's auth (BUNDLE_AUTH) the
 * info is changed, then the activation follows; with only a third-party sign-in (BUNDLE_THIRD_INFO) an
 * account is registered under the name, and a phone is bound to it next.
 */
public class CompleteUserInfoFragment extends TSFragment<CompleteUserInfoContract.Presenter> implements CompleteUserInfoContract.View {
    public static final String BUNDLE_AUTH = "bundle_auth";
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    private EditText mEtName;
    private EditText mEtLocation;
    private TextView mTvErrorTip;
    private LoadingButton mBtSure;

    public CompleteUserInfoFragment withArguments(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_title);
    }

    @Override
    protected void initView(View rootView) {
        mEtName = rootView.findViewById(R.id.et_name);
        mEtLocation = rootView.findViewById(R.id.et_location);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtSure = rootView.findViewById(R.id.bt_sure);
        // The auth's user fills the fields first; third-party info is used only when there is no
        // auth user.
        AuthBean auth = getCurrentUserAuthBean();
        ThridInfoBean thridInfo = getThridInfo();
        if (auth != null && auth.getUser() != null) {
            mEtName.setText(auth.getUser().getName());
            mEtLocation.setText(auth.getUser().getLocation());
        } else if (thridInfo != null) {
            mEtName.setText(thridInfo.getName());
        }
        // Location is shown only with an auth, matching checkNameSuccess, which reads it only in
        // that case. An auth with no user shows an empty location field.
        mEtLocation.setVisibility(auth == null ? View.GONE : View.VISIBLE);
        mBtSure.setOnClickListener(v -> {
            String name = mEtName.getText().toString().trim();
            // checkUsername also shows or clears the tip. On false, the button stays enabled for
            // another try.
            if (mPresenter.checkUsername(name)) {
                // The button is disabled before the request, so a second tap cannot start a second
                // check.
                setLogining();
                mPresenter.checkName(thridInfo, name);
            }
        });
    }

    private ThridInfoBean getThridInfo() {
        // Null arguments give null, so the fragment can exist without withArguments.
        return getArguments() == null ? null : getArguments().getParcelable(BUNDLE_THIRD_INFO);
    }

    @Override
    public AuthBean getCurrentUserAuthBean() {
        return getArguments() == null ? null : (AuthBean) getArguments().getSerializable(BUNDLE_AUTH);
    }

    @Override
    public void checkNameSuccess(ThridInfoBean thridInfoBean, String name) {
        if (getCurrentUserAuthBean() != null) {
            String location = mEtLocation.getText().toString().trim();
            // An empty location is sent as null; for example, "  " trims to "" and becomes null.
            mPresenter.changUserInfo(new UpdateUserInfoTaskParams(name, TextUtils.isEmpty(location) ? null : location));
        } else {
            mPresenter.thridRegister(thridInfoBean, name);
        }
    }

    @Override
    public void loginSuccess() {
        ActiveActivity.start(mActivity, ActiveFragment.TYPE_REGISTER);
        mActivity.finish();
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        BindPhoneActivity.start(mActivity);
        mActivity.finish();
    }

    @Override
    public void showErrorTips(String tip) {
        mTvErrorTip.setText(tip);
        // INVISIBLE rather than GONE keeps the tip's space, so the form does not shift when the
        // tip appears.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(tip) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setLogining() {
        mBtSure.handleAnimation(true);
        mBtSure.setEnabled(false);
    }

    @Override
    public void abortLogining() {
        mBtSure.handleAnimation(false);
        mBtSure.setEnabled(true);
    }
}
