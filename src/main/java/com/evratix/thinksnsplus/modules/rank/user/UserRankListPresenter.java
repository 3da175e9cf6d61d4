/*
 * Loads one ranking page. requestNetData fetches the ranking for the view's page type and, on the
 * city page, passes the signed-in user's city. ListSubscriber shows the list, then any entry
 * belonging to the signed-in user goes to updateMyRankList. Nothing is cached: cache requests
 * answer with null and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserRankBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the ranking of the page's period (the city page: of the signed-in user's city) and finds the
 * signed-in user's own rank in it.
 */
@FragmentScoped
public class UserRankListPresenter extends AppBasePresenter<UserRankListContract.View> implements UserRankListContract.Presenter {
    @Inject
    public UserRankListPresenter(UserRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // city stays null on every page but "city". On that page it is also null when the
        // signed-in user is not in the local repository.
        String city = null;
        if ("city".equals(mRootView.getPageType())) {
            UserInfoBean me = getUserInfoRepository().getUserInfoById(String.valueOf(AppApplication.getMyUserId()));
            city = me == null ? null : me.getCity();
        }
        // maxId is not passed on, so each request asks for the whole ranking of the page.
        addSubscrebe(mBaseDynamicRepository.getUserRankList(mRootView.getPageType(), city).subscribe(new ListSubscriber<UserRankBean>(mRootView, isLoadMore) {
            @Override
            protected void onSuccess(List<UserRankBean> data) {
                // The list is handed to the view first; the user's own rank is updated after.
                super.onSuccess(data);
                // Entries with no user are skipped, and every entry matching the signed-in id is
                // reported, not only the first.
                for (UserRankBean rank : data) {
                    if (rank.getUser() != null && rank.getUser().getUser_id() == AppApplication.getMyUserId()) {
                        mRootView.updateMyRankList(rank);
                    }
                }
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserRankBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
