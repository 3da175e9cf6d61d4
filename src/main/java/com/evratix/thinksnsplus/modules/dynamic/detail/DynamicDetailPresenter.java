/*
 * Loads one post and its comments for the detail screen. requestCacheData redraws the view from
 * the cached copy found by feed_mark, and requestNetData refreshes the post from the server on a
 * first page and fetches a page of comments every time. handleLike and sendComment change the post
 * object returned by getCurrentDynamic in place and then hand it back through updateDynamic. The
 * dependency fields are not set by the constructor and must be assigned before use.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.ListSubscriber;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A post's detail: the cached post first, then the server's (kept in the feed cache), its comments,
 * likes, and the adverts of the detail page.
 */
public class DynamicDetailPresenter extends AppBasePresenter<DynamicDetailContract.View> implements DynamicDetailContract.Presenter {
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;
    BaseCircleRepository mBaseCircleRepository;
    CommentRepository mCommentRepository;
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    BaseRewardRepository mRewardRepository;
    SharePolicy mSharePolicy;

    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        Long feedMark = mRootView.getCurrentDynamic().getFeed_mark();
        // A post with no feed_mark cannot be looked up, so only the passed-in copy is shown.
        DynamicDetailBean cached = feedMark == null ? null : mDynamicDetailBeanGreenDao.getSingleDataFromCache(feedMark);
        if (cached != null) {
            mRootView.updateDynamic(cached);
        }
        // Comments are never cached, so the cache step always reports an empty list;
        // insertOrUpdateData stores nothing.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        DynamicDetailBean current = mRootView.getCurrentDynamic();
        // The post itself is fetched only on a first page; load-more asks for comments alone.
        if (!isLoadMore) {
            addSubscrebe(mBaseDynamicRepository.getDynamicDetailBeanV2(current.getId()).subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                @Override
                protected void onSuccess(DynamicDetailBean data) {
                    // Keeps the local feed_mark when the server omits it, so the cache row and the
                    // fragment's send events still match this post.
                    if (data.getFeed_mark() == null) {
                        data.setFeed_mark(mRootView.getCurrentDynamic().getFeed_mark());
                    }
                    // A post the server returns is published, so its state is set to SEND_SUCCESS
                    // before caching, which hides the state line.
                    data.setState(DynamicDetailBean.SEND_SUCCESS);
                    mDynamicDetailBeanGreenDao.insertOrReplace(data);
                    mRootView.updateDynamic(data);
                }

                @Override
                protected void onFailure(String message, int code) {
                    mRootView.showSnackErrorMessage(message);
                }
            }));
        }
        // current.getId() is the server id; the fragment keeps refresh, load-more and the initial
        // network request off while it is null.
        addSubscrebe(mCommentRepository.getComments(current.getId(), maxId).subscribe(new ListSubscriber<>(mRootView, isLoadMore)));
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public List<RealAdvertListBean> getDetailAdverts() {
        AllAdverListBean space = mAllAdvertListBeanGreenDao.getDynamicDetailAdvert();
        // A missing advert space or list becomes an empty list, so callers can test isEmpty
        // without a null check.
        return space == null || space.mRealAdvertListBeen == null ? new ArrayList<>() : space.mRealAdvertListBeen;
    }

    @Override
    public void handleLike() {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        // Optimistic: the flag flips, the count moves by one, and the change is cached and drawn
        // before the request. For example, not liked with 3 likes becomes liked with 4. A failure
        // only shows the message.
        boolean liked = !dynamic.getHas_digg();
        dynamic.setHas_digg(liked);
        dynamic.setFeed_digg_count(dynamic.getFeed_digg_count() + (liked ? 1 : -1));
        mDynamicDetailBeanGreenDao.insertOrReplace(dynamic);
        mRootView.updateDynamic(dynamic);
        addSubscrebe(mBaseDynamicRepository.handleLike(liked, dynamic.getId()).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            protected void onSuccess(Object data) {
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public void sendComment(String text) {
        DynamicDetailBean dynamic = mRootView.getCurrentDynamic();
        addSubscrebe(mCommentRepository.sendComment(dynamic.getId(), text).subscribe(new BaseSubscribeForV2<DynamicCommentBean>() {
            @Override
            protected void onSuccess(DynamicCommentBean data) {
                // The new comment goes to the top of the list, then the comment count is raised by
                // one and the header redrawn.
                mRootView.getListDatas().add(0, data);
                mRootView.refreshData();
                dynamic.setFeed_comment_count(dynamic.getFeed_comment_count() + 1);
                mRootView.updateDynamic(dynamic);
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.comment_success));
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public void sendAgain() {
        // Only the feed_mark is passed. The result reaches the screen through the fragment's
        // EVENT_SEND_DYNAMIC_TO_LIST subscriber, since nothing here updates the view.
        BackgroundTaskHandler.getInstance().sendDynamic(mRootView.getCurrentDynamic().getFeed_mark());
    }
}
