/*
 * Stands in for the third-party share SDK (Umeng share with WeChat, QQ and Weibo), which can't be had:
 * there is no share app on the device, so every share answers cancelled.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Context;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;

public class UmengSharePolicyImpl implements SharePolicy {
    private ShareContent mShareContent;

    /**
     * The context is not used.
     */
    public UmengSharePolicyImpl(Context context) {
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        // Kept, but shareWechat does not read it.
        mShareContent = shareContent;
    }

    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        // onStart is always followed at once by onCancel; onSuccess and onError are never called.
        listener.onStart(Share.WEIXIN);
        listener.onCancel(Share.WEIXIN);
    }
}
