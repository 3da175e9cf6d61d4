/*
 * Checks the days and the daily amount, then asks the bill repository to pin the view's item. On
 * success it passes the server's first message to the view.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletSubscriber;

import javax.inject.Inject;

public class StickTopPresenter extends AppBasePresenter<StickTopContract.View> implements StickTopContract.Presenter {
    @Inject
    BillRepository mBillRepository;

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }

    @Override
    public void stickTop(int days, long amount) {
        // Repeats the fragment's check, so zero or negative input never reaches the repository.
        if (days <= 0 || amount <= 0) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.sticktop_input_tip));
            return;
        }
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.sticktop_ing));
        // The arguments go in the order type, source id, amount, days.
        addSubscrebe(mBillRepository.stickTop(mRootView.getType(), mRootView.getSourceId(), amount, days)
                .subscribe(new WalletSubscriber<BaseJsonV2<Object>>(mRootView) {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // Only the first reply message is shown.
                        mRootView.topSuccess(data.getMessage().get(0));
                    }
                }));
    }
}
