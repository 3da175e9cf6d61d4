package com.evratix.thinksnsplus.modules.kownledge.order

import android.app.Activity
import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * Buying a knowledge item: the address to give, then paying with points, the balance, Alipay or
 * WeChat, and the result.
 */
interface KownledgeOrderContract {
    /**
     * The fragment turns off every pay button on a tap. After goPay, either showPayResultPop or
     * updatePayButtonState must follow, or the buttons stay off.
     */
    interface View : IBaseView<Presenter> {
        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        val currentActivity: Activity

        /** 0 paid, 1 not paid, 2 not enough points. */
        fun showPayResultPop(payTag: Int)

        /** Lets the pay buttons be tapped again. */
        fun updatePayButtonState()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getAddress()

        /** payType "AlipayOrder", "WechatOrder", or null (points when pay_score is given, else the balance). */
        fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean?,
                  userRemark: String?, pay_score: Int?)

        fun isIntegrationCheckError(throwable: Throwable?): Boolean
    }
}
