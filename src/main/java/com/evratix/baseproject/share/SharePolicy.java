package com.evratix.baseproject.share;

import android.app.Activity;

/** Shares content to third-party apps. */
public interface SharePolicy {
    void setShareContent(ShareContent shareContent);

    /**
     * The outcome arrives through the listener, not a return value.
     */
    void shareWechat(Activity activity, OnShareCallbackListener listener);
}
