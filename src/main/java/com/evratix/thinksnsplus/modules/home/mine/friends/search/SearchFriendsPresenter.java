/*
 * Runs the friend search for the fragment's current keyword and follows or unfollows users from
 * the result rows. Search results have no local cache and nothing is stored, so every load goes to
 * the repository.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Searches the users whose name holds the keyword (an empty keyword finds nobody) and follows them.
 */
@FragmentScoped
public class SearchFriendsPresenter extends AppBasePresenter<SearchFriendsContract.View> implements SearchFriendsContract.Presenter {
    @Inject
    BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public SearchFriendsPresenter(SearchFriendsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String keyword = mRootView.getKeyWord();
        // For an empty keyword, an empty success clears the list without a network call.
        if (TextUtils.isEmpty(keyword)) {
            mRootView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // maxId is the paging cursor supplied by the fragment, the id of the last user shown.
        addSubscrebe(mBaseFriendsRepository.searchFriendList(keyword, maxId).subscribe(new ListSubscriber<UserInfoBean>(mRootView, isLoadMore) {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                // the words may have changed while this page was on its way
                if (keyword.equals(mRootView.getKeyWord())) {
                    // Example: if a request for "a" is still running when the text becomes "ab",
                    // its page is dropped, so only the "ab" page reaches the list.
                    super.onSuccess(data);
                }
            }
        }));
    }

    @Override
    public void handleFollow(int position, UserInfoBean user) {
        // When the active-account check returns true, the follow call is not sent.
        if (handleActiveControl()) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(user).subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                // Only the tapped row is redrawn. Its label comes from the user's isFollowing
                // value when the row is rebound.
                mRootView.refreshData(position);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cache, so null goes straight to the view.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
