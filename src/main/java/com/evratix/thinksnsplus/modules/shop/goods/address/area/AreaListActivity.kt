package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.baseproject.base.TSActivity

/** The area picker; AreaListFragment injects its own presenter. */
class AreaListActivity : TSActivity<AreaListPresenter, AreaListFragment>() {

    override fun getFragment() = AreaListFragment()

    /**
     * Nothing to inject here. The fragment builds its own component in initView.
     */
    override fun componentInject() = Unit
}
