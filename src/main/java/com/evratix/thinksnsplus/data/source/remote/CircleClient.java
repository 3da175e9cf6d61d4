package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Circles: a circle and its posts (a member posts into it), its members, join requests and their review.
 */
public interface CircleClient {
    /**
     * The circle id is a primitive long here and in every path below, so it is always sent and can
     * never be null.
     */
    @GET("api/v2/circles/{circle}")
    Observable<CircleListBean> getCircleInfo(@Path("circle") long circleId);

    /** The circle's posts, newest first, older than the post id after. */
    @GET("api/v2/circles/{circle}/feeds")
    Observable<List<DynamicDetailBean>> getCircleFeeds(@Path("circle") long circleId, @Query("after") Long after,
                                                       @Query("limit") Integer limit);

    /** A member's post into the circle (title, text, pictures or a video); the answer's data is its id. */
    @POST("api/v2/circles/{circle}/feeds")
    Observable<BaseJsonV2<Long>> sendCirclePost(@Path("circle") long circleId, @Body SendDynamicDataBeanV2 post);

    /** The circle's members in order of user id, after the user id after. */
    @GET("api/v2/circles/{circle}/members")
    Observable<List<UserInfoBean>> getCircleMembers(@Path("circle") long circleId, @Query("after") Long after,
                                                    @Query("limit") Integer limit);

    /** The requests to join that wait for review; only the circle's creator may see them. */
    @GET("api/v2/circles/{circle}/applies")
    Observable<List<CircleApplyLogBean>> getCircleApplyLogs(@Path("circle") long circleId);

    /**
     * Asks to join. The request then waits for review: the creator sees it in getCircleApplyLogs
     * and settles it with passJoinCircle or rejectJoinCircle.
     */
    @POST("api/v2/circles/{circle}/applies")
    Observable<Object> applyJoinCircle(@Path("circle") long circleId);

    /** Approves a request: its user becomes a member. */
    @PUT("api/v2/circles/{circle}/applies/{log}")
    Observable<Object> passJoinCircle(@Path("circle") long circleId, @Path("log") long logId);

    /**
     * Refuses a request by the log id from getCircleApplyLogs. passJoinCircle uses the same path
     * with PUT instead of DELETE.
     */
    @DELETE("api/v2/circles/{circle}/applies/{log}")
    Observable<Object> rejectJoinCircle(@Path("circle") long circleId, @Path("log") long logId);

    /** A member brings the user into the circle. */
    @FormUrlEncoded
    @POST("api/v2/circles/{circle}/members")
    Observable<Object> inviteCircleMember(@Path("circle") long circleId, @Field("user_id") long userId);
}
