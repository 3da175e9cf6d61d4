/*
 * Adapts each knowledge, chapter and order call of the knowledge client through one scheduler
 * helper, so the threading rule is kept in one place. Every public method passes its arguments to
 * the client unchanged, with two exceptions: getKownledgeList turns its boolean into 1 or null,
 * and the short deleteKownOrder fills authorDeleted with null. The client is read once from the
 * ServiceManager in the constructor and shared by all calls, and no other state is kept.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Knowledge items from the server; every call runs on the io thread and answers on the main thread.
 */
public class KownledgeRepository {
    /**
     * Set once at construction and final, so every method below delegates to the same client.
     */
    private final KownledgeClient mKownledgeClient;

    @Inject
    public KownledgeRepository(ServiceManager serviceManager) {
        mKownledgeClient = serviceManager.getKownledgeClient();
    }

    /**
     * subscribeOn moves the subscription onto the io scheduler, and observeOn hands every
     * notification to the main thread, including onError and onCompleted. Operators a caller adds
     * after this therefore run on the main thread.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<KownCategorysBean>> getKnowledgeCategories() {
        return onMain(mKownledgeClient.getKnowledgeCategories());
    }

    public Observable<KownCategorysBean> addKownledgeCategoty(String name, int sort) {
        return onMain(mKownledgeClient.addKownledgeCategoty(name, sort));
    }

    public Observable<KownledgeBean> addKownledge(SendKownledgeBean bean) {
        return onMain(mKownledgeClient.addKownledge(bean));
    }

    /**
     * When paid is true the client gets 1. When it is false the client gets null, not 0.
     * categoryId, keyword and after are boxed and may be null, while limit is a primitive and is
     * always passed.
     */
    public Observable<List<KownledgeBean>> getKownledgeList(Long categoryId, String keyword, boolean paid, Long after, int limit) {
        return onMain(mKownledgeClient.getKownledgeList(categoryId, keyword, paid ? 1 : null, after, limit));
    }

    /**
     * The id here is a String, while the order methods take Long ids. with and withDeleted reach
     * the client as given.
     */
    public Observable<KownledgeBean> getKownledgeById(String id, String with, int withDeleted) {
        return onMain(mKownledgeClient.getKownledgeById(id, with, withDeleted));
    }

    public Observable<KownledgeBean> editKownledge(String id, SendKownledgeBean bean) {
        return onMain(mKownledgeClient.editKownledge(id, bean));
    }

    public Observable<Object> delKownledge(String id) {
        return onMain(mKownledgeClient.delKownledge(id));
    }

    /**
     * Collect and uncollect answer a bare Object, so callers can act only on success or error.
     */
    public Observable<Object> collectKownledge(String id) {
        return onMain(mKownledgeClient.collectKownledge(id));
    }

    public Observable<Object> unCollectKownledge(String id) {
        return onMain(mKownledgeClient.unCollectKownledge(id));
    }

    /**
     * Paged by after and limit, and after may be null for the first page.
     */
    public Observable<List<ChapterBean>> getChapterList(Long knowledgeId, Long after, int limit) {
        return onMain(mKownledgeClient.getChapterList(knowledgeId, after, limit));
    }

    public Observable<ChapterBean> getChapterById(String id, String with) {
        return onMain(mKownledgeClient.getChapterById(id, with));
    }

    public Observable<Object> updateChapter(String id, SendChapterBean bean) {
        return onMain(mKownledgeClient.updateChapter(id, bean));
    }

    public Observable<Object> delChapter(String id) {
        return onMain(mKownledgeClient.delChapter(id));
    }

    /**
     * Takes fourteen arguments and passes them in the client's order. Both offset and after are
     * accepted, and nothing here checks which one is set. start and end are passed as unparsed
     * strings.
     */
    public Observable<List<KownledgeOrderBean>> getKownledgeOrderList(String type, String keyword, Long userId, Long authorId,
            Long categoryId, Integer knowledgeId, String status, String start, String end, String orderBy, Integer offset,
            Long after, Integer limit, String with) {
        return onMain(mKownledgeClient.getKownledgeOrderList(type, keyword, userId, authorId, categoryId, knowledgeId, status,
                start, end, orderBy, offset, after, limit, with));
    }

    /**
     * Every argument after id is boxed or a String and may be null. They reach the client in this
     * order.
     */
    public Observable<KownledgeOrderBean> updateKownledgeOrder(Long id, Integer status, String userRemark, Long addressId,
            String commodityOption, Integer lastReadChapterId) {
        return onMain(mKownledgeClient.updateKownledgeOrder(id, status, userRemark, addressId, commodityOption, lastReadChapterId));
    }

    public Observable<KownledgeOrderBean> createKownOrder(CreateKownRequestBean bean) {
        return onMain(mKownledgeClient.createKownOrder(bean));
    }

    public Observable<KownledgeOrderBean> getKownOrderById(Long id) {
        return onMain(mKownledgeClient.getKownOrderById(id));
    }

    /**
     * Delegates to the five-argument overload with authorDeleted set to null, so it gets the same
     * threading.
     */
    public Observable<KownledgeOrderBean> deleteKownOrder(Long id, Integer status, String userRemark, Integer userDeleted) {
        return deleteKownOrder(id, status, userRemark, userDeleted, null);
    }

    /**
     * Both deleteKownOrder overloads end here, and this is the only one that calls the client.
     */
    public Observable<KownledgeOrderBean> deleteKownOrder(Long id, Integer status, String userRemark, Integer userDeleted,
            Integer authorDeleted) {
        return onMain(mKownledgeClient.deleteKownOrder(id, status, userRemark, userDeleted, authorDeleted));
    }
}
