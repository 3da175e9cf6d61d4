package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asks the server to send a verify code to a phone.
 */
public class VertifyCodeRepository {
    /**
     * Taken from the ServiceManager once; both code requests use it.
     */
    private final CommonClient mCommonClient;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /** For a phone that already has an account (verify-code login, password reset). */
    public Observable<Object> getMemberVertifyCode(String phone) {
        // Phone only: the email argument is always null here.
        return mCommonClient.getMemberVertifyCode(phone, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** For a phone that is to be registered. */
    public Observable<Object> getNonMemberVertifyCode(String phone) {
        // Goes to the register-code call, again with no email.
        return mCommonClient.getRegisterVertifyCode(phone, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
