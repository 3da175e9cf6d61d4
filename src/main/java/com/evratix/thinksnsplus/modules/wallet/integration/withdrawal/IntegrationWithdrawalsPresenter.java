/*
 * Checks a points withdrawal against the config's inclusive cash limits before calling
 * BillRepository.withdrawIntegration. On success it hands the first message of the server's reply
 * to the view. Out-of-range amounts only get an error message naming the limits and the gold name.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletSubscriber;

import javax.inject.Inject;

public class IntegrationWithdrawalsPresenter extends AppBasePresenter<IntegrationWithdrawalsContract.View> implements IntegrationWithdrawalsContract.Presenter {
    @Inject
    BillRepository mBillRepository;

    @Inject
    public IntegrationWithdrawalsPresenter(IntegrationWithdrawalsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void withdraw(IntegrationConfigBean config, long amount) {
        // With cash_min 100 and cash_max 10000, 99 is refused and 100 goes on; the balance itself
        // is not checked here.
        if (amount < config.getCash_min() || amount > config.getCash_max()) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.integration_withdrawals_limits, config.getCash_min(), config.getCash_max(), getGoldName()));
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.integration_withdrawals_ing));
        addSubscrebe(mBillRepository.withdrawIntegration(amount).subscribe(new WalletSubscriber<BaseJsonV2<Object>>(mRootView) {
            @Override
            protected void onSuccess(BaseJsonV2<Object> data) {
                // Uses the first entry of the reply's message list; an empty list throws
                // IndexOutOfBoundsException here.
                mRootView.withdrawalsSuccess(data.getMessage().get(0));
            }
        }));
    }
}
