/*
 * Retrofit interface for knowledge items, in which each method returns an RxJava Observable that
 * makes its request on subscription. Items use String ids in their paths while chapter lists and
 * orders use numeric ones. Retrofit drops query parameters whose value is null, so the many boxed
 * filter arguments are optional: pass null to leave a filter out.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Knowledge items, their categories and chapters, collections and orders.
 */
public interface KownledgeClient {
    /**
     * Every category in one list, with no paging.
     */
    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getKnowledgeCategories();

    /**
     * The new category's name and sort go as query parameters on a POST with no body.
     */
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addKownledgeCategoty(@Query("name") String name, @Query("sort") int sort);

    /** A new item of the signed-in author, a draft (status 0) or published (1). */
    @POST("api/v2/knowledge")
    Observable<KownledgeBean> addKownledge(@Body SendKownledgeBean bean);

    /** Published items (and the signed-in author's drafts), newest first; paid = only the ones I bought. */
    @GET("api/v2/knowledge")
    Observable<List<KownledgeBean>> getKownledgeList(@Query("category_id") Long categoryId, @Query("keyword") String keyword,
            @Query("paid") Integer paid, @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * with names the related data to embed; withDeleted is an int flag for also returning a
     * deleted item.
     */
    @GET("api/v2/knowledge/{id}")
    Observable<KownledgeBean> getKownledgeById(@Path("id") String id, @Query("with") String with,
            @Query("with_deleted") int withDeleted);

    /**
     * Sends the item's fields as a JSON body to the same path that reads it.
     */
    @PATCH("api/v2/knowledge/{id}")
    Observable<KownledgeBean> editKownledge(@Path("id") String id, @Body SendKownledgeBean bean);

    /**
     * Deletes the item at the same path that reads and edits it.
     */
    @DELETE("api/v2/knowledge/{id}")
    Observable<Object> delKownledge(@Path("id") String id);

    /**
     * POST to this path adds the collection mark, and DELETE to the same path removes it.
     */
    @POST("api/v2/knowledge/{id}/collection")
    Observable<Object> collectKownledge(@Path("id") String id);

    @DELETE("api/v2/knowledge/{id}/collection")
    Observable<Object> unCollectKownledge(@Path("id") String id);

    /**
     * Pages by chapter id: pass the last id received as after, or null for the first page.
     */
    @GET("api/v2/knowledge/{id}/chapters")
    Observable<List<ChapterBean>> getChapterList(@Path("id") Long knowledgeId, @Query("after") Long after,
            @Query("limit") Integer limit);

    /**
     * Chapters are addressed by their own id, outside any item path; with names the related data
     * to embed.
     */
    @GET("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> getChapterById(@Path("id") String id, @Query("with") String with);

    /**
     * Sends the chapter fields as a JSON body; the answer carries no typed result.
     */
    @PATCH("api/v2/knowledge/chapters/{id}")
    Observable<Object> updateChapter(@Path("id") String id, @Body SendChapterBean bean);

    /**
     * Deletes a chapter by its own id, with no item id needed.
     */
    @DELETE("api/v2/knowledge/chapters/{id}")
    Observable<Object> delChapter(@Path("id") String id);

    /** Orders; type "user" = the ones I bought, "author" = the ones of my items, "admin" = all. */
    @GET("api/v2/knowledge/orders")
    Observable<List<KownledgeOrderBean>> getKownledgeOrderList(@Query("type") String type, @Query("keyword") String keyword,
            @Query("user_id") Long userId, @Query("author_id") Long authorId, @Query("category_id") Long categoryId,
            @Query("knowledge_id") Integer knowledgeId, @Query("status") String status, @Query("start") String start,
            @Query("end") String end, @Query("order_by") String orderBy, @Query("offset") Integer offset,
            @Query("after") Long after, @Query("limit") Integer limit, @Query("with") String with);

    /**
     * Every field travels as a query parameter, so only the non-null ones are sent: passing only
     * status changes just the status.
     */
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> updateKownledgeOrder(@Path("id") Long id, @Query("status") Integer status,
            @Query("user_remark") String userRemark, @Query("address_id") Long addressId,
            @Query("commodity_option") String commodityOption, @Query("last_read_chapter_id") Integer lastReadChapterId);

    /** Buys the item: paid at once with points or the balance, or left waiting for the pay channel's answer. */
    @POST("api/v2/knowledge/orders")
    Observable<KownledgeOrderBean> createKownOrder(@Body CreateKownRequestBean bean);

    /**
     * Reads one order by its numeric id.
     */
    @GET("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> getKownOrderById(@Path("id") Long id);

    /** Takes the order off the buyer's (user_deleted) or the author's (author_deleted) list. */
    @DELETE("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> deleteKownOrder(@Path("id") Long id, @Query("status") Integer status,
            @Query("user_remark") String userRemark, @Query("user_deleted") Integer userDeleted,
            @Query("author_deleted") Integer authorDeleted);
}
