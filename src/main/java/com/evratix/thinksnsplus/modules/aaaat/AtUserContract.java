/*
 * Contract between the user picker list and its presenter: the view shows pages of UserInfoBean
 * and reports the search keyword that the presenter queries with.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public interface AtUserContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        /** The name searched for; empty for everyone. */
        String getKeyword();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
