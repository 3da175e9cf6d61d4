package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Users: the signed-in one and others by id.
 */
public interface UserInfoClient {
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    @GET("api/v2/user/active")
    Observable<ActiveBean> getActiveInfo();

    @GET("api/v2/users/{user_id}")
    Observable<UserInfoBean> getSpecifiedUserInfo(@Path("user_id") long userId);
}
