package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Finding users and following them.
 */
public interface FriendsClient {
    /** Users whose name contains the keyword, in order of id, after the user id after. */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUsers(@Query("keyword") String keyword, @Query("after") Long after,
                                               @Query("limit") Integer limit);

    /**
     * Follow and unfollow share one path: PUT follows, DELETE unfollows.
     */
    @PUT("api/v2/user/followings/{user}")
    Observable<Object> followUser(@Path("user") long userId);

    @DELETE("api/v2/user/followings/{user}")
    Observable<Object> cancelFollowUser(@Path("user") long userId);
}
