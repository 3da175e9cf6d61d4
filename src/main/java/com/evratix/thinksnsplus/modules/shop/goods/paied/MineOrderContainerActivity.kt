/*
 * Hosts MineOrderContainerViewPagerFragment as this screen's content and passes the launching
 * intent's extras through as the fragment's arguments; componentInject does nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter

class MineOrderContainerActivity : TSActivity<GoodsOrderMsgListPresenter, MineOrderContainerViewPagerFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): MineOrderContainerViewPagerFragment {
        return MineOrderContainerViewPagerFragment.newInstance(intent.extras)
    }
}
