package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/** The users the signed-in user invited, with the coins the invitations earned. */
public interface InvitedUsersContract {
    interface View extends ITSListView<UserInfoBean, Presenter> {
        void showInvitedUsers(InvitedBean invitedBean);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        /**
         * Loads the invitation data, which the view then receives through showInvitedUsers.
         */
        void getInvitedUsers();
    }
}
