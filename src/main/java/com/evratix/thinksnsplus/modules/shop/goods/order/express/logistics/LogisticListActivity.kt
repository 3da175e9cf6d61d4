/*
 * Hosts the logistics fragment: start packs the express record and its order into the intent, and
 * getFragment hands those same extras to the fragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    override fun componentInject() {

    }


    override fun getFragment(): LogisticListFragment {
        return LogisticListFragment.newInstance(intent.extras)
    }

    companion object {
        fun start(context: Context, expressInfoBean: ExpressInfoBean, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            val bundle = Bundle()
            // These key strings must match expressInfoKey and goodsOrderKey in
            // LogisticListFragment, which reads both beans with !! and so needs both present.
            bundle.putParcelable("bundle_express_info", expressInfoBean)
            bundle.putParcelable("bundle_goods_order", goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
