package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Finding users by name, and following them.
 */
public interface SearchFriendsContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        /**
         * The current search words. The presenter compares them again to drop pages that arrive
         * late.
         */
        String getKeyWord();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        /** Follows the user at the position, or stops following when the signed-in user already does. */
        void handleFollow(int position, UserInfoBean user);
    }
}
