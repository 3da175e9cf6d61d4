/*
 * Loads topics from the server page by page through ListSubscriber. Only the first page is kept in
 * the local topic table, so a fresh open can show it from the cache.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the topics page by page; the first page is kept in the local table and shown first next time.
 */
@FragmentScoped
public class QATopicListPresenter extends AppBasePresenter<QATopicListContract.View> implements QATopicListContract.Presenter {
    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;
    @Inject
    QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao;

    @Inject
    public QATopicListPresenter(QATopicListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is the cursor from the fragment's getMaxId, and ListSubscriber receives the view
        // and the load-more flag for the page it delivers.
        addSubscrebe(mBaseDynamicRepository.getQATopicList(maxId).subscribe(new ListSubscriber<>(mRootView, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Only a first-page request reads the cache; a load-more request passes null along with
        // isLoadMore set to true.
        mRootView.onCacheResponseSuccess(isLoadMore ? null : mQATopicListBeanGreenDao.getMultiDataFromCache(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<QATopicListBean> data, boolean isLoadMore) {
        // Only first pages reach the table, matching requestCacheData, which reads the table only
        // for first pages.
        if (isLoadMore) {
            return false;
        }
        mQATopicListBeanGreenDao.saveMultiData(data);
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
