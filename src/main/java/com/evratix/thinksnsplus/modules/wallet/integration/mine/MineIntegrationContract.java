package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/** My points: the balance, and the way to recharge, withdraw and read the rules. */
public interface MineIntegrationContract {
    /**
     * The presenter also shows its loading snack on this view and dismisses it through this view.
     */
    interface View extends IBaseView<Presenter> {
        /**
         * Gets the signed-in user as freshly loaded, and the balance is read from it.
         */
        void updateBalance(UserInfoBean user);

        /** The points settings, loaded for the action of the tag. */
        void integrationConfigCallBack(IntegrationConfigBean config, int tag);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Loads the signed-in user (and so the balance) again. */
        void updateUserInfo();

        /** Loads the points settings, then hands them to the view for the action of the tag; isNeedTip shows a loading tip meanwhile. */
        void checkIntegrationConfig(int tag, boolean isNeedTip);
    }
}
