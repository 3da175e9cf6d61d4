/*
 * Presenter for the user picker that loads results from the server only. Each request sends the
 * view's current keyword with the paging id, and a ListSubscriber hands the page to the view
 * either as a fresh list or as an addition, depending on isLoadMore.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The users to pick, by name, page after page.
 */
public class AtUserListPresenter extends AppBasePresenter<AtUserContract.View> implements AtUserContract.Presenter {
    private final BaseFriendsRepository mFriendsRepository = new BaseFriendsRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());

    @Inject
    public AtUserListPresenter(AtUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(mFriendsRepository.searchFriendList(mRootView.getKeyword(), maxId).subscribe(new ListSubscriber<>(mRootView, isLoadMore)));
    }

    /**
     * Nothing is cached, so there is never local data to show first.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Results are never stored locally.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
