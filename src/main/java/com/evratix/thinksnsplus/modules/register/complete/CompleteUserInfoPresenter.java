/*
 * Carries the completion form's requests. checkName skips the server for a signed-in user;
 * otherwise it calls registerByThrid with its flag true before the view gets checkNameSuccess. The
 * view then calls changUserInfo or thridRegister, and each saves the auth through mAuthRepository
 * before the view moves on. Every request uses the inner Subscriber, so any failure re-enables the
 * button and shows the message.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * Completes a new account's info: a signed-in user's name and location are changed; a third-party
 * sign-in without an account registers one under the name.
 */
public class CompleteUserInfoPresenter extends AppBasePresenter<CompleteUserInfoContract.View> implements CompleteUserInfoContract.Presenter {

    @Inject
    public CompleteUserInfoPresenter(CompleteUserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void changUserInfo(UpdateUserInfoTaskParams userInfo) {
        // Needs getCurrentUserAuthBean to be non-null, which holds because the fragment calls this
        // only when an auth exists. The returned user replaces the auth's user before the auth is
        // saved.
        addSubscrebe(getUserInfoRepository().updateUserInfo(userInfo).subscribe(new Subscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean user) {
                AuthBean auth = mRootView.getCurrentUserAuthBean();
                auth.setUser(user);
                mAuthRepository.saveAuthBean(auth);
                mRootView.loginSuccess();
            }
        }));
    }

    /** A name is given and does not start with a digit (a phone is a sign-in account too). */
    @Override
    public boolean checkUsername(String userName) {
        // The empty check comes first, so charAt(0) never sees an empty name. For example, ""
        // gives the empty-name tip, "1abc" the digit tip, and "Ann" gives "", which clears the tip
        // and returns true.
        String tip = TextUtils.isEmpty(userName) ? mContext.getString(R.string.complete_name_empty)
                : Character.isDigit(userName.charAt(0)) ? mContext.getString(R.string.complete_name_digit_first) : "";
        mRootView.showErrorTips(tip);
        return tip.isEmpty();
    }

    @Override
    public void thridRegister(ThridInfoBean thridInfoBean, String name) {
        addSubscrebe(mAuthRepository.registerByThrid(thridInfoBean, name, false).subscribe(new Subscriber<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean auth) {
                // The new auth is saved first, so the follow-up calls run with it already stored.
                mAuthRepository.saveAuthBean(auth);
                getUserActiveInfoFromServer();
                mRootView.registerSuccess(auth);
            }
        }));
    }

    /** Registering: asks the server whether the name is free. Signed in: the change itself checks it. */
    @Override
    public void checkName(ThridInfoBean thridInfoBean, String name) {
        if (mRootView.getCurrentUserAuthBean() != null) {
            mRootView.checkNameSuccess(thridInfoBean, name);
            return;
        }
        // This is the same call as thridRegister but with the flag true. Success only lets the
        // view continue; the returned AuthBean is not kept.
        addSubscrebe(mAuthRepository.registerByThrid(thridInfoBean, name, true).subscribe(new Subscriber<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                mRootView.checkNameSuccess(thridInfoBean, name);
            }
        }));
    }

    /**
     * Shared by all three requests: a failure unlocks the button and puts the server message in
     * the tip.
     */
    private abstract class Subscriber<T> extends BaseSubscribeForV2<T> {
        @Override
        protected void onFailure(String message, int code) {
            mRootView.abortLogining();
            mRootView.showErrorTips(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            // Exceptions are reported as a failure with code 0 and the network error text.
            onFailure(mContext.getString(R.string.err_net_not_work), 0);
        }
    }
}
