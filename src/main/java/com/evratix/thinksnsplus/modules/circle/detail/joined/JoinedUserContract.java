/*
 * View and presenter pair for the member list, with callbacks for the creator's review of join
 * requests.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * A circle's members and, for its creator, the requests to join to approve or reject.
 */
public interface JoinedUserContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * Returns the circle's id; the presenter uses it for both the member list and the join
         * requests.
         */
        Long getTopicId();

        /**
         * Decides whether the first page also fetches the join requests.
         */
        boolean isCircleCreator();

        void updateReviewLogs(List<CircleApplyLogBean> circleApplyLogBeans);

        /**
         * Receives the same position that was passed to passedJoinCircle, once the server accepts.
         */
        void passedJoinCircleSuccess(int position);

        void rejectJoinCircleSuccess(int position);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void passedJoinCircle(int position, CircleApplyLogBean applyLog);

        void rejectJoinCircle(int position, CircleApplyLogBean applyLog);
    }
}
