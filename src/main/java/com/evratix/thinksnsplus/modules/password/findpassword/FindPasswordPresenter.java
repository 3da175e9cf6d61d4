/*
 * Validates the phone or email, then either requests a verify code or resets the password with the
 * code. Each check writes its tip to the view, and an empty tip clears any old one. Failures in
 * either request go through CodeFormSubscriber, which stops the spinner, re-enables the submit
 * button and shows the reason. Only success differs: a code starts the countdown, and a reset
 * calls findPasswordSuccess.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import javax.inject.Inject;

/**
 * Resets a lost password: a verify code to the account's phone or email, then the code and the new
 * password.
 */
public class FindPasswordPresenter extends AppBasePresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {
    private static final int PHONE_LENGTH = 11;
    /**
     * A new password shorter than this is refused before anything is sent.
     */
    public static final int PASSWORD_MIN_LENGTH = 6;

    @Inject
    PasswordRepository mPasswordRepository;

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone, String email) {
        // A bad phone or email leaves the tip showing and sends nothing.
        if (!checkAccount(phone, email)) {
            return;
        }
        mRootView.setVerifyCodeLoading(true);
        addSubscrebe(mPasswordRepository.getMemberVertifyCode(phone, email).subscribe(new CodeFormSubscriber<Object>(mRootView, mContext) {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setVerifyCodeLoading(false);
                startVertifyCodeTimer(mRootView::setVerifyCodeBtEnabled, mRootView::setVerifyCodeBtText);
            }
        }));
    }

    @Override
    public void findPassword(String phone, String email, String vertifyCode, String password) {
        if (!checkAccount(phone, email)) {
            return;
        }
        // The code is checked before the password. An empty code shows vertify_code_empty even if
        // the password is also short. With code "1234" and the 5-character password "12345", the
        // password_too_short tip shows. Both valid give "", and that clears the tip.
        String tip = TextUtils.isEmpty(vertifyCode) ? mContext.getString(R.string.vertify_code_empty)
                : password.length() < PASSWORD_MIN_LENGTH ? mContext.getString(R.string.password_too_short) : "";
        mRootView.showMessage(tip);
        if (!tip.isEmpty()) {
            return;
        }
        // Disabling the submit button starts its animation and blocks a second reset while this
        // one runs.
        mRootView.setSureBtEnabled(false);
        addSubscrebe(mPasswordRepository.findPassword(phone, email, vertifyCode, password).subscribe(new CodeFormSubscriber<Object>(mRootView, mContext) {
            @Override
            protected void onSuccess(Object data) {
                mRootView.findPasswordSuccess();
            }
        }));
    }

    private boolean checkAccount(String phone, String email) {
        // Showing the tip even when it is empty clears a message left from an earlier attempt.
        String tip = accountTip(mContext, phone, email);
        mRootView.showMessage(tip);
        return tip.isEmpty();
    }

    /** Empty when the phone has 11 digits, or the email looks like one (of the two, one is null); else what is wrong. */
    public static String accountTip(Context context, String phone, String email) {
        return phone != null ? (phone.length() == PHONE_LENGTH ? "" : context.getString(R.string.phone_number_toast_hint))
                : (Patterns.EMAIL_ADDRESS.matcher(email).matches() ? "" : context.getString(R.string.email_invalid));
    }
}
