package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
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
 * The repository every presenter of the app is given: it reaches the server through the service
 * manager. Posts: publish, lists, detail and likes.
 */
public class BaseDynamicRepository {
    protected final ServiceManager mServiceManager;
    protected final Application mContext;
    protected final DynamicClient mDynamicClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager, Application application) {
        mServiceManager = serviceManager;
        mContext = application;
        // The dynamic client is read once, here, and kept for the repository's lifetime.
        mDynamicClient = serviceManager.getDynamicClient();
    }

    /** Publishes the post (into its circle when it has one) on the calling thread; the answer's data is its id. */
    public Observable<BaseJsonV2<Long>> sendDynamicV2(SendDynamicDataBeanV2 sendDynamicDataBeanV2) {
        // A non-null circle id sends the post through the circle client instead of the feed
        // endpoint. Either way the answer's data is the new id.
        if (sendDynamicDataBeanV2.getCircle_id() != null) {
            return mServiceManager.getCircleClient().sendCirclePost(sendDynamicDataBeanV2.getCircle_id(), sendDynamicDataBeanV2);
        }
        return mDynamicClient.sendDynamicV2(sendDynamicDataBeanV2);
    }

    /** A page of the posts of the list type (the reviews of the goods commodityId for "goods_comment"); a max id of 0 asks for the first page. */
    public Observable<List<DynamicDetailBean>> getDynamicList(String type, Long commodityId, Long maxId) {
        // The request runs on the io scheduler and results arrive on the main thread. The page
        // size is TSListFragment.DEFAULT_PAGE_SIZE, so changing that constant changes how many
        // posts each page holds.
        return mDynamicClient.getDynamicList(type, commodityId, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one post by id. Because the result is delivered on the main thread, subscribers may
     * update views directly.
     */
    public Observable<DynamicDetailBean> getDynamicDetailBeanV2(Long feedId) {
        return mDynamicClient.getDynamicDetailBeanV2(feedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Likes the post, or takes the like back. */
    public Observable<Object> handleLike(boolean isLiked, Long feedId) {
        // isLiked is the state to reach: true sends a like, false removes it.
        return (isLiked ? mDynamicClient.likeDynamic(feedId) : mDynamicClient.cancelLikeDynamic(feedId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The coin tasks with the signed-in user's progress today. */
    public Observable<List<ZhiyiTaskBean>> getTaskList() {
        return mServiceManager.getWalletClient().getTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** At most limit users the signed-in user invited, with the coins earned by inviting. */
    public Observable<InvitedBean> getInvitedUsers(long limit) {
        // limit caps how many invited users come back.
        return mServiceManager.getWalletClient().getInvitedUsers(limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Users ranked by the coins they received in the period (24hours, week, month, or city for the city's users). */
    public Observable<List<UserRankBean>> getUserRankList(String type, String city) {
        return mServiceManager.getRankClient().getUserRank(type, city)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Question-and-answer topics; a max id of 0 asks for the first page. */
    public Observable<List<QATopicListBean>> getQATopicList(Long maxId) {
        // Uses the same page size as the post list.
        return mServiceManager.getQAClient().getQATopicList(maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** One question-and-answer topic. */
    public Observable<QATopicListBean> getQATopicDetail(String topicId) {
        return mServiceManager.getQAClient().getQATopicDetail(topicId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
