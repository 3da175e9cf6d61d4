package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.List;

/** The coin tasks: how each earns coins, with the signed-in user's progress today. */
public interface CoinsObtainRuleContract {
    interface View extends IBaseView<Persenter> {
        /**
         * A true isRefresh replaces the tasks on screen; false appends to them.
         */
        void updateDate(List<ZhiyiTaskBean> tasks, boolean isRefresh);

        /** Shows what is under the task list (the way to invite friends). */
        void showBottomView();
    }

    interface Persenter extends IBaseTouristPresenter {
        /**
         * This user's name and coin sum head the page.
         */
        UserInfoBean getCurrenUserInfo();

        void refreshData();
    }
}
