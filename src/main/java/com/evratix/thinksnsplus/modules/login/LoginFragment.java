/*
 * Runs a sign-in screen with two modes, switched by mIsVertifyLogin: account and password, where
 * the account box suggests remembered accounts, or phone and verify code. Clicks pass the trimmed
 * input to the presenter. The presenter answers through the view methods here, which drive the
 * login button's animation, the error tip and the verify-code button. Third-party authorization
 * opens the account-completion screen with the name, token and nickname it returns. Success clears
 * the back stack and opens home.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thirdplatform.ThirdPlatformSignIn;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;

/**
 * Sign in by account and password, or by phone and verify code; look around as a visitor; or
 * sign in through a third party.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {
    EditText mEtLoginPhone;
    EditText mEtLoginPassword;
    LoadingButton mBtLoginLogin;
    TextView mTvErrorTip;
    TextView mTvLookAround;
    TextView mTvLoginByWechat;
    ImageView mIvClear;
    AppCompatAutoCompleteTextView mEtCompleteInput;
    TextView mTvLoginByQq;
    TextView mAppRule;
    TextView mTvLoginByWeibo;
    TextView mTvVerifyLogin;
    View mFlPlaceholder;
    RelativeLayout mRlLoginByVertify;
    EditText mEtLoginVertifyCode;
    TextView mBtLoginSendVertifyCode;
    TextView mTvLoginWelcome;
    ImageView mIvVertifyLoading;
    ImageView mIvExit;
    RelativeLayout mRlTouristorContainer;
    LinearLayout mLlPsdContainer;

    /**
     * Starts false, so the screen opens in password mode. The clear button and the login button
     * both read it to pick the box they act on.
     */
    private boolean mIsVertifyLogin;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // One watcher is shared by both account boxes, so an edit in either refreshes the clear
        // button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        };
        mEtCompleteInput.addTextChangedListener(watcher);
        mEtLoginPhone.addTextChangedListener(watcher);
        // Empties only the box of the current mode. The other box keeps its text for when the user
        // switches back.
        mIvClear.setOnClickListener(v -> (mIsVertifyLogin ? mEtLoginPhone : mEtCompleteInput).setText(""));
        mTvVerifyLogin.setOnClickListener(v -> switchLoginWay(!mIsVertifyLogin));
        mBtLoginSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(mEtLoginPhone.getText().toString().trim()));
        mBtLoginLogin.setOnClickListener(v -> {
            if (mIsVertifyLogin) {
                mPresenter.loginByVertifyCode(mEtLoginPhone.getText().toString().trim(), mEtLoginVertifyCode.getText().toString().trim());
            } else {
                // The account is trimmed but the password is not, so leading or trailing spaces
                // count as part of the password.
                mPresenter.login(mEtCompleteInput.getText().toString().trim(), mEtLoginPassword.getText().toString());
            }
        });
        mIvExit.setOnClickListener(v -> getActivity().finish());
        rootView.findViewById(R.id.tv_forget_password).setOnClickListener(v -> startActivity(new Intent(getActivity(), FindPasswordActivity.class)));
        mTvLoginByWechat.setOnClickListener(v -> thirdLogin(ThirdPlatformSignIn.WEIXIN));
        mTvLoginByQq.setOnClickListener(v -> thirdLogin(ThirdPlatformSignIn.QQ));
        mTvLoginByWeibo.setOnClickListener(v -> thirdLogin(ThirdPlatformSignIn.SINA));
        // Sets the clear button for the text present at start, because the watcher only reacts to
        // later edits.
        updateClearButton();
    }

    @Override
    protected void initData() {
        // The suggestion list is read once here, so accounts remembered after this point only show
        // on a later visit.
        mEtCompleteInput.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
                mPresenter.getAllAccountBean()));
    }

    /**
     * The look-around view sends a visitor straight home with no sign-in.
     */
    void onClick(View view) {
        if (view.getId() == R.id.tv_look_around) {
            goHome();
        }
    }

    /**
     * Swaps which input group is visible, and labels the toggle with the other mode. It clears any
     * error from the old mode and refreshes the clear button, since the box that button watches
     * has changed.
     */
    private void switchLoginWay(boolean vertifyLogin) {
        mIsVertifyLogin = vertifyLogin;
        mEtCompleteInput.setVisibility(vertifyLogin ? View.GONE : View.VISIBLE);
        mLlPsdContainer.setVisibility(vertifyLogin ? View.GONE : View.VISIBLE);
        mEtLoginPhone.setVisibility(vertifyLogin ? View.VISIBLE : View.GONE);
        mRlLoginByVertify.setVisibility(vertifyLogin ? View.VISIBLE : View.GONE);
        mTvVerifyLogin.setText(vertifyLogin ? R.string.login_by_password : R.string.login_by_vertify_code);
        showErrorTips("");
        updateClearButton();
    }

    /**
     * For example, in verify mode with phone "138" the button shows; after switching to an empty
     * account box it is gone.
     */
    private void updateClearButton() {
        EditText account = mIsVertifyLogin ? mEtLoginPhone : mEtCompleteInput;
        mIvClear.setVisibility(account.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void thirdLogin(String platform) {
        ThirdPlatformSignIn.authorize(getActivity(), platform, (name, accessToken, nickname) ->
                CompleteAccountActivity.start(getActivity(), new ThridInfoBean(name, accessToken, nickname)));
    }

    /**
     * Other activities are finished through ActivityHandler before home starts, and then this one
     * finishes too.
     */
    private void goHome() {
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    @Override
    public void setLogining() {
        // Disabling the button as well as animating it keeps a second tap from starting another
        // sign-in while one is running.
        mBtLoginLogin.handleAnimation(true);
        mBtLoginLogin.setEnabled(false);
    }

    @Override
    public void loginSuccess() {
        // The button stays disabled because the screen is leaving.
        mBtLoginLogin.handleAnimation(false);
        goHome();
    }

    @Override
    public void loginFail() {
        mBtLoginLogin.handleAnimation(false);
        // Re-enabling the button lets the user try again after the presenter has shown why the
        // sign-in failed.
        mBtLoginLogin.setEnabled(true);
    }

    @Override
    public void showErrorTips(String message) {
        mTvErrorTip.setText(message);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not jump when a
        // message appears.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(message) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setVertifyCodeBtEnabled(boolean enabled) {
        mBtLoginSendVertifyCode.setEnabled(enabled);
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        mBtLoginSendVertifyCode.setText(text);
    }

    @Override
    public void setVertifyCodeLoading(boolean loading) {
        // The spinner takes the send button's place. INVISIBLE keeps the button's space. The
        // drawable must be an Animatable, or the cast below throws.
        mIvVertifyLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mBtLoginSendVertifyCode.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        Animatable animation = (Animatable) mIvVertifyLoading.getDrawable();
        if (loading) {
            animation.start();
        } else {
            animation.stop();
        }
    }
}
