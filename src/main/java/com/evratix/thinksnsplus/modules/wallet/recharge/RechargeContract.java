package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Activity;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/** Recharging the wallet by Alipay or WeChat. */
public interface RechargeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Handed to WalletPay.pay so the payment is started from it.
         */
        Activity getCurrentActivity();
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Pays a wallet recharge of amount yuan by the channel (WalletPay.CHANNEL_*). */
        void recharge(String channel, double amount);
    }
}
