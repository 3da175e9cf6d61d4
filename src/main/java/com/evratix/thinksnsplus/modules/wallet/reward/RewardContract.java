package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/** Rewarding a user, or one of their items, with money from the wallet or with gifts paid in points. */
public interface RewardContract {
    interface View extends IBaseView<Presenter> {
        /** The user rewarded. */
        UserInfoBean getRewardUser();

        /** "user", or the kind of the item rewarded (e.g. "feed"). */
        String getRewardType();

        /** The item rewarded; null for the user. */
        Long getSourceId();

        /**
         * Receives the server's message once the reward succeeds; the fragment shows it and closes
         * the screen.
         */
        void rewardSuccess(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Gives amount yuan of the wallet. */
        void reward(double amount);

        /** Gives the gifts, paid in points. */
        void rewardGifts(List<GiftBean> gifts);
    }
}
