/*
 * Hosts a GoodsHomeFragment in the base activity, typed with the goods-list presenter, and does no
 * dependency injection of its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class GoodsHomeActivity : TSActivity<GoodsListPresenter, GoodsHomeFragment>(){

    override fun getFragment(): GoodsHomeFragment {
        return GoodsHomeFragment.newInstance()
    }

    override fun componentInject() {

    }
}
