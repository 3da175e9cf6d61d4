/*
 * Hosts the knowledge order message list fragment and builds it from the launching intent's
 * extras. Both injection and refreshData do nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.TSActivity

class KownOrderMsgListActivity:TSActivity<KownOrderMsgListPresenter, KownOrderMsgListFragment>(){
    override fun componentInject() {

    }

    override fun getFragment(): KownOrderMsgListFragment {
      return   KownOrderMsgListFragment.newInstance(intent.extras)
    }

    fun refreshData() {

    }
}
