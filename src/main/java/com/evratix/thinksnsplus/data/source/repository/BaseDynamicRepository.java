package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The repository every presenter of the app is given: it reaches the server through the service manager.
 */
public class BaseDynamicRepository {
    protected final ServiceManager mServiceManager;
    protected final Application mContext;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager, Application application) {
        mServiceManager = serviceManager;
        mContext = application;
    }

    /** Users ranked by the coins they received in the period (24hours, week, month, or city for the city's users). */
    public Observable<List<UserRankBean>> getUserRankList(String type, String city) {
        return mServiceManager.getRankClient().getUserRank(type, city)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Question-and-answer topics; a max id of 0 asks for the first page. */
    public Observable<List<QATopicListBean>> getQATopicList(Long maxId) {
        return mServiceManager.getQAClient().getQATopicList(maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
