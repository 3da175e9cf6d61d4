/*
 * Wraps the login endpoints and the stored sign-in state. Login and register calls return
 * Observables that run the request on the IO scheduler and deliver on the Android main thread;
 * none of them stores the AuthBean it returns, so callers pass it to saveAuthBean. The auth and
 * the user's active info live in shared preferences under two fixed keys, with the auth also
 * handed to AppApplication. clearAuthBean undoes both and empties every table in mUserTables.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommonCacheImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.LoginClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs in and keeps the signed-in auth; signing out clears it and the user's local tables.
 */
public class AuthRepository {
    /**
     * Preference key for the AuthBean; saveAuthBean writes it, getAuthBean reads it, clearAuthBean
     * overwrites it with null.
     */
    public static final String SHAREPREFERENCE_AUTH = "auth_bean";
    public static final String SHAREPREFERENCE_USER_ACTIVE = "user_active";

    private final LoginClient mLoginClient;
    private final Application mContext;
    private final UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    /**
     * Tables cleared on sign-out, in the order listed in the constructor.
     */
    private final List<CommonCacheImpl<?>> mUserTables;

    @Inject
    public AuthRepository(ServiceManager serviceManager, Application application, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao,
                          DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao, TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDao,
                          DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDao, DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao,
                          HotExcluedIdGreenDaoImpl hotExcluedIdGreenDao, FeedTypeGreenDaoImpl feedTypeGreenDao, DigedBeanGreenDaoImpl digedBeanGreenDao,
                          CommentedBeanGreenDaoImpl commentedBeanGreenDao, SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDao,
                          RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDao, CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
        // The login proxy is fetched once and kept; it shares ServiceManager's client, so its
        // calls pass through the same interceptor.
        mLoginClient = serviceManager.getLoginClient();
        mContext = application;
        mUserInfoBeanGreenDao = userInfoBeanGreenDao;
        // Arrays.asList gives a fixed-size list; a new per-user table needs a constructor
        // parameter and an entry here, or clearAuthBean will not clear it.
        mUserTables = Arrays.asList(userInfoBeanGreenDao, dynamicDetailBeanGreenDao, topDynamicBeanGreenDao, dynamicToolBeanGreenDao,
                dynamicCommentBeanGreenDao, hotExcluedIdGreenDao, feedTypeGreenDao, digedBeanGreenDao, commentedBeanGreenDao,
                systemConversationBeanGreenDao, rechargeSuccessBeanGreenDao, circleListBeanGreenDao);
    }

    public Observable<AuthBean> loginV2(String account, String password) {
        // subscribeOn moves the network call off the main thread and observeOn brings the result
        // back to it for the UI; nothing is sent until someone subscribes.
        return mLoginClient.login(account, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AuthBean> loginByVerifyCode(String phone, String verifyCode) {
        return mLoginClient.loginByVerifyCode(phone, verifyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A new account with the phone (its verify code proves it). */
    public Observable<AuthBean> registerByPhone(String name, String phone, String verifyCode) {
        return mLoginClient.register(name, phone, verifyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A new account named name for the third-party sign-in; check: only whether the name is free. */
    public Observable<AuthBean> registerByThrid(ThridInfoBean thridInfo, String name, boolean check) {
        // When check is false the flag is passed as null rather than 0.
        return mLoginClient.registerByThrid(thridInfo.getProvider(), thridInfo.getAccess_token(), name, check ? 1 : null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Binds the third-party sign-in to the signed-in account. */
    public Observable<Object> bindThrid(ThridInfoBean thridInfo) {
        return mLoginClient.bindThrid(thridInfo.getProvider(), thridInfo.getAccess_token())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the preference first and then the in-memory copy in AppApplication.
     */
    public void saveAuthBean(AuthBean authBean) {
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_AUTH, authBean);
        AppApplication.setmCurrentLoginAuth(authBean);
    }

    public AuthBean getAuthBean() {
        return (AuthBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_AUTH);
    }

    /**
     * Reads shared preferences on each call instead of the in-memory auth; any non-null stored
     * object counts as signed in.
     */
    public boolean isLogin() {
        return getAuthBean() != null;
    }

    public void saveActiveInfo(ActiveBean activeBean) {
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_USER_ACTIVE, activeBean);
    }

    public ActiveBean getActiveInfo() {
        return (ActiveBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_USER_ACTIVE);
    }

    public UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        return mUserInfoBeanGreenDao;
    }

    /** Signs out: forgets the auth and clears the signed-in user's local tables. */
    public void clearAuthBean() {
        // Both keys are overwritten with null, the value isLogin checks for.
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_AUTH, null);
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_USER_ACTIVE, null);
        // Clears the copy that saveAuthBean set in AppApplication.
        AppApplication.setmCurrentLoginAuth(null);
        // Each listed table, the user-info one included, is cleared in list order; a table missing
        // from mUserTables keeps its rows.
        for (CommonCacheImpl<?> table : mUserTables) {
            table.clearTable();
        }
    }
}
