/*
 * Checks a phone number and code locally, then uses them for one of two jobs. `bindPhone` attaches
 * the phone to the signed-in account and saves the returned user into the stored auth.
 * `thridRegisterOrBindByPhone` signs in by code and saves that auth, then binds the third-party
 * sign-in through `bindThrid`. When the server answers 404 it registers a new account instead and
 * stops there. Each request goes through `CodeFormSubscriber`, which handles the error display,
 * and is registered with `addSubscrebe`.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.modules.password.findpassword.CodeFormSubscriber;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import rx.Observable;

/**
 * Binds a phone to the signed-in account, or for a third-party sign-in signs in to the phone's
 * account (registering one when the phone has none) and binds the sign-in to it.
 */
public class BindPhonePresenter extends AppBasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    /**
     * This is the exact length required after trimming; for example " 13800000000 " trims to 11
     * characters and passes.
     */
    private static final int PHONE_LENGTH = 11;

    @Inject
    VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    PasswordRepository mPasswordRepository;

    @Inject
    public BindPhonePresenter(BindPhoneContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phone) {
        // Clears any earlier tip before the code request starts.
        mRootView.showMessage("");
        mRootView.setVerifyCodeLoading(true);
        addSubscrebe(mVertifyCodeRepository.getNonMemberVertifyCode(phone).subscribe(new CodeFormSubscriber<Object>(mRootView, mContext) {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setVerifyCodeLoading(false);
                // The countdown starts only once the code request succeeds. It drives the button's
                // enabled state and text through the view's method references.
                startVertifyCodeTimer(mRootView::setVerifyCodeBtEnabled, mRootView::setVerifyCodeBtText);
            }
        }));
    }

    @Override
    public void bindPhone(String phone, String vertifyCode) {
        if (checkInputs(phone, vertifyCode)) {
            // Only the phone and code are sent; the other two arguments of `bindAccount` are null.
            addSubscrebe(mPasswordRepository.bindAccount(phone, null, vertifyCode, null).subscribe(new CodeFormSubscriber<UserInfoBean>(mRootView, mContext) {
                @Override
                protected void onSuccess(UserInfoBean user) {
                    // The current auth gets the user the server returned and is saved again, so
                    // later reads of the stored auth carry that user.
                    AuthBean auth = AppApplication.getCurrentLoginAuth();
                    auth.setUser(user);
                    mAuthRepository.saveAuthBean(auth);
                    mRootView.bindPhoneSuccess();
                }
            }));
        }
    }

    @Override
    public void thridRegisterOrBindByPhone(ThridInfoBean thridInfo, String phone, String vertifyCode) {
        if (!checkInputs(phone, vertifyCode)) {
            return;
        }
        // Signs in with the phone and code first; the third-party bind follows only if that
        // sign-in succeeds.
        addSubscrebe(mAuthRepository.loginByVerifyCode(phone, vertifyCode).subscribe(new CodeFormSubscriber<AuthBean>(mRootView, mContext) {
            @Override
            protected void onSuccess(AuthBean auth) {
                // The new auth is saved before `bindThrid` runs. The null account makes
                // `bindThrid` bind directly rather than sign in again.
                mAuthRepository.saveAuthBean(auth);
                bindThrid(null, null, thridInfo);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A 404 means the phone has no account, so the flow registers one. Every other
                // failure gets the subscriber's default handling.
                if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                    register(thridInfo, phone, vertifyCode);
                } else {
                    super.onFailure(message, code);
                }
            }
        }));
    }

    /** The phone has no account: a new one, named as the third party calls the user. */
    private void register(ThridInfoBean thridInfo, String phone, String vertifyCode) {
        addSubscrebe(mAuthRepository.registerByPhone(thridInfo.getName(), phone, vertifyCode).subscribe(new CodeFormSubscriber<AuthBean>(mRootView, mContext) {
            @Override
            protected void onSuccess(AuthBean auth) {
                mAuthRepository.saveAuthBean(auth);
                // The register path reports `registerSuccess` and calls no bind here.
                mRootView.registerSuccess(auth);
            }
        }));
    }

    @Override
    public void bindThrid(String account, String password, ThridInfoBean thridInfo) {
        // With a null account the bind is sent directly. Otherwise the app signs in with the
        // account and password, and `doOnNext` saves that auth before `flatMap` sends the bind.
        Observable<Object> bind = account == null ? mAuthRepository.bindThrid(thridInfo) : mAuthRepository.loginV2(account, password)
                .doOnNext(mAuthRepository::saveAuthBean).flatMap(auth -> mAuthRepository.bindThrid(thridInfo));
        addSubscrebe(bind.subscribe(new CodeFormSubscriber<Object>(mRootView, mContext) {
            @Override
            protected void onSuccess(Object data) {
                // The user's info is refreshed from the server, and success is reported through
                // the same `bindPhoneSuccess` used by phone binding.
                getUserActiveInfoFromServer();
                mRootView.bindPhoneSuccess();
            }
        }));
    }

    /** The phone must have 11 digits and the code must be given; otherwise the tip tells so. */
    private boolean checkInputs(String phone, String vertifyCode) {
        // The phone is checked before the code, so a bad phone shows only the phone tip. An empty
        // tip means both passed. Both strings must be non-null, because `trim` is called on them.
        String tip = phone.trim().length() != PHONE_LENGTH ? mContext.getString(R.string.phone_number_toast_hint)
                : TextUtils.isEmpty(vertifyCode.trim()) ? mContext.getString(R.string.vertify_code_empty) : "";
        // The tip is shown even when empty, which clears an earlier one.
        mRootView.showMessage(tip);
        if (!tip.isEmpty()) {
            // On rejected input the confirm button is enabled again; valid input leaves it as it
            // was.
            mRootView.setSureBtEnabled(true);
        }
        return tip.isEmpty();
    }
}
