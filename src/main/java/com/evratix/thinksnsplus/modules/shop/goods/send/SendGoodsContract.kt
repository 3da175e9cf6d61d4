/*
 * Pairs the goods publishing view and presenter: the presenter's getGoodsCategory loads the
 * categories, and the view receives them through updateGoodsCategories.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean

interface SendGoodsContract {
    interface View : IBaseView<Presenter> {

        fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>)

    }

    interface Presenter : IBaseTouristPresenter {

        fun getGoodsCategory()

    }

}
