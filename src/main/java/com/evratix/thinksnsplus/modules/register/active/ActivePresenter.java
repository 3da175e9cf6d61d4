/*
 * Runs the activation payment: it checks whether the account is already active, requests an order
 * from the bill repository for the chosen channel, and carries out an Alipay or WeChat payment.
 * Alipay runs as one Rx chain that fetches the order string, runs the Alipay task, verifies the
 * result with the server, then reports on the main thread. WeChat is split in two: the chain ends
 * by sending a pay request to the WeChat app, and the outcome arrives later as an event-bus event
 * handled by wxPayResult. Both successes show a success snack and refresh the activation info.
 */
package com.evratix.thinksnsplus.modules.register.active;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ActivePresenter extends AppBasePresenter<ActiveContract.View>
        implements ActiveContract.Presenter {

    /**
     * These fields are written directly by ActivePresenter_MembersInjector after construction, so
     * they cannot be private.
     */
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    BillRepository mBillRepository;

    @Inject
    public ActivePresenter(ActiveContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkActiveState() {
        // Any returned activation info is saved; only is_active == 1 tells the view to leave, so
        // an inactive or missing record keeps the payment screen open.
        addSubscrebe(mUserInfoRepository.getActiveInfo()
                .subscribe(new BaseSubscribeForV2<ActiveBean>() {
                    @Override
                    protected void onSuccess(ActiveBean data) {
                        if (data != null) {
                            mAuthRepository.saveActiveInfo(data);
                        }
                        if (data != null && data.getIs_active() == 1) {
                            mRootView.startSwitchActivity();
                        }

                    }
                }));
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void getAliPayStr(@NotNull String channel, double amount) {
        // The loading snack appears as soon as the chain is subscribed, before the order request
        // returns.
        addSubscrebe(mBillRepository.getAliPayStr(channel, amount, 1)
                // 先显示正在向服务器那凭证的提示
                .doOnSubscribe(this::showCredentialsLoading)
                .flatMap(this::buildAliPayTask)
                .flatMap(this::verifyAliPayResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<BaseJsonV2<String>>() {

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(BaseJsonV2<String> data) {
                        // Shows the first entry of the verification response's message list.
                        mRootView.showSnackSuccessMessage(data.getMessage().get(0));
                        getUserActiveInfoFromServer();
                    }
                }));
    }

    /**
     * build Alipay payTask
     */
    private Observable<Map<String, String>> buildAliPayTask(BaseJsonV2<String> baseJson) {

        final String orderInfo = baseJson.getData();   // 订单信息
        // payV2 blocks until the Alipay flow returns, and it runs right here while the order
        // string is mapped, not later when the Observable is subscribed.
        return Observable.just(new PayTask(mRootView.getCurrentActivity()).payV2(orderInfo, true));
    }

    /**
     * if current payResultcode is ok ,then verify it
     */
    private Observable<BaseJsonV2<String>> verifyAliPayResult(Map<String, String> payResultMap) {
        // Only resultStatus "9000" goes on to server verification with the memo, result and
        // status; any other status becomes a stream error whose message is the memo, so the
        // subscriber shows that text.
        if ("9000".equals(payResultMap.get("resultStatus"))) {
            return mBillRepository.aliPayVerify(payResultMap.get("memo"), payResultMap.get("result"), payResultMap.get("resultStatus"));
        } else {
            return Observable.error(new IllegalArgumentException(payResultMap.get("memo")));
        }
    }

    //===================================微信相关处理=========================================================

    @Override
    public void getWXPayStr(@NotNull String channel, double amount) {
        // Unlike the Alipay chain, this one ends once the request is handed to WeChat; success
        // here only means the request was sent.
        addSubscrebe(mBillRepository.getWXPayStr(channel, amount, 1)
                // 先显示正在向服务器那凭证的提示
                .doOnSubscribe(this::showWechatLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<BaseJsonV2<WXPayInfo>>() {
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(BaseJsonV2<WXPayInfo> data) {
                        WXPayInfo wxPayInfo = data.getData();
                        // Every PayReq field except appId comes from the server's prepay info;
                        // appId comes from the app config, and the request is sent after
                        // registerApp with that same id.
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        wxapi.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        request.partnerId = wxPayInfo.getPartnerid();
                        request.prepayId = wxPayInfo.getPrepayid();
                        request.packageValue = wxPayInfo.getPackagestr();
                        request.nonceStr = wxPayInfo.getNoncestr();
                        request.timeStamp = wxPayInfo.getTimestamp();
                        request.sign = wxPayInfo.getSign();
                        wxapi.sendReq(request);
                    }

                }));
    }

    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult resp) {
        // Code 0 shows success and refreshes activation, so the view leaves once the snack times
        // out; -2 only warns; any other code just removes the loading snack.
        if (resp.getCode() == 0) {// 充值成功
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_success));
            getUserActiveInfoFromServer();
        } else if (resp.getCode() == -2) { // 取消充值
            mRootView.showSnackWarningMessage(mContext.getString(R.string.recharge_cancle));
        } else { // 充值失败
            mRootView.dismissSnackBar();
        }
    }

    private void showCredentialsLoading() {
        // 先展示正在向服务器获取充值凭证的提示
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.recharge_credentials_ing));
    }

    private void showWechatLoading() {
        // 先展示正在向服务器获取充值凭证的提示
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.recharge_credentials_ing));
    }
}
