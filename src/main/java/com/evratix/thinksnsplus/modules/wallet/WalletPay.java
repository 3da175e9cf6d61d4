/*
 * Runs a recharge payment on one of two channels and turns the result into an Observable of a
 * message. WeChat: prepay data is fetched and handed to the WeChat app, and the call succeeds once
 * it is sent. Alipay: the SDK's blocking payV2 runs on an io thread, and a server check follows
 * only on the success status. outcome builds the matching subscriber.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays a recharge order: by Alipay through its SDK, whose result the server then checks; or by WeChat,
 * whose app gets the prepay data.
 */
public final class WalletPay {
    public static final String CHANNEL_ALIPAY = "AlipayOrder";
    public static final String CHANNEL_WECHAT = "WechatOrder";
    /**
     * Order type sent to the server with each recharge request.
     */
    public static final int TYPE_WALLET_RECHARGE = 2;
    public static final int TYPE_INTEGRATION_RECHARGE = 3;

    private WalletPay() {
    }

    /** Shows how a payment ended: the server's message, its refusal, or why it is not paid (e.g. cancelled). */
    public static Subscriber<String> outcome(IBaseView<?> view) {
        return new WalletSubscriber<String>(view) {
            @Override
            protected void onSuccess(String message) {
                view.showSnackSuccessMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                // Shows the exception's own message, such as the SDK memo or the WeChat-absent
                // text, instead of the generic network error WalletSubscriber uses.
                view.showSnackWarningMessage(throwable.getMessage());
            }
        };
    }

    /** The server's message once the order (amount in fen) is paid; an error with the reason when it is not. */
    public static Observable<String> pay(Activity activity, BillRepository bills, String channel, double amount, int type) {
        if (CHANNEL_WECHAT.equals(channel)) {
            return bills.getWXPayStr(channel, amount, type).map(answer -> {
                WXPayInfo info = answer.getData();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, UmengConfig.WEIXIN_APPID, true);
                PayReq request = new PayReq();
                request.appId = UmengConfig.WEIXIN_APPID;
                request.partnerId = info.getPartnerid();
                request.prepayId = info.getPrepayid();
                request.packageValue = info.getPackagestr();
                request.nonceStr = info.getNoncestr();
                request.timeStamp = info.getTimestamp();
                request.sign = info.getSign();
                // sendReq returns false when the request cannot be handed to the WeChat app;
                // throwing inside map turns that into an error for the subscriber.
                if (!api.sendReq(request)) {
                    throw new IllegalStateException(activity.getString(R.string.recharge_wechat_absent));
                }
                // Success here means only that the request was handed to WeChat, not that the
                // payment finished.
                return activity.getString(R.string.recharge_wechat_sent);
            });
        }
        return bills.getAliPayStr(channel, amount, type)
                .observeOn(Schedulers.io())
                .map(answer -> new PayTask(activity).payV2(answer.getData(), true))
                .flatMap(result -> "9000".equals(result.get("resultStatus"))
                        ? bills.aliPayVerify(result.get("memo"), result.get("result"), result.get("resultStatus"))
                        .map(verified -> verified.getMessage().get(0))
                        : Observable.<String>error(new IllegalStateException(result.get("memo"))))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
