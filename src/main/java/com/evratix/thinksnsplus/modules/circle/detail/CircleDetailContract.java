package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A circle: its information, its posts, and asking to join it.
 */
public interface CircleDetailContract {
    /**
     * The list items are the circle's posts; the id comes from the starting extras.
     */
    interface View extends ITSListView<DynamicDetailBean, Presenter> {
        Long getCircleId();

        /**
         * Called with the circle's information; redraws the header and join state.
         */
        void setCircleInfo(CircleListBean circleInfo);
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
        /** Asks the circle's creator to let the signed-in user in. */
        void applyJoinCircle();
    }
}
