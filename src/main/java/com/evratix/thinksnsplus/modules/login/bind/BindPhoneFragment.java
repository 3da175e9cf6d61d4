/*
 * Phone register-or-bind screen. onCreate reads optional third-party info from the arguments and
 * picks the mode; initView wires Rx streams from the inputs and buttons to the presenter. The
 * presenter calls back through the View methods to drive the code button, its loading spinner, the
 * error tip and the submit button. After success, registerSuccess asks the presenter to bind the
 * third-party info, while bindPhoneSuccess goes home or to the invite-code page depending on
 * profile completeness.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * 手机注册or绑定
 */

public class BindPhoneFragment extends TSFragment<BindPhoneContract.Presenter> implements BindPhoneContract.View {
    @BindView(R.id.et_phone_input)
    AppCompatEditText mEtPhoneInput;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.et_vertify_code)
    EditText mEtVertifyCode;
    @BindView(R.id.bt_send_vertify_code)
    TextView mBtSendVertifyCode;
    @BindView(R.id.bt_bind_phone)
    LoadingButton mBtBindPhone;
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.iv_vertify_loading)
    ImageView mIvVertifyLoading;
    /**
     * Taken from the loading image's drawable in initView; null until then, so
     * setVerifyCodeLoading must not run before initView.
     */
    private Animatable loadingAnimation ;

    private ThridInfoBean thridInfo;
    /**
     * True only when the arguments carried non-null third-party info; selects the submit path in
     * submitBind.
     */
    private boolean isThridBind;

    /**
     * combineLatest recomputes on every edit of either field, and textChanges emits the current
     * text on subscribe, so button state is set once at start; the click streams keep only the
     * first tap per second.
     */
    private void bindEvents() {

        // phone length validator
        Observable.combineLatest(
                RxTextView.textChanges(mEtPhoneInput),
                RxTextView.textChanges(mEtVertifyCode),
                         (phone, code) -> validateInputs(phone, code))
                .subscribe(enabled -> setBindButtonEnabled(enabled));

        //clear
        RxView.clicks(mIvClear).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> clearPhoneInput(aVoid));

        // get vertify
        RxView.clicks(mBtSendVertifyCode).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> requestVerifyCode(aVoid));

        // bind or register

        RxView.clicks(mBtBindPhone).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> submitBind(aVoid));
    }

    /**
     * Besides the return value, it enables the code button at exactly 11 characters (10 gives
     * disabled, 11 enabled) unless the presenter turned it off, and shows the clear icon while the
     * phone field is non-empty.
     */
    private Boolean validateInputs(CharSequence charSequence, CharSequence charSequence1) {
        if (verifyCodeEnabled)
            mBtSendVertifyCode.setEnabled(charSequence.length() == 11);
        mIvClear.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence1);
    }

    private void setBindButtonEnabled(Boolean enable) {
        mBtBindPhone.setEnabled(enable);
    }

    private void clearPhoneInput(Void aVoid) {
        mEtPhoneInput.setText("");
    }

    private void requestVerifyCode(Void aVoid) {
        mPresenter.getVertifyCode(mEtPhoneInput.getText().toString().trim());
    }

    private void submitBind(Void aVoid) {
        // Disabled before submitting; only setSureBtEnabled(true) or the next input change enables
        // it again.
        setSureBtEnabled(false);// 不能点击
        // Third-party mode sends the stored info along with phone and code; otherwise only phone
        // and code go to the presenter.
        if (isThridBind) {
            mPresenter.thridRegisterOrBindByPhone(thridInfo,
                    mEtPhoneInput.getText().toString(),
                    mEtVertifyCode.getText().toString());
        } else {
            mPresenter.bindPhone(mEtPhoneInput.getText().toString(),
                    mEtVertifyCode.getText().toString());
        }
    }

    /**
     * Mirrors the last setVerifyCodeBtEnabled value so text edits in validateInputs don't
     * re-enable a button the presenter disabled.
     */
    private boolean verifyCodeEnabled = true;

    public static BindPhoneFragment newInstance(Bundle bundle) {
        BindPhoneFragment bindPhoneFragmentFragment = new BindPhoneFragment();
        bindPhoneFragmentFragment.setArguments(bundle);
        return bindPhoneFragmentFragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The cast requires the layout's drawable to implement Animatable.
        loadingAnimation = (Animatable) mIvVertifyLoading.getDrawable();
        bindEvents();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent; the mode then stays plain phone binding.
        if (null != getArguments()) {
            thridInfo = getArguments().getParcelable("bundle_third_info");
            if (thridInfo != null) {
                isThridBind = true;
            }
        }
    }

//------------------------------------------------ BindPhoneContract.View-----------------------------------------


    @Override
    public void setVerifyCodeBtEnabled(boolean isEnable) {
        // Stored so later input changes respect the presenter's choice.
        verifyCodeEnabled = isEnable;
        mBtSendVertifyCode.setEnabled(isEnable);
    }

    @Override
    public void setVerifyCodeBtText(String text) {
        mBtSendVertifyCode.setText(text);
    }

    @Override
    public void setVerifyCodeLoading(boolean isEnable) {
        if (isEnable) {
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's layout space while the spinner shows.
            mBtSendVertifyCode.setVisibility(View.INVISIBLE);
            loadingAnimation.start();
        } else {
            loadingAnimation.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Null or empty hides the tip but keeps its space.
        if (TextUtils.isEmpty(message)) {
            mTvErrorTip.setVisibility(View.INVISIBLE);
        } else {
            mTvErrorTip.setVisibility(View.VISIBLE);
            mTvErrorTip.setText(message);
        }
    }

    @Override
    public void setSureBtEnabled(boolean isEnable) {
        // handleAnimation receives the inverse flag, so it gets true when the button is being
        // disabled.
        mBtBindPhone.handleAnimation(!isEnable);
        mBtBindPhone.setEnabled(isEnable);
    }


    @Override
    public void registerSuccess(AuthBean authBean) {
        // The authBean argument is not used; the presenter binds the stored third-party info with
        // its first two arguments null.
        mPresenter.bindThrid(null, null, thridInfo);
    }

    @Override
    public void bindPhoneSuccess() {
        // A null user makes both checks false through short-circuiting. Example: avatar set but
        // location empty leads to the invite-code page.
        boolean isEqualsUserInfo = AppApplication.getCurrentLoginAuth().getUser()!=null;
        boolean hasAvatary = isEqualsUserInfo&&(AppApplication.getCurrentLoginAuth().getUser().getAvatar() != null );
        boolean hasAddress = isEqualsUserInfo&&!TextUtils.isEmpty(AppApplication.getCurrentLoginAuth().getUser().getLocation());
        if (hasAvatary && hasAddress) {//头像和地址都已完善
            // Finishes every other activity, opens home, then finishes this one, so back does not
            // return to earlier screens.
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(getActivity(), HomeActivity.class));
            mActivity.finish();
        } else {
            // Passes the current auth and the third-party info, which is null in plain binding
            // mode.
            FillInviteCodeActivity.Companion.start(mActivity,AppApplication.getCurrentLoginAuth(),thridInfo);
        }
    }
}
