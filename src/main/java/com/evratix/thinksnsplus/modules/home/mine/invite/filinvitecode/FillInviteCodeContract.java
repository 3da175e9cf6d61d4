/*
 * Splits the invite code screen into two parts. The view shows tips, switches the send button and
 * reacts to success, while the presenter checks and sends the code.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface FillInviteCodeContract {
    interface View extends IBaseView<Presenter> {
        void showErrorTips(String tip);

        void setSureBtEnabled(boolean enabled);

        /** The code was taken; message tells by whom. */
        void fillInviteCodeSuccess(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        void fillInviteCode(String inviteCode);
    }
}
