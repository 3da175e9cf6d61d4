/*
 * Reads and posts comments on posts through the dynamic client taken from the service manager.
 * Both calls run on the io scheduler and deliver on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Comments of posts.
 */
public class CommentRepository {
    private final DynamicClient mDynamicClient;

    @Inject
    public CommentRepository(ServiceManager serviceManager) {
        mDynamicClient = serviceManager.getDynamicClient();
    }

    /** A page of the post's comments, after the comment maxId (0 for the first page). */
    public Observable<List<DynamicCommentBean>> getComments(Long feedId, Long maxId) {
        // Always asks for TSListFragment.DEFAULT_PAGE_SIZE comments. To get the next page, pass
        // the id of the last comment already shown as maxId.
        return mDynamicClient.getDynamicCommentList(feedId, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the body as a new comment of the post and emits the comment the server returns.
     */
    public Observable<DynamicCommentBean> sendComment(Long feedId, String body) {
        return mDynamicClient.sendDynamicComment(feedId, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
