package com.evratix.thirdplatform;

import android.app.Activity;

import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the third-party sign-in SDKs (WeChat, QQ, Weibo). No such service can be reached
 * here: every sign-in is answered with a new identity of the platform (a fresh access token and a
 * nickname), which no account of the app has yet.
 */
public final class ThirdPlatformSignIn {
    public static final String WEIXIN = "WeChat";
    public static final String QQ = "QQ";
    public static final String SINA = "Weibo";
    private static final Random RANDOM = new Random();

    public interface Listener {
        void onComplete(String platform, String accessToken, String nickname);
    }

    private ThirdPlatformSignIn() {
    }

    public static void authorize(Activity activity, String platform, Listener listener) {
        listener.onComplete(platform, UUID.randomUUID().toString(), platform + " user " + (1000 + RANDOM.nextInt(9000)));
    }
}
