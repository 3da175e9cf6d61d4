package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

/**
 * The app: builds the app component and keeps the signed-in auth.
 */
public class AppApplication extends Application {
    private static AuthBean mCurrentLoginAuth;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must be set before any presenter is built, because presenters read it in
        // their field initializers.
        AppComponentHolder.setAppComponent(DaggerAppComponent.builder().appModule(new AppModule(this)).build());
        // Null when no sign-in is stored, and the app then starts as a guest.
        mCurrentLoginAuth = (AuthBean) SharePreferenceUtils.getObject(this, AuthRepository.SHAREPREFERENCE_AUTH);
    }

    public static AuthBean getCurrentLoginAuth() {
        return mCurrentLoginAuth;
    }

    /**
     * Replaces the signed-in auth in memory only. The stored copy is left as it is.
     */
    public static void setmCurrentLoginAuth(AuthBean authBean) {
        mCurrentLoginAuth = authBean;
    }

    /** The signed-in user's id, -1 when nobody is signed in. */
    public static long getMyUserId() {
        return mCurrentLoginAuth == null ? -1 : mCurrentLoginAuth.getUser_id();
    }

    /** The signed-in user as last loaded (the local user table, else the sign-in answer); null for a guest. */
    public static UserInfoBean getMyUserInfo() {
        UserInfoBean user = AppComponentHolder.getAppComponent().userInfoRepository().getSingleDataFromCache(getMyUserId());
        return user == null && mCurrentLoginAuth != null ? mCurrentLoginAuth.getUser() : user;
    }

    /** The signed-in user's points, as last loaded. */
    public static long getUserScore() {
        UserInfoBean user = getMyUserInfo();
        // Zero when there is no user or the user has no currency.
        return user == null || user.getCurrency() == null ? 0 : user.getCurrency().getSum();
    }

    /** Adds to (below 0: takes from) the signed-in user's points as last loaded. */
    public static void addUserScore(int score) {
        UserInfoBean user = getMyUserInfo();
        if (user != null && user.getCurrency() != null) {
            // Changes only the returned object and writes nothing back here. A negative score can
            // take the sum below zero.
            user.getCurrency().setSum(user.getCurrency().getSum() + score);
        }
    }

    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }

        public static void setAppComponent(AppComponent appComponent) {
            sAppComponent = appComponent;
        }
    }
}
