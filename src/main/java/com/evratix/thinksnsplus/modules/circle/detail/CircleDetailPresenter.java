/*
 * Drives a circle's post list. The first page is zipped with the circle's info through
 * CircleListZipFunc, which is handed this presenter, while later pages come from getCircleFeeds
 * alone, and every page goes to a ListSubscriber. attachCircleInfo puts the circle into the view
 * and pushes this user's cached unsent posts for that circle onto the front of a page. After a
 * join request succeeds, the first page and the circle info are loaded again.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the circle with its first page of posts (zipped by {@link CircleListZipFunc}) and this user's unsent
 * posts into it, later pages of posts, and sends the request to join.
 */
@FragmentScoped
public class CircleDetailPresenter extends BaseDynamicPresenter<CircleDetailContract.View> implements CircleDetailContract.Presenter {
    /**
     * Serves the circle info, the feed pages and the join request; it is the only repository this
     * presenter keeps.
     */
    private final BaseCircleRepository mBaseCircleRepository;
    private final SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;

    /** The adverts, rewards and comments it is given are for posts' own screens; the circle needs the drafts (its unsent posts). */
    @Inject
    public CircleDetailPresenter(CircleDetailContract.View rootView, AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDao,
                                 SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDao,
                                 BaseCircleRepository baseCircleRepository, BaseRewardRepository baseRewardRepository,
                                 CommentRepository commentRepository) {
        super(rootView);
        // Of the injected dependencies only these two are stored; the others are accepted and not
        // kept.
        mBaseCircleRepository = baseCircleRepository;
        mSendDynamicDataBeanV2GreenDao = sendDynamicDataBeanV2GreenDao;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Read from the view on every call, so a reload after joining asks for the same circle.
        long circleId = mRootView.getCircleId();
        Observable<List<DynamicDetailBean>> feeds = mBaseCircleRepository.getCircleFeeds(circleId, maxId);
        // Only a first page (not load-more) also fetches the circle. zip emits once both sources
        // have emitted, and an error from either fails the whole page.
        if (!isLoadMore) {
            feeds = Observable.zip(mBaseCircleRepository.getCircleInfo(circleId), feeds, new CircleListZipFunc(this));
        }
        addSubscrebe(feeds.subscribe(new ListSubscriber<>(mRootView, isLoadMore)));
    }

    /** The circle arrived with the first page of its posts: this user's posts into it that are not published yet go first. */
    @SuppressWarnings("unchecked")
    void attachCircleInfo(CircleListBean circleInfo, List list) {
        mRootView.setCircleInfo(circleInfo);
        DynamicDetailBeanGreenDaoImpl dynamics = new DynamicDetailBeanGreenDaoImpl(mContext);
        for (SendDynamicDataBeanV2 sendData : mSendDynamicDataBeanV2GreenDao.getMultiDataFromCache()) {
            if (circleInfo.getId().equals(sendData.getCircle_id())) {
                // Each match is looked up by its feed_mark in the post cache and goes in at index
                // 0, so the drafts end up above the page in reverse cache order: drafts A then B
                // give B, A, then the fetched posts.
                list.add(0, dynamics.getSingleDataFromCache(sendData.getFeed_mark()));
            }
        }
    }

    @Override
    public void applyJoinCircle() {
        // When handleActiveControl returns true, no request is sent.
        if (handleActiveControl()) {
            return;
        }
        addSubscrebe(mBaseCircleRepository.applyJoinCircle(mRootView.getCircleId()).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.circle_apply_sent));
                // maxId 0 and not load-more takes the zip path, so the circle info is fetched
                // again along with the first page.
                requestNetData(0L, false);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
