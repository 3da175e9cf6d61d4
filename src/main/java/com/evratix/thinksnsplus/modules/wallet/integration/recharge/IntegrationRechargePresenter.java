/*
 * Carries out the two points-recharge actions for the view. It loads the config from
 * BillRepository and hands it to updateConfig. For a recharge it checks the channel and the
 * inclusive amount limits, then starts WalletPay.pay in the integration-recharge type. After
 * payment it fetches the logged-in user's info and passes the payment message on to
 * WalletPay.outcome.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletPay;
import com.evratix.thinksnsplus.modules.wallet.WalletSubscriber;

import javax.inject.Inject;

public class IntegrationRechargePresenter extends AppBasePresenter<IntegrationRechargeContract.View> implements IntegrationRechargeContract.Presenter {
    @Inject
    BillRepository mBillRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadConfig() {
        addSubscrebe(mBillRepository.getIntegrationConfig().subscribe(new WalletSubscriber<IntegrationConfigBean>(mRootView) {
            @Override
            protected void onSuccess(IntegrationConfigBean data) {
                mRootView.updateConfig(data);
            }
        }));
    }

    @Override
    public void recharge(IntegrationConfigBean config, String channel, double amount) {
        // Checked first, so a missing channel is reported even when the amount is also out of
        // range.
        if (channel == null) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.recharge_choose_style));
            return;
        }
        // Both limits are inclusive; with min 1 and max 500, 0 and 501 are refused while 1 and 500
        // go on.
        if (amount < config.getRecharge_min() || amount > config.getRecharge_max()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.integration_recharge_limits, config.getRecharge_min(), config.getRecharge_max()));
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.recharge_credentials_ing));
        // The amount is converted with PayConfig.realCurrencyYuan2Fen before it goes to
        // WalletPay.pay.
        addSubscrebe(WalletPay.pay(mRootView.getCurrentActivity(), mBillRepository, channel, PayConfig.realCurrencyYuan2Fen(amount),
                WalletPay.TYPE_INTEGRATION_RECHARGE)
                .flatMap(message -> mUserInfoRepository.getCurrentLoginUserInfo().map(user -> message))
                .subscribe(WalletPay.outcome(mRootView)));
    }
}
