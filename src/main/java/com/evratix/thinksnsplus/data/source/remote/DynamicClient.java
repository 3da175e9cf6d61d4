package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Posts (feeds): publish, lists, detail, likes and comments.
 */
public interface DynamicClient {
    /** Publishes a post; the answer's data is the new post's id. */
    @POST("api/v2/feeds")
    Observable<BaseJsonV2<Long>> sendDynamicV2(@Body SendDynamicDataBeanV2 sendDynamicDataBeanV2);

    /** Posts, newest first, after the post id after; the type "goods_comment" lists the reviews of the goods commodity_id. */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicList(@Query("type") String type, @Query("commodity_id") Long commodityId,
                                                       @Query("after") Long maxId, @Query("limit") int limit);

    /**
     * feedId is a boxed Long in the path. Retrofit rejects a null path value, so the call fails
     * before sending.
     */
    @GET("api/v2/feeds/{feed_id}")
    Observable<DynamicDetailBean> getDynamicDetailBeanV2(@Path("feed_id") Long feedId);

    /**
     * Like and unlike share one path; only the HTTP method differs.
     */
    @POST("api/v2/feeds/{feed_id}/like")
    Observable<Object> likeDynamic(@Path("feed_id") Long feedId);

    @DELETE("api/v2/feeds/{feed_id}/like")
    Observable<Object> cancelLikeDynamic(@Path("feed_id") Long feedId);

    /**
     * A null maxId is left out of the query. limit is a primitive int, so it is always sent.
     */
    @GET("api/v2/feeds/{feed_id}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentList(@Path("feed_id") Long feedId, @Query("after") Long maxId,
                                                               @Query("limit") int limit);

    /**
     * The comment text goes in the form field "body"; the answer is read as one comment.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed_id}/comments")
    Observable<DynamicCommentBean> sendDynamicComment(@Path("feed_id") Long feedId, @Field("body") String body);
}
