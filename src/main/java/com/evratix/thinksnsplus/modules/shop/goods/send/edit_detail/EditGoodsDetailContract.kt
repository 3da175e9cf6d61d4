/*
 * Defines the contract between the goods detail editing screen and its presenter: the presenter
 * publishes a goods bean with its two image lists, and the view receives the saved GoodsBean back.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

interface EditGoodsDetailContract {
    interface View : IBaseView<EditGoodsDetailContract.Presenter> {
        fun updateGoodsBean(data: GoodsBean)
    }

    interface Presenter : IBaseTouristPresenter {
        fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, seletedGoodsImages: ArrayList<ImageBean>, selectedPhotos: ArrayList<ImageBean>)
    }
}
