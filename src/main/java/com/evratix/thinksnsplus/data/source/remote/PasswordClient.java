/*
 * Retrofit interface for form-encoded PUT requests that change the account's credentials, each
 * returning an RxJava Observable run on subscription.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * The account's credentials: resetting the password, binding a phone or email to the signed-in account.
 */
public interface PasswordClient {
    /**
     * Pass either phone or email with the verify code sent to it; Retrofit leaves a null field out
     * of the form.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> findPassword(@Field("phone") String phone, @Field("email") String email,
                                    @Field("verifiable_code") String vertifyCode, @Field("password") String password);

    /**
     * The answer is the account's user record after the phone or email is bound.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/account")
    Observable<UserInfoBean> bindAccount(@Field("phone") String phone, @Field("email") String email,
                                         @Field("verifiable_code") String vertifyCode, @Field("password") String password);
}
