/*
 * Sends a reward to the view's reward user, either as a money amount or as gifts, through the
 * injected repository. Both paths go through send, which shows progress and passes the server's
 * first message back to the view.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.modules.wallet.WalletSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class RewardPresenter extends AppBasePresenter<RewardContract.View> implements RewardContract.Presenter {
    @Inject
    BaseRewardRepository mBaseRewardRepository;

    @Inject
    public RewardPresenter(RewardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void reward(double amount) {
        // The converted amount is cast to long, which drops any fraction.
        send(mBaseRewardRepository.rewardUser(mRootView.getRewardUser().getUser_id(), (long) PayConfig.realCurrencyYuan2Fen(amount),
                mRootView.getRewardType(), mRootView.getSourceId()));
    }

    @Override
    public void rewardGifts(List<GiftBean> gifts) {
        // The total is the gift count times the first gift's price, e.g. 3 gifts at 50 give 150.
        // An empty list throws at get(0).
        send(mBaseRewardRepository.rewardGifts(mRootView.getRewardUser().getUser_id(), (long) gifts.size() * gifts.get(0).getPrice(),
                mRootView.getRewardType(), mRootView.getSourceId()));
    }

    private void send(Observable<BaseJsonV2<Object>> reward) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.reward_ing));
        addSubscrebe(reward.subscribe(new WalletSubscriber<BaseJsonV2<Object>>(mRootView) {
            @Override
            protected void onSuccess(BaseJsonV2<Object> data) {
                // Only the first message of the reply reaches the view.
                mRootView.rewardSuccess(data.getMessage().get(0));
            }
        }));
    }
}
