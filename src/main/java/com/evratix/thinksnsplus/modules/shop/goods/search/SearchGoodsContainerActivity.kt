/*
 * Hosts the goods search screen: the activity uses a new SearchGoodsContainerViewPagerFragment as
 * its container fragment and injects no dependencies of its own.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class SearchGoodsContainerActivity : TSActivity<GoodsListPresenter, SearchGoodsContainerViewPagerFragment>() {

    override fun getFragment(): SearchGoodsContainerViewPagerFragment {
        return SearchGoodsContainerViewPagerFragment.create()
    }

    override fun componentInject() {

    }

    override fun noOp() {
    }
}
