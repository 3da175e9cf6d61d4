/*
 * Hosts the screen for editing a goods purchase limit. start() packs the caller's
 * SendGoodsDataBean and an int into the intent extras and launches for a result. getFragment()
 * passes those same extras to GoodsBuyLimitFragment, which edits the bean and sends it back.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyLimitFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): GoodsBuyLimitFragment {
        return GoodsBuyLimitFragment.newInstance(intent.extras)
    }

    companion object {
        const val limitTypeKey = "bundle_limit_type"
        const val goodsBeanDataKey = "bundle_goods_bean_data"
        const val requestCode = 1010

        fun start(activity: Activity, resultCode: Int, data: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(limitTypeKey, resultCode)
            bundle.putParcelable(goodsBeanDataKey, data)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }
    }
}
