/*
 * Hosts the order message list screen: it passes the launching intent's extras to the fragment,
 * and componentInject stays empty because the fragment injects itself.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.baseproject.base.TSActivity

class GoodsOrderMsgListActivity : TSActivity<GoodsOrderMsgListPresenter, GoodsOrderMsgListFragment>() {

    override fun getFragment(): GoodsOrderMsgListFragment {
        return GoodsOrderMsgListFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }

}
