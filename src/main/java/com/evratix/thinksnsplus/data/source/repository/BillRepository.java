package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.source.remote.BillClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's wallet and points: their orders (the bill), the points settings, recharges,
 * withdrawals and paid pins. A move that changes the balance reloads the signed-in user.
 */
public class BillRepository {
    private final WalletClient mWalletClient;
    private final BillClient mBillClient;
    /**
     * This field is injected after the constructor runs. The balance-changing methods use it, so
     * it must be set before any of them is called.
     */
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public BillRepository(ServiceManager serviceManager) {
        // Both clients are read once, here, and kept.
        mWalletClient = serviceManager.getWalletClient();
        mBillClient = serviceManager.getBillClient();
    }

    /** A page of wallet orders older than maxId (0: the newest); billType "income", "expenses" or null for all. */
    public Observable<List<RechargeSuccessBean>> getBillList(int maxId, String billType) {
        // maxId is an int here, while getIntegrationList takes a long. The two order lists page
        // independently.
        return onMain(mWalletClient.getBillList(maxId, billType));
    }

    /** A page of points orders, as {@link #getBillList}. */
    public Observable<List<RechargeSuccessBean>> getIntegrationList(long maxId, String action) {
        return onMain(mWalletClient.getIntegrationList(maxId, action));
    }

    public Observable<IntegrationConfigBean> getIntegrationConfig() {
        return onMain(mWalletClient.getIntegrationConfig());
    }

    public Observable<BaseJsonV2<Object>> withdrawIntegration(long amount) {
        // This changes the balance, so it goes through reloadAfter rather than onMain.
        return mUserInfoRepository.reloadAfter(mWalletClient.withdrawIntegration(amount));
    }

    /** Pins the item (type, id) on top for days days, paying amount points a day. */
    public Observable<BaseJsonV2<Object>> stickTop(String type, long id, long amount, int days) {
        return mUserInfoRepository.reloadAfter(mWalletClient.stickTop(type, id, amount, days));
    }

    /** An Alipay order ("AlipayOrder") of the amount (fen) and type (1: activation); data is the order string for the Alipay SDK. */
    public Observable<BaseJsonV2<String>> getAliPayStr(String channel, double amount, int type) {
        // amount is a double even though it counts fen; one yuan is 100.0.
        return onMain(mBillClient.getAliPayStr(channel, amount, type));
    }

    /** Has the server check what the Alipay SDK answered for such an order. */
    public Observable<BaseJsonV2<String>> aliPayVerify(String memo, String result, String resultStatus) {
        // The three arguments go to the server exactly as the Alipay SDK returned them.
        return onMain(mBillClient.aliPayVerify(memo, result, resultStatus));
    }

    /** A WeChat order ("WechatOrder") of the amount (fen) and type; data holds the prepay fields for a PayReq. */
    public Observable<BaseJsonV2<WXPayInfo>> getWXPayStr(String channel, double amount, int type) {
        return onMain(mBillClient.getWXPayStr(channel, amount, type));
    }

    /**
     * Runs the request on io and delivers on the main thread. Every call here that leaves the
     * balance unchanged goes through this helper.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
