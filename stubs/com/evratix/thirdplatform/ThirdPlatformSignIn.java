package com.evratix.thirdplatform;

import android.app.Activity;

/**
 * Stand-in for the third-party sign-in SDKs (WeChat, QQ, Weibo). No such service can be reached
 * here, so every sign-in request is answered as cancelled by the user.
 */
public final class ThirdPlatformSignIn {
    public static final String WEIXIN = "WeChat";
    public static final String QQ = "QQ";
    public static final String SINA = "Weibo";

    public interface Listener {
        void onCancel(String platform);
    }

    private ThirdPlatformSignIn() {
    }

    public static void authorize(Activity activity, String platform, Listener listener) {
        listener.onCancel(platform);
    }
}
