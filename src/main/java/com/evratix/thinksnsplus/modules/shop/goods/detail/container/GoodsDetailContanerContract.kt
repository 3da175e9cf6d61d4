package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

interface GoodsDetailContanerContract {

    interface View : IBaseView<Presenter> {
        /** The goods as the server has it now. */
        fun updateGoods(goods: GoodsBean)

        /** Whether the user has the goods in the collection. */
        fun updateCollection(isCollected: Boolean)
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * Only goods.id is sent. The fresh copy from the server reaches the view through
         * updateGoods.
         */
        fun getCurrentGoodsDetail(goods: GoodsBean)

        /** Collects the goods, or takes it out of the collection when it is in. */
        fun doCollect(goods: GoodsBean)
    }
}
