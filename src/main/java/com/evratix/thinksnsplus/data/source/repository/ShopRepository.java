package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The shop's server calls; each answers on the main thread.
 */
public class ShopRepository {
    private final ShopClient mShopClient;

    @Inject
    public ShopRepository(ServiceManager serviceManager) {
        mShopClient = serviceManager.getShopClient();
    }

    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GoodsCategoriesBean>> getGoodsCategories() {
        return onMain(mShopClient.getGoodsCategories());
    }

    /**
     * Goods of one user and/or category, matching a keyword, in the given order, paged by offset; price and
     * score ranges narrow them. Null leaves a filter out.
     */
    public Observable<List<GoodsBean>> getGoodsList(Long userId, Long categoryId, String ids, String keyword,
            String collect, Integer offset, int limit, String order, Integer minPrice, Integer maxPrice,
            Integer minScore, Integer maxScore, Integer score) {
        return onMain(mShopClient.getGoodsList(userId, categoryId, ids, keyword, collect, offset, limit, order,
                minPrice, maxPrice, minScore, maxScore, score));
    }

    public Observable<GoodsBean> getGoodsDetail(long goodsId) {
        return onMain(mShopClient.getGoodsDetail(goodsId));
    }

    public Observable<Object> collectGoods(long goodsId) {
        return onMain(mShopClient.collectGoods(goodsId));
    }

    public Observable<Object> unCollectGoods(long goodsId) {
        return onMain(mShopClient.unCollectGoods(goodsId));
    }

    public Observable<GoodsBean> createGoods(SendGoodsDataBean data) {
        return onMain(mShopClient.createGoods(data));
    }

    /** Updates the goods of data.getGoodsId(). */
    public Observable<GoodsBean> updateGoods(SendGoodsDataBean data) {
        return onMain(mShopClient.updateGoods(data.getGoodsId(), data));
    }
}
