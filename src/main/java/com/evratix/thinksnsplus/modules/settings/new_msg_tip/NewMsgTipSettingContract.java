package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface NewMsgTipSettingContract {
    interface View extends IBaseView<Presenter> {
    }

    /** The switches of how a new message is told, kept in the app's settings; on until switched off. */
    interface Presenter extends IBaseTouristPresenter {
        boolean isTipOn(String tip);

        void setTipOn(String tip, boolean on);
    }
}
