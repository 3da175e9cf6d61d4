package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * The account's credentials: verify codes to a phone or an email (a null field is left out), resetting
 * the password, binding a phone or email to the signed-in account.
 */
public interface PasswordClient {
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getMemberVertifyCode(@Field("phone") String phone, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getNonMemberVertifyCode(@Field("phone") String phone, @Field("email") String email);

    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> findPassword(@Field("phone") String phone, @Field("email") String email,
                                    @Field("verifiable_code") String vertifyCode, @Field("password") String password);

    @FormUrlEncoded
    @PUT("api/v2/user/account")
    Observable<UserInfoBean> bindAccount(@Field("phone") String phone, @Field("email") String email,
                                         @Field("verifiable_code") String vertifyCode, @Field("password") String password);
}
