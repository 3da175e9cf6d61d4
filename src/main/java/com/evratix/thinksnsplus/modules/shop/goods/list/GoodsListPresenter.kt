/*
 * Loads the shop goods list page by page from the network, using filters the view supplies
 * (collection flag, user id, keywords, category and current list size), and loads goods categories
 * cache-first. requestNetData cancels any request still running, picks the order and filter
 * arguments from the current category id, and reports success or error back to the view with the
 * same isLoadMore flag. A successful keyword search is saved to goods search history. The goods
 * list itself is not cached: requestCacheData answers with null and insertOrUpdateData stores
 * nothing. getShopTopAdvert reads the first shop advert from the local advert table.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.text.TextUtils

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription

@FragmentScoped
class GoodsListPresenter @Inject
constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>(rootView),
        GoodsListContract.Presenter {

    @Inject
    lateinit var shopRepository: ShopRepository
    @Inject
    lateinit var searchHistoryDao: SearchHistoryBeanGreenDaoImpl
    @Inject
    lateinit var goodsCategoriesDao: GoodsCategoriesBeanGreenDaoImpl

    @Inject
    lateinit var allAdvertDao: AllAdvertListBeanGreenDaoImpl


    // Holds the goods list request that is in flight, so the next requestNetData call can cancel
    // it. It is replaced on every call.
    private var subscription: Subscription? = null

    // Returns false without storing anything.
    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Reports a null cache result at once; no local goods data is read.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling first stops an earlier, slower response, for example one for a previous
        // keyword or category, from reaching the view after a newer request has started.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
        val collect = mRootView.getCollect()
        val userId = mRootView.getUserId()
        val keyWords = mRootView.getKeyWords()
        // Load-more pages use the number of items already in the view as the offset. A refresh
        // passes null so the list starts from the beginning. Every branch asks for 20 items per
        // page.
        val offset = if (isLoadMore) mRootView.getListDatas().size else null
        var order: String?
        val currentCategory = mRootView.getCurrenCategoryId()
        // Category null and 0, -1 and -2 act as special tabs that send no category id and differ
        // only in the trailing filter arguments. Any other id is passed as the second argument of
        // getGoodsList.
        when {
            currentCategory == null || currentCategory == 0L -> {
                // With keywords, results are ordered by update time only. Without keywords, topped
                // goods come first.
                order = if (!TextUtils.isEmpty(keyWords)) "updated_at desc" else "topped_at desc, updated_at desc"
                subscription = shopRepository.getGoodsList(userId, null, null, keyWords,
                        collect, offset, 20, order, null, null, null, null, null)
                        .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                            override fun onSuccess(data: List<GoodsBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                                // The keywords are read from the view again when the response
                                // arrives, not captured when the request was made.
                                if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                                    searchHistoryDao.saveHistoryDataByMode(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
                                }
                            }

                            // A failure reports a null throwable to the view. An exception passes
                            // the throwable on. Both call super first.
                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
            }
            // Same request as the first branch except that 200 is passed as the tenth argument.
            currentCategory == -1L -> {
                order = if (!TextUtils.isEmpty(keyWords)) "updated_at desc" else "topped_at desc, updated_at desc"
                subscription = shopRepository.getGoodsList(userId, null, null, keyWords,
                        collect, offset, 20, order, null, 200, null, null, null)
                        .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                            override fun onSuccess(data: List<GoodsBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                                if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                                    searchHistoryDao.saveHistoryDataByMode(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
                                }
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
            }
            // Passes 201 and 990 as the ninth and tenth arguments and 0 as the last one, with no
            // category id.
            currentCategory == -2L -> {
                order = if (!TextUtils.isEmpty(keyWords)) "updated_at desc" else "topped_at desc, updated_at desc"
                subscription = shopRepository.getGoodsList(userId, null, null, keyWords,
                        collect, offset, 20, order, 201, 990, null, null, 0)
                        .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                            override fun onSuccess(data: List<GoodsBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                                if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                                    searchHistoryDao.saveHistoryDataByMode(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
                                }
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
            }
            else -> {
                // Without keywords, goods pinned within this category (category_topped_at) come
                // before the rest by update time. With keywords, only update time counts.
                order = if (TextUtils.isEmpty(keyWords)) {
                    if (currentCategory != null) {
                        "category_topped_at desc, updated_at desc"
                    } else {
                        "topped_at desc, updated_at desc"
                    }
                } else {
                    "updated_at desc"
                }
                subscription = shopRepository.getGoodsList(userId, currentCategory, null, keyWords,
                        collect, offset, 20, order, null, null, null, null, null)
                        .subscribe(object : BaseSubscribeForV2<List<GoodsBean>>() {
                            override fun onSuccess(data: List<GoodsBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                                if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                                    searchHistoryDao.saveHistoryDataByMode(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_GOODS.value)
                                }
                            }

                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
            }
        }
        // Registers whichever request the chosen branch started with the base presenter.
        addSubscrebe(subscription)
    }

    /**
     * 获取顶部广告信息
     * */
    override fun getShopTopAdvert(): RealAdvertListBean? {
        var adverts: RealAdvertListBean? = null
        var allAdvertListBean: AllAdverListBean? = allAdvertDao.getShopAdvert()
        // Returns null when no shop advert is stored or its list is null or empty. The exception
        // that get(0) throws on an empty list is caught and ignored.
        try {
            adverts = allAdvertListBean?.mRealAdvertListBeen?.get(0)
        } catch (e: Exception) {
        }
        return adverts
    }

    /**
     * 获取商品分类
     * */
    override fun getGoodsCategories() {
        // With no cached categories, the view waits for the network result, which replaces the
        // table and is shown. With a cache, the cached list is shown at once and the network
        // result only refreshes the table for the next load, without updating the view.
        val categories = goodsCategoriesDao.multiDataFromCache
        if (categories.isEmpty()) {
            addSubscrebe(shopRepository.getGoodsCategories()
                    .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            // Clearing first makes the table hold exactly the latest server list,
                            // so categories the server no longer returns do not stay cached.
                            goodsCategoriesDao.clearTable()
                            goodsCategoriesDao.saveMultiData(data)
                            // This list is shown in the order received and is not sorted.
                            mRootView.updateGoodsCategories(data)
                        }
                    }))
        } else {
            // Sorts by descending sort value, because the comparator subtracts the first item's
            // sort from the second's. For example, sort 5 is placed before sort 2.
            categories.sortWith(Comparator { goodsCategoriesBean, t1 -> t1.sort - goodsCategoriesBean.sort })
            mRootView.updateGoodsCategories(categories)
            addSubscrebe(shopRepository.getGoodsCategories()
                    .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            goodsCategoriesDao.clearTable()
                            goodsCategoriesDao.saveMultiData(data)
                        }
                    }))
        }
    }

    // Does nothing; a visibility change starts no loading here.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
