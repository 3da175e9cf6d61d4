/*
 * Provides the view it was constructed with as the goods detail screen's contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import dagger.Module
import dagger.Provides

@Module
class GoodsDetailContaerPresenterModule(private val view: GoodsDetailContanerContract.View) {
    @Provides
    internal fun provideContractView(): GoodsDetailContanerContract.View = view
}
