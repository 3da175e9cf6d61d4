/*
 * Supplies its constructor's view, so each presenter built through it receives that same view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderMsgListPresenterModule(private val view: GoodsOrderMsgListContract.View) {
    @Provides
    internal fun provideContractView(): GoodsOrderMsgListContract.View = view
}
