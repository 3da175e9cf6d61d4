package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

/**
 * One period of the user ranking: the ranked users and the signed-in user's own rank.
 */
public interface UserRankListContract {
    interface View extends ITSListView<UserRankBean, Presenter> {
        /**
         * Uses the circle ranking's listener type for data-load events.
         */
        CircleRankListFragment.onDataLoadedListener getOnloadListener();

        /** 24hours, week, month or city. */
        String getPageType();

        /**
         * Called with the signed-in user's entry whenever it appears in loaded data.
         */
        void updateMyRankList(UserRankBean item);
    }

    interface Presenter extends ITSListPresenter<UserRankBean> {
    }
}
