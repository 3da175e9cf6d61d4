package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

/**
 * @Describe 商品购买contract
 */
interface GoodsOrderContract {
    interface View : IBaseView<Presenter> {
        /**
         * 更新默认地址
         */
        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)
        /**
         * Tells the presenter whether the order is bought at the original price, which it then
         * passes to goPay as is_orig_price.
         */
        fun checkIsBuyOrigin():Boolean

        /**
         * 更新支付按钮状态
         *
         */
        fun updatePayButtonState()

        /**
         * 显示支付结果弹窗
         * @param payTag 支付标记
         * @param errorTipStr 支付失败提示
         */
        fun showPayResultPop(payTag: Int,errorTipStr: String? = null )

        /**
         * 获取当前activity
         */
        fun getCurrentActivity(): Activity

        /**
         * 购买阅读
         * @param des 购买阅读内容
         * @param l 购买监听
         */
        fun showBuyingReadingPop(des:String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)
        /**
         * 超过限购数量提示
         */
        fun showGoodsBuyLimitPop(tipStr:String)
    }

    /**
     * Presenter for the goods order screen; it loads the address and submits the order.
     */
    interface Presenter : IBaseTouristPresenter {
        /**
         * 获取默认地址
         */
        fun getAddress()

        /**
         * 提交支付订单
         * @param mPayType 支付渠道
         * @param mGoodsBean 商品信息
         * @param mChooseNum 商品数量
         * @param mGoodsAddressBean 商品选择地址
         * @param userRemark 用户留言
         * @param commodityOption 选择的具体商品操作，eg：颜色，大小等
         */
        fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int,
                  mGoodsAddressBean: GoodsAddressBean, userRemark: String? = null, commodityOption: String? = null,
                  is_orig_price:Boolean, pay_score: Int?=null)
    }
}
