package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;

/** Buying points with money, by Alipay or WeChat. */
public interface IntegrationRechargeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Handed to WalletPay.pay so the payment is started from it.
         */
        Activity getCurrentActivity();

        /**
         * Fills in the ratio, the rule and the amount choices, and turns on the pay button.
         */
        void updateConfig(IntegrationConfigBean config);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Loads the points settings for the view. */
        void loadConfig();

        /** Pays amount yuan by the channel (WalletPay.CHANNEL_*) for points, within the config's limits. */
        void recharge(IntegrationConfigBean config, String channel, double amount);
    }
}
