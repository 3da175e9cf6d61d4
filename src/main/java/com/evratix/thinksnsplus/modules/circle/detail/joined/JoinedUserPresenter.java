/*
 * Fills the member list page by page through a ListSubscriber. On the first page, and only for the
 * circle's creator, it also fetches the pending join requests in a separate subscription.
 * Approving or rejecting a request goes through handleApply, which reports the outcome to the view
 * with the row position given by the caller. Members are never cached: the cache request reports
 * null and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the members page by page; with the first page the creator also gets the requests to join.
 */
@FragmentScoped
public class JoinedUserPresenter extends AppBasePresenter<JoinedUserContract.View> implements JoinedUserContract.Presenter {
    /**
     * Field-injected rather than set by the constructor; it stays null until
     * JoinedUserPresenter_MembersInjector has run.
     */
    @Inject
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public JoinedUserPresenter(JoinedUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        long circleId = mRootView.getTopicId();
        addSubscrebe(mBaseCircleRepository.getCircleMembers(circleId, maxId).subscribe(new ListSubscriber<>(mRootView, isLoadMore)));
        // A separate subscription, so the member list and the request list arrive independently
        // and a failure in one does not hold back the other.
        if (!isLoadMore && mRootView.isCircleCreator()) {
            addSubscrebe(mBaseCircleRepository.getCircleApplyLogs(circleId).subscribe(new BaseSubscribeForV2<List<CircleApplyLogBean>>() {
                @Override
                protected void onSuccess(List<CircleApplyLogBean> data) {
                    mRootView.updateReviewLogs(data);
                }
            }));
        }
    }

    @Override
    public void passedJoinCircle(int position, CircleApplyLogBean applyLog) {
        // The lambda captures position so the view can update that row once the server confirms.
        handleApply(mBaseCircleRepository.passJoinCircle(applyLog.getCircle_id(), applyLog.getId()),
                () -> mRootView.passedJoinCircleSuccess(position));
    }

    @Override
    public void rejectJoinCircle(int position, CircleApplyLogBean applyLog) {
        handleApply(mBaseCircleRepository.rejectJoinCircle(applyLog.getCircle_id(), applyLog.getId()),
                () -> mRootView.rejectJoinCircleSuccess(position));
    }

    /**
     * Runs onSuccess only on a successful response; a server failure shows its message and an
     * exception shows a generic network error.
     */
    private void handleApply(Observable<Object> review, Runnable onSuccess) {
        addSubscrebe(review.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
                onSuccess.run();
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

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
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
