/*
 * Retrofit interface whose methods each return an RxJava Observable that makes its HTTP request
 * when subscribed. The two verify-code calls post form fields, and Retrofit leaves a null field
 * out of the form.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Site configuration, advert spaces and verify codes.
 */
public interface CommonClient {
    /**
     * Reads the site's configuration as one SystemConfigBean.
     */
    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappersInfo();

    /**
     * Every advert space, as a list.
     */
    @GET("api/v2/advertisingspace")
    Observable<List<AllAdverListBean>> getAllAdvertList();

    /** The site's user tags by category. */
    @GET("api/v2/tags")
    Observable<List<TagCategoryBean>> getAllTags();

    /**
     * A caller sends only a phone or only an email by passing null for the other.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getRegisterVertifyCode(@Field("phone") String phone, @Field("email") String email);

    /**
     * Same form as the register request, sent to a different path.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getMemberVertifyCode(@Field("phone") String phone, @Field("email") String email);
}
