package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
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
    @GET("api/v2/commodities/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /** collect: "check" marks each item the user collected (liked), "only" lists just those. */
    @GET("api/v2/commodities")
    Observable<List<GoodsBean>> getGoodsList(@Query("user") Long userId, @Query("category") Long categoryId,
            @Query("ids") String ids, @Query("keyword") String keyword, @Query("collect") String collect,
            @Query("offset") Integer offset, @Query("limit") int limit, @Query("order") String order,
            @Query("min_price") Integer minPrice, @Query("max_price") Integer maxPrice,
            @Query("min_score") Integer minScore, @Query("max_score") Integer maxScore, @Query("score") Integer score);

    @GET("api/v2/commodities/{id}")
    Observable<GoodsBean> getGoodsDetail(@Path("id") long goodsId);

    @POST("api/v2/commodities/{id}/collections")
    Observable<Object> collectGoods(@Path("id") long goodsId);

    @DELETE("api/v2/commodities/{id}/collections")
    Observable<Object> unCollectGoods(@Path("id") long goodsId);

    /** Publishes goods of the signed-in user: photos and content images are given by their file nodes. */
    @POST("api/v2/commodities")
    Observable<GoodsBean> createGoods(@Body SendGoodsDataBean data);

    /** Changes the given fields of the signed-in user's goods. */
    @PATCH("api/v2/commodities/{id}")
    Observable<GoodsBean> updateGoods(@Path("id") long goodsId, @Body SendGoodsDataBean data);
}
