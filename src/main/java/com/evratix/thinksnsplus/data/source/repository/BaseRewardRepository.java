package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;

/**
 * Coins given and received: rewards, and the rankings made from them.
 */
public class BaseRewardRepository {
    protected final ServiceManager mServiceManager;
    protected final UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseRewardRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        mServiceManager = serviceManager;
        mUserInfoRepository = userInfoRepository;
    }

    /**
     * The circles ranked by the coins they received in the period (type: 24hours, week, month, or city for
     * the circles of that city), with the signed-in user's circles; limit null for all.
     */
    public Observable<CircleRankContainerBean> getCircleRank(String type, String city, Integer limit) {
        // No schedulers are applied here, unlike most repositories; the caller decides the
        // threads.
        return mServiceManager.getRankClient().getCircleRank(type, city, limit);
    }

    /**
     * Gives amount fen of the signed-in user's wallet to the user, for the user (type "user") or for one of
     * their items (type and sourceId); answers once the signed-in user is loaded again.
     */
    public Observable<BaseJsonV2<Object>> rewardUser(long userId, long amount, String type, Long sourceId) {
        // There is no subscribeOn or observeOn here. Threading is left to the wrapped calls or to
        // the caller.
        return mUserInfoRepository.reloadAfter(mServiceManager.getWalletClient().rewardUser(userId, amount, type, sourceId));
    }

    /** Gives the user gifts worth amount points, as {@link #rewardUser}. */
    public Observable<BaseJsonV2<Object>> rewardGifts(long userId, long amount, String type, Long sourceId) {
        // Here amount counts points, not fen as in rewardUser.
        return mUserInfoRepository.reloadAfter(mServiceManager.getWalletClient().rewardGifts(userId, amount, type, sourceId));
    }
}
