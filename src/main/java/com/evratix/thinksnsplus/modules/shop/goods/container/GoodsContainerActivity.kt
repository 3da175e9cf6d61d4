/*
 * Shop goods screen whose body is GoodsContainerViewPagerFragment. Injection is left to that
 * fragment, which injects itself in initView, so componentInject stays empty.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

/**
 * @Describe 商品容器
 */
class GoodsContainerActivity : TSActivity<GoodsListPresenter, GoodsContainerViewPagerFragment>() {
    fun doNothing() {

    }

    override fun componentInject() {
    }

    override fun getFragment(): GoodsContainerViewPagerFragment =
            GoodsContainerViewPagerFragment.newInstance()
}
