package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Sign-in by password or verify code, registration, third-party sign-ins.
 */
public interface LoginClient {
    /**
     * Same path as loginByVerifyCode; only the second form field differs, password here.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> login(@Field("login") String login, @Field("password") String password);

    /**
     * Same path as login, with verifiable_code in place of password.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginByVerifyCode(@Field("login") String login, @Field("verifiable_code") String verifiableCode);

    /**
     * A null name, phone or verifiable_code is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<AuthBean> register(@Field("name") String name, @Field("phone") String phone, @Field("verifiable_code") String verifiableCode);

    /** Registers an account named name for the third-party sign-in; with check, only checks the name is free. */
    @FormUrlEncoded
    @PUT("api/v2/socialite/{provider}")
    Observable<AuthBean> registerByThrid(@Path("provider") String provider, @Field("access_token") String accessToken,
                                         @Field("name") String name, @Field("check") Integer check);

    /** Binds the third-party sign-in to the signed-in account. */
    @FormUrlEncoded
    @PATCH("api/v2/user/socialite/{provider}")
    Observable<Object> bindThrid(@Path("provider") String provider, @Field("access_token") String accessToken);
}
