/*
 * Hosts the exchange-order pager fragment and passes the launching intent's extras to it as its
 * arguments. It shares its presenter type with the knowledge order message list, and its injection
 * hook and refreshData are both empty.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class ExchangeOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, ExchangeOrderContainerViewPagerFragment>() {
    override fun componentInject() {

    }

    override fun getFragment(): ExchangeOrderContainerViewPagerFragment {
      return ExchangeOrderContainerViewPagerFragment.newInstance(intent.extras)
    }

    fun refreshData() {
    }

}
