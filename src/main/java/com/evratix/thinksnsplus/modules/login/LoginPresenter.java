/*
 * Checks the form input, then signs in through one Rx chain. The chain saves the auth, fetches the
 * user's info and merges it in, saves the auth again, updates the remembered account list, and
 * saves activation info. A failure anywhere in the chain clears the saved auth before the view is
 * told. The two sign-in ways differ only in the source Observable and in the remember step passed
 * to handleLogin. The verify-code request and its countdown share the view's error tip.
 */
package com.evratix.thinksnsplus.modules.login;

import android.text.TextUtils;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Signs in by password or verify code. The chain saves the auth, merges the user's info into it,
 * remembers the account for the next sign-in and keeps the account's activation state.
 */
public class LoginPresenter extends AppBasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private static final String TAG = "LoginPresenter";
    /**
     * A phone must have exactly this many characters; the length is not checked for digits.
     */
    private static final int PHONE_LENGTH = 11;
    /**
     * The remembered list is cut back to this many entries, with the newest first.
     */
    private static final int MAX_ACCOUNTS = 10;

    @Inject
    AccountBeanGreenDaoImpl mAccountBeanGreenDao;
    @Inject
    VertifyCodeRepository mVertifyCodeRepository;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;

    @Inject
    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void login(String account, String password) {
        // Checks run in order, so with both fields empty only the account_empty tip shows and
        // nothing is sent.
        if (TextUtils.isEmpty(account)) {
            mRootView.showErrorTips(mContext.getString(R.string.account_empty));
        } else if (TextUtils.isEmpty(password)) {
            mRootView.showErrorTips(mContext.getString(R.string.password_empty));
        } else {
            handleLogin(mAuthRepository.loginV2(account, password), AuthListMergeFunc::new);
        }
    }

    @Override
    public void loginByVertifyCode(String phone, String vertifyCode) {
        // A 10-character phone such as "1380013800" fails here with the phone hint, before the
        // code is checked. The phone must be non-null.
        if (phone.length() != PHONE_LENGTH) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
        } else if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_empty));
        } else {
            handleLogin(mAuthRepository.loginByVerifyCode(phone, vertifyCode), AuthListStoreFunc::new);
        }
    }

    /**
     * The remember function is built from the signed-in auth and mapped over the cached account
     * list. Clearing the tip and starting the button animation come first, so an old error never
     * shows alongside a new attempt.
     */
    private void handleLogin(Observable<AuthBean> login, Func1<AuthBean, Func1<List, AuthBean>> remember) {
        mRootView.showErrorTips("");
        mRootView.setLogining();
        addSubscrebe(login
                .map(new AuthSaveFunc(this))
                .flatMap(auth -> getUserInfoRepository().getCurrentLoginUserInfo().map(new UserInfoMergeFunc(auth)))
                .map(new AuthSaveFunc(this))
                .flatMap(auth -> {
                    // The list is read once, and that same object goes both to remember's function
                    // and to AuthListBindFunc.
                    List<AccountBean> accounts = mAccountBeanGreenDao.getMultiDataFromCache();
                    return Observable.just(accounts).map(remember.call(auth))
                            .flatMap(bean -> Observable.just(accounts).map(new AuthListBindFunc(this, bean)));
                })
                .flatMap(auth -> getUserInfoRepository().getActiveInfo().doOnNext(mAuthRepository::saveActiveInfo).cast(Object.class)
                        .onErrorReturn(ErrorToNullFunc.INSTANCE).map(active -> auth))
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mRootView.loginSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        loginFailed(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Any thrown error other than a server failure is shown as the no-network
                        // message.
                        loginFailed(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * Clearing the auth undoes the saves made earlier in the chain. The tip is shown before the
     * button is re-enabled.
     */
    private void loginFailed(String message) {
        mAuthRepository.clearAuthBean();
        mRootView.showErrorTips(message);
        mRootView.loginFail();
    }

    @Override
    public void getVertifyCode(String phone) {
        if (phone.length() != PHONE_LENGTH) {
            mRootView.showErrorTips(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        // The spinner replaces the send button while the request runs. Both outcomes below turn it
        // off again.
        mRootView.setVertifyCodeLoading(true);
        addSubscrebe(mVertifyCodeRepository.getMemberVertifyCode(phone).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setVertifyCodeLoading(false);
                // The countdown drives the button's enabled state and text through the view's two
                // setters.
                startVertifyCodeTimer(mRootView::setVertifyCodeBtEnabled, mRootView::setVertifyCodeBtText);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.setVertifyCodeLoading(false);
                mRootView.showErrorTips(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                // Reuses onFailure with the no-network text and code 0, so the spinner still
                // stops.
                onFailure(mContext.getString(R.string.err_net_not_work), 0);
            }
        }));
    }

    @Override
    public List<AccountBean> getAllAccountBean() {
        return mAccountBeanGreenDao.getMultiDataFromCache();
    }

    void saveAuthBean(AuthBean authBean) {
        mAuthRepository.saveAuthBean(authBean);
    }

    /** Keeps the remembered accounts, now including the signed-in one. */
    void bindAuthList(AuthBean authBean, List accounts) {
        // Stores the whole list as given, so any reorder or trim made before this call is what
        // gets kept.
        mAccountBeanGreenDao.saveMultiData(accounts);
    }

    /**
     * Copies the user id out of the user info as well, so the auth's id matches the user that was
     * attached.
     */
    static void mergeUserInfo(AuthBean authBean, UserInfoBean userInfo) {
        authBean.setUser(userInfo);
        authBean.setUser_id(userInfo.getUser_id());
    }

    /** Password sign-in: remembers the user's name. */
    static void mergeAccount(AuthBean authBean, List accounts) {
        rememberAccount(accounts, authBean.getUser().getName());
    }

    /** Verify-code sign-in: remembers the user's phone. */
    static void storeAccount(AuthBean authBean, List accounts) {
        rememberAccount(accounts, authBean.getUser().getPhone());
    }

    @SuppressWarnings("unchecked")
    private static void rememberAccount(List accounts, String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return;
        }
        for (Iterator<AccountBean> it = accounts.iterator(); it.hasNext(); ) {
            if (accountName.equals(it.next().getAccountName())) {
                it.remove();
            }
        }
        accounts.add(0, new AccountBean(accountName));
        while (accounts.size() > MAX_ACCOUNTS) {
            accounts.remove(accounts.size() - 1);
        }
    }

    /**
     * Writes the throwable at debug level under this class's tag, prefixed "ignored: ".
     */
    static void logError(Throwable throwable) {
        LogUtils.d(TAG, "ignored: " + throwable);
    }
}
