/*
 * Callbacks for one share, each told its target platform. In the shown policy, onStart comes
 * before the outcome.
 */
package com.evratix.baseproject.share;

/** How a share went. */
public interface OnShareCallbackListener {
    void onStart(Share share);

    void onSuccess(Share share, Long resourceId);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    void onCustomCallBack(Share share);
}
