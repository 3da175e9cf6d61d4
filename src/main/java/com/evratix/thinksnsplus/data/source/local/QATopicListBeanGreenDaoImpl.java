/*
 * Keeps QATopicListBean rows as a single JSON list in this class's own preferences file, replaced
 * in full on each save.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import javax.inject.Inject;

/** The question-and-answer topics last fetched. */
public class QATopicListBeanGreenDaoImpl extends CommonCacheImpl<QATopicListBean> {
    @Inject
    public QATopicListBeanGreenDaoImpl(Application application) {
        super(application, QATopicListBean.class);
    }
}
