package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.request.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The shop: goods, their categories and the signed-in user's collection. Prices are in fen.
 */
public interface ShopClient {
    /**
     * Top-level listing; the categories' ids are the values for getGoodsList's category query.
     */
    @GET("api/v2/commodities/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /** collect: "check" marks each item the user collected (liked), "only" lists just those. */
    @GET("api/v2/commodities")
    Observable<List<GoodsBean>> getGoodsList(@Query("user") Long userId, @Query("category") Long categoryId,
            @Query("ids") String ids, @Query("keyword") String keyword, @Query("collect") String collect,
            @Query("offset") Integer offset, @Query("limit") int limit, @Query("order") String order,
            @Query("min_price") Integer minPrice, @Query("max_price") Integer maxPrice,
            @Query("min_score") Integer minScore, @Query("max_score") Integer maxScore, @Query("score") Integer score);

    /**
     * goodsId is the id of a GoodsBean from getGoodsList or createGoods.
     */
    @GET("api/v2/commodities/{id}")
    Observable<GoodsBean> getGoodsDetail(@Path("id") long goodsId);

    /**
     * Same path as unCollectGoods; only the HTTP method tells collecting from uncollecting.
     */
    @POST("api/v2/commodities/{id}/collections")
    Observable<Object> collectGoods(@Path("id") long goodsId);

    /**
     * Undoes collectGoods for the same goods id.
     */
    @DELETE("api/v2/commodities/{id}/collections")
    Observable<Object> unCollectGoods(@Path("id") long goodsId);

    /** Publishes goods of the signed-in user: photos and content images are given by their file nodes. */
    @POST("api/v2/commodities")
    Observable<GoodsBean> createGoods(@Body SendGoodsDataBean data);

    /** Changes the given fields of the signed-in user's goods. */
    @PATCH("api/v2/commodities/{id}")
    Observable<GoodsBean> updateGoods(@Path("id") long goodsId, @Body SendGoodsDataBean data);

    /** Buys goods: paid at once from the balance and points, or left unpaid for the third-party channel of pay_method. */
    @POST("api/v2/commodities/orders")
    Observable<GoodsOrderBean> createGoodsOrder(@Body CreatOrderRequestBean order);

    /**
     * orderId is the id of a GoodsOrderBean, as returned by createGoodsOrder or getGoodsOrderList.
     */
    @GET("api/v2/commodities/orders/{id}")
    Observable<GoodsOrderBean> getGoodsOrderById(@Path("id") long orderId);

    /**
     * The signed-in user's orders as buyer (type "user"), as seller ("shopkeeper"), or all of them
     * ("admin"), newest first, after the order id of the page before; status is a comma list.
     */
    @GET("api/v2/commodities/orders")
    Observable<List<GoodsOrderBean>> getGoodsOrderList(@Query("type") String type, @Query("user") Long userId,
            @Query("shopkeeper") Long shopkeeperId, @Query("commodity") Long goodsId, @Query("keyword") String keyword,
            @Query("status") String status, @Query("pay_method") String payMethod, @Query("min_amount") Long minAmount,
            @Query("max_amount") Long maxAmount, @Query("commented") Integer commented, @Query("after") Long after,
            @Query("limit") Integer limit);

    /** The buyer changes the remark or option of an unshipped order; user_delete / shopkeeper_delete hide it from one side's list. */
    @FormUrlEncoded
    @PATCH("api/v2/commodities/orders/{id}")
    Observable<Object> updateGoodsOrder(@Path("id") long orderId, @Field("user_remark") String userRemark,
            @Field("commodity_option") String commodityOption, @Field("user_delete") Integer userDelete,
            @Field("shopkeeper_delete") Integer shopkeeperDelete);

    /**
     * The order's parcels; each has its own express id, which getSingleExpress, updateExpress and
     * delExpress take.
     */
    @GET("api/v2/commodities/orders/{id}/expresses")
    Observable<List<ExpressInfoBean>> getExpressList(@Path("id") long orderId);

    /**
     * The path id is an express id, not an order id as in getExpressList.
     */
    @GET("api/v2/commodities/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(@Path("id") long expressId);

    /** The seller ships the order: its parcel's company and number. */
    @FormUrlEncoded
    @POST("api/v2/commodities/orders/{id}/expresses")
    Observable<ExpressInfoBean> createExpress(@Path("id") long orderId, @Field("company_id") long companyId,
            @Field("number") String number);

    /**
     * Replaces the company and number of one parcel. The path id is the express id, while
     * createExpress takes the order id.
     */
    @FormUrlEncoded
    @PATCH("api/v2/commodities/expresses/{id}")
    Observable<ExpressInfoBean> updateExpress(@Path("id") long expressId, @Field("company_id") long companyId,
            @Field("number") String number);

    /**
     * Removes one parcel by its express id; the order itself stays.
     */
    @DELETE("api/v2/commodities/expresses/{id}")
    Observable<Object> delExpress(@Path("id") long expressId);

    /** Express companies matching the keyword (all without one), in the given order, by page or offset. */
    @GET("api/v2/commodities/express-companies")
    Observable<List<ExpressCompany>> getExpressCompanies(@Query("page") Integer page, @Query("keyword") String keyword,
            @Query("offset") long offset, @Query("limit") int limit, @Query("order") String order, @Query("ids") String ids);
}
