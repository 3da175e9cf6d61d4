/*
 * Coin wallet presenter that reuses the integration presenter and changes one case. For tag 4 with
 * a view attached, it loads the task list from the wallet repository and opens the coin rules page
 * with that list. Every other tag, and tag 4 with no view, goes to the parent's handling.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public class MineCoinsPresenter extends MineIntegrationPresenter {

    @Inject
    public MineCoinsPresenter(@NotNull MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkIntegrationConfig(int tag, boolean isNeedTip) {
        // tag 4 opens the coin rules page with the current task list
        if (tag == 4 && mRootView != null) {
            // The subscription is passed to addSubscrebe; doAfterTerminate hides the snackbar
            // after both success and error, while the rules page opens only on success.
            addSubscrebe(getWalletRepository().getTaskList()
                    .doAfterTerminate(() -> dismissSnackBar())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<List<ZhiyiTaskBean>>() {
                        @Override
                        protected void onSuccess(List<ZhiyiTaskBean> data) {
                            // mContext is the Application injected by the factory, so the activity
                            // is started from the application context.
                            CoinsObtainRuleActivity.start(MineCoinsPresenter.this.mContext, data);
                        }
                    }));
        } else {
            super.checkIntegrationConfig(tag, isNeedTip);
        }
    }

    /**
     * Wraps the view call so the lambda above can hide the snackbar once the request ends.
     */
    private void dismissSnackBar() {
        mRootView.dismissSnackBar();
    }
}
