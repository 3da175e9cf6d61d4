/*
 * Defines the order detail view and presenter pair. The view lists the order's express entries,
 * exposes the current order and redraws it. The presenter checks whether that order may still be
 * commented on.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

interface OrderDetailContract {

    interface View : ITSListView<ExpressInfoBean, Presenter> {

        fun getGoodOrder(): GoodsOrderBean?

        fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {

        }

        fun initViewData()
    }

    interface Presenter : ITSListPresenter<ExpressInfoBean> {

        fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean)

        fun checkSendingOrSendFailedComment(goodsOrderBean: GoodsOrderBean): Boolean
    }
}
