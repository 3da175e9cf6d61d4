package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;

import java.util.List;

/**
 * One period of the circle ranking: the ranked circles, and the ranks of the user's own circles.
 */
public interface CircleRankListContract {
    /**
     * One list page of ranked circles per period.
     */
    interface View extends ITSListView<CircleRankListBean, Presenter> {
        /** The pager that hears when the first page loaded or failed; null when there is none. */
        CircleRankListFragment.onDataLoadedListener getOnloadListener();

        /** 24hours, week, month or city. */
        String getPageType();

        /**
         * The ranks of the user's own circles, apart from the ranked list.
         */
        void updateMyCatList(List<CircleRankListBean> circleRankListBeans);
    }

    interface Presenter extends ITSListPresenter<CircleRankListBean> {
    }
}
