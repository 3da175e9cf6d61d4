/*
 * Ties the topic list screen to the shared paged-list view and presenter contracts, with topics as
 * the items; it adds no methods of its own.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * The question-and-answer topics.
 */
public interface QATopicListContract {
    interface View extends ITSListView<QATopicListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<QATopicListBean> {
    }
}
