/*
 * Defines the view and presenter contract for goods lists. The view supplies the query inputs the
 * presenter reads: keywords, type, category, user id and collect mode. The presenter adds a
 * top-advert lookup and category loading. getCollect defaults to "check", and
 * updateGoodsCategories to doing nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean

interface GoodsListContract {

    interface View : ITSListView<GoodsBean, Presenter> {

        fun getKeyWords(): String?

        fun getType(): Int

        fun getCurrenCategoryId(): Long?

        fun doSearch(str: String)

        fun getUserId(): Long?

        fun getCollect(): String? = "check"

        fun updateGoodsCategories(data: List<GoodsCategoriesBean>) {}
    }


    interface Presenter : ITSListPresenter<GoodsBean> {

        fun getShopTopAdvert(): RealAdvertListBean?

        fun getGoodsCategories()
    }
}
