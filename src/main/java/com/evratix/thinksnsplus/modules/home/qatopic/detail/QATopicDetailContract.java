/*
 * Pairs a topic page with its loader: the view supplies the topic id and shows the loaded topic,
 * and the presenter fetches it on request.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * One question-and-answer topic.
 */
public interface QATopicDetailContract {
    interface View extends IBaseView<Presenter> {
        String getTopicId();

        void setTopic(QATopicListBean topic);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Loads the topic from the server. */
        void requestTopic();
    }
}
