/*
 * Adds circle calls on top of BaseDynamicRepository, fetching its CircleClient from the same
 * ServiceManager the parent receives. Every method passes the proxy's Observable through onMain,
 * so requests run on the IO scheduler and results arrive on the Android main thread. Paged lists
 * send maxId together with TSListFragment.DEFAULT_PAGE_SIZE as the page size.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Circles from the server: a circle with its posts, its members, and the join requests its creator reviews.
 * A max id of 0 asks for the first page.
 */
public class BaseCircleRepository extends BaseDynamicRepository {
    private final CircleClient mCircleClient;

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager, Application application) {
        super(serviceManager, application);
        mCircleClient = serviceManager.getCircleClient();
    }

    public Observable<CircleListBean> getCircleInfo(long circleId) {
        return onMain(mCircleClient.getCircleInfo(circleId));
    }

    /**
     * maxId is a Long, so null can be passed as well as an id; it goes to the client unchanged.
     */
    public Observable<List<DynamicDetailBean>> getCircleFeeds(long circleId, Long maxId) {
        return onMain(mCircleClient.getCircleFeeds(circleId, maxId, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<List<UserInfoBean>> getCircleMembers(long circleId, Long maxId) {
        return onMain(mCircleClient.getCircleMembers(circleId, maxId, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<List<CircleApplyLogBean>> getCircleApplyLogs(long circleId) {
        return onMain(mCircleClient.getCircleApplyLogs(circleId));
    }

    public Observable<Object> applyJoinCircle(long circleId) {
        return onMain(mCircleClient.applyJoinCircle(circleId));
    }

    /**
     * logId names one join request, as listed by getCircleApplyLogs; rejectJoinCircle takes the
     * same pair.
     */
    public Observable<Object> passJoinCircle(long circleId, long logId) {
        return onMain(mCircleClient.passJoinCircle(circleId, logId));
    }

    public Observable<Object> rejectJoinCircle(long circleId, long logId) {
        return onMain(mCircleClient.rejectJoinCircle(circleId, logId));
    }

    public Observable<Object> inviteCircleMember(long circleId, long userId) {
        return onMain(mCircleClient.inviteCircleMember(circleId, userId));
    }

    /**
     * Static and generic so each call keeps its own element type; it only adds schedulers and does
     * not subscribe.
     */
    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
