/*
 * Hosts the screen for editing a goods purchase-address limit. start() puts only the
 * SendGoodsDataBean into the extras and launches for a result. getFragment() passes the extras to
 * GoodsBuyAddressLimitFragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyAddressLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyAddressLimitFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): GoodsBuyAddressLimitFragment {
        return GoodsBuyAddressLimitFragment.newInstance(intent.extras)
    }

    companion object {
        const val goodsBeanDataKey = "bundle_goods_bean_data"

        /**
         * Here resultCode is used only as the request code; unlike GoodsBuyLimitActivity, it is
         * not stored in the extras.
         */
        fun start(activity: Activity, resultCode: Int, data: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyAddressLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(goodsBeanDataKey, data)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }
    }
}
