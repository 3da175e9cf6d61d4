package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;

public interface SendDynamicContract {
    /**
     * This view is told once, when the send has been handed off.
     */
    interface View extends IBaseView<Presenter> {
        /** The post is handed to the background: the screen closes. */
        void sendDynamicComplete();
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Caches the post as sending (with what it reviews) and hands it to the background handler. */
        void sendDynamicV2(SendDynamicDataBeanV2 sendData, SendDynamicDataBean dynamicData);
    }
}
