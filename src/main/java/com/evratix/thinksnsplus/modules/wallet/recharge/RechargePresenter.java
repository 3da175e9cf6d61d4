/*
 * Starts a wallet recharge without checking the input itself; it relies on the fragment enabling
 * the button only with a channel and a positive amount. It shows a loading message, converts the
 * yuan amount with PayConfig.realCurrencyYuan2Fen, and calls WalletPay.pay in the wallet-recharge
 * type. WalletPay.outcome then reports the result to the view.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletPay;

import javax.inject.Inject;

public class RechargePresenter extends AppBasePresenter<RechargeContract.View> implements RechargeContract.Presenter {
    @Inject
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    BillRepository mBillRepository;

    @Inject
    public RechargePresenter(RechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void recharge(String channel, double amount) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.recharge_credentials_ing));
        addSubscrebe(WalletPay.pay(mRootView.getCurrentActivity(), mBillRepository, channel,
                PayConfig.realCurrencyYuan2Fen(amount), WalletPay.TYPE_WALLET_RECHARGE)
                .subscribe(WalletPay.outcome(mRootView)));
    }
}
