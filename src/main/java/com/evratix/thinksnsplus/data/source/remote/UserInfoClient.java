/*
 * Declares the Retrofit endpoints for users: the signed-in user's profile, activity, invitation,
 * tags, certification, shipping addresses and unread counts, other users by id, and area lists by
 * parent. ServiceManager turns it into a proxy, and each call returns an Observable that sends the
 * request when subscribed. Endpoints under api/v2/user carry no user id: the server learns who is
 * asking from the bearer token the shared client adds.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import com.evratix.common.base.BaseJsonV2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Users: the signed-in one (profile, tags, certification) and others by id.
 */
public interface UserInfoClient {
    /**
     * Same path as changeUserInfo: GET reads the profile, PATCH changes it.
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    @GET("api/v2/user/active")
    Observable<ActiveBean> getActiveInfo();

    /**
     * Unlike the calls under api/v2/user, the target here is named by userId in the path.
     */
    @GET("api/v2/users/{user_id}")
    Observable<UserInfoBean> getSpecifiedUserInfo(@Path("user_id") long userId);

    /** Enters who invited the signed-in user. */
    @FormUrlEncoded
    @POST("api/v2/user/invitation")
    Observable<BaseJsonV2<Object>> fillInviteCode(@Field("invite_code") String inviteCode);

    /** Changes the signed-in user's fields (name, bio, sex, location, avatar). */
    @PATCH("api/v2/user")
    Observable<UserInfoBean> changeUserInfo(@Body Map<String, String> fields);

    @GET("api/v2/user/tags")
    Observable<List<UserTagBean>> getCurrentUserTags();

    /**
     * Adding and deleting use the same tag path and differ only by verb; tagId fills the {tag}
     * segment.
     */
    @PUT("api/v2/user/tags/{tag}")
    Observable<Object> addTagToUser(@Path("tag") long tagId);

    @DELETE("api/v2/user/tags/{tag}")
    Observable<Object> deleteTagFromUser(@Path("tag") long tagId);

    @GET("api/v2/user/certification")
    Observable<UserCertificationInfo> getCertificationInfo();

    /**
     * Same path that getCertificationInfo reads; the bean goes out as a Gson-serialized JSON body.
     */
    @POST("api/v2/user/certification")
    Observable<Object> sendCertification(@Body UserCertificationInfo certification);

    /** The signed-in user's shipping addresses. */
    @GET("api/v2/user/addresses")
    Observable<List<GoodsAddressBean>> getGoodsAddress();

    /** Adds a shipping address; a default one takes the default from the others. */
    @FormUrlEncoded
    @POST("api/v2/user/addresses")
    Observable<GoodsAddressBean> addGoodsAddress(@Field("name") String name, @Field("phone") String phone,
            @Field("province") String province, @Field("city") String city, @Field("county") String county,
            @Field("detail") String detail, @Field("is_default") boolean isDefault);

    /**
     * Retrofit leaves a null String field out of the form, while is_default, a primitive boolean,
     * is always sent as true or false.
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/addresses/{id}")
    Observable<GoodsAddressBean> updateGoodsAddress(@Path("id") int id, @Field("name") String name,
            @Field("phone") String phone, @Field("province") String province, @Field("city") String city,
            @Field("county") String county, @Field("detail") String detail, @Field("is_default") boolean isDefault);

    /**
     * id is the same int identifier that updateGoodsAddress takes.
     */
    @DELETE("api/v2/user/addresses/{id}")
    Observable<Object> deleteGoodsAddress(@Path("id") int id);

    /** The places inside the area (0: the provinces). */
    @GET("api/v2/areas")
    Observable<List<BaseAddressBean>> getAreas(@Query("parent") long parentId);

    /** Marks the signed-in user's unread notices of the type (e.g. selling_knowledge) read. */
    @PATCH("api/v2/user/counts")
    Observable<Object> clearUserMessageCount(@Query("type") String type);
}
