package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Sign-in by password or verify code.
 */
public interface LoginClient {
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> login(@Field("login") String login, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginByVerifyCode(@Field("login") String login, @Field("verifiable_code") String verifiableCode);
}
