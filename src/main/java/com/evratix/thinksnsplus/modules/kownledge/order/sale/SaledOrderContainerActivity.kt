/*
 * Hosts SaledOrderContainerViewPagerFragment and passes the launching intent's extras on as its
 * arguments; componentInject is empty.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter

class SaledOrderContainerActivity : TSActivity<KownOrderMsgListPresenter, SaledOrderContainerViewPagerFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): SaledOrderContainerViewPagerFragment {
        return SaledOrderContainerViewPagerFragment.newInstance(intent.extras)
    }
}
