package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AuthBean;

/**
 * The app: builds the app component and keeps the signed-in auth.
 */
public class AppApplication extends Application {
    private static AuthBean mCurrentLoginAuth;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        AppComponentHolder.setAppComponent(appComponent);
        mCurrentLoginAuth = appComponent.authRepository().getAuthBean();
    }

    public static AuthBean getCurrentLoginAuth() {
        return mCurrentLoginAuth;
    }

    public static void setmCurrentLoginAuth(AuthBean authBean) {
        mCurrentLoginAuth = authBean;
    }

    /** The signed-in user's id, -1 when nobody is signed in. */
    public static long getMyUserId() {
        return mCurrentLoginAuth == null ? -1 : mCurrentLoginAuth.getUser_id();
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
