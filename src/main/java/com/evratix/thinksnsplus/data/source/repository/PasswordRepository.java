package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-in credentials: finding a lost password by phone or email, and binding a phone or email (with a
 * new password, when one is given) to the signed-in account. Of phone and email, pass one, the other null.
 */
public class PasswordRepository {
    /**
     * Both clients come from the one ServiceManager given at construction.
     */
    private final PasswordClient mPasswordClient;
    private final CommonClient mCommonClient;

    @Inject
    public PasswordRepository(ServiceManager serviceManager) {
        mPasswordClient = serviceManager.getPasswordClient();
        mCommonClient = serviceManager.getCommonClient();
    }

    /** A code to the phone or email of an existing account. */
    public Observable<Object> getMemberVertifyCode(String phone, String email) {
        // Same request as VertifyCodeRepository's, but an email may be given here instead of a
        // phone.
        return mCommonClient.getMemberVertifyCode(phone, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A code to a phone or email no account has yet. */
    public Observable<Object> getNonMemberVertifyCode(String phone, String email) {
        // The "non-member" code comes from the register-code call of the client.
        return mCommonClient.getRegisterVertifyCode(phone, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Answers on the main thread. The phone or email must match the one the code was sent to, and
     * the other stays null.
     */
    public Observable<Object> findPassword(String phone, String email, String vertifyCode, String password) {
        return mPasswordClient.findPassword(phone, email, vertifyCode, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Binds the phone or email; answers the updated user. */
    public Observable<UserInfoBean> bindAccount(String phone, String email, String vertifyCode, String password) {
        return mPasswordClient.bindAccount(phone, email, vertifyCode, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
