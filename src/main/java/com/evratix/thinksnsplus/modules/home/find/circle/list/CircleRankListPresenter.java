/*
 * Loads a circle ranking for the view's page type from the reward repository, doing the work on an
 * IO thread and delivering results on the main thread. For the "city" page it first reads the city
 * from the cached info of the current user. On success, the topics go to onNetResponseSuccess and
 * the user's own circles go to updateMyCatList, in that order. Only the "24hours" page also
 * notifies the parent listener of success, failure or exception. Nothing is cached:
 * requestCacheData reports null data and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class CircleRankListPresenter extends AppBasePresenter<CircleRankListContract.View> implements CircleRankListContract.Presenter {


    @Inject
    BaseRewardRepository rewardRepository;

    @Inject
    public CircleRankListPresenter(CircleRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always reports null data, so the fragment's first content comes only from the network.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // Stays null for pages other than "city", and also when no cached user info exists.
        String city = null;
        if ("city".equals(mRootView.getPageType())) {
            UserInfoBean cacheUserInfo = getUserInfoRepository().getUserInfoById(String.valueOf(AppApplication.getMyUserId()));
            if (cacheUserInfo != null) {
                city = cacheUserInfo.getCity();
            }
        }
        // maxId is not passed on, so every call fetches the whole ranking for the page type.
        Subscription subscription = rewardRepository.getCircleRank(mRootView.getPageType(), city, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleRankContainerBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // The listener is notified before the view, and only for the "24hours"
                        // page.
                        if ("24hours".equals(mRootView.getPageType())) {
                            if (mRootView.getOnloadListener() != null) {
                                mRootView.getOnloadListener().onDataLoadedException(throwable);
                            }
                        }
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        if ("24hours".equals(mRootView.getPageType())) {
                            if (mRootView.getOnloadListener() != null) {
                                mRootView.getOnloadListener().onDataLoadedFail(message, code);
                            }
                        }
                        // A server-side failure reaches the view as an error with a null
                        // throwable.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(CircleRankContainerBean data) {
                        if ("24hours".equals(mRootView.getPageType())) {
                            if (mRootView.getOnloadListener() != null) {
                                mRootView.getOnloadListener().onDataLoaded();
                            }
                        }
                        // A null topic list is replaced by an empty one, because the fragment's
                        // onNetResponseSuccess takes a non-null list and calls size on it.
                        mRootView.onNetResponseSuccess(data.getTopics() == null ? new ArrayList<>() : data.getTopics(), isLoadMore);
                        // Null is passed through here; the fragment's updateMyCatList ignores it.
                        mRootView.updateMyCatList(data.getMy_topics());
                    }
                });
        // Registered with the base presenter's subscription tracking.
        addSubscrebe(subscription);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CircleRankListBean> data, boolean isLoadMore) {
        // Returns true without storing anything, because ranking data is never cached.
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }
}
