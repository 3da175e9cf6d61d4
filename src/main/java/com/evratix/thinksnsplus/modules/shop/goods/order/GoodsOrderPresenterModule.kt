/*
 * Offers the view it is built with as the goods order contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import dagger.Module
import dagger.Provides

@Module
class GoodsOrderPresenterModule(private val view: GoodsOrderContract.View) {
    @Provides
    internal fun provideContractView(): GoodsOrderContract.View = view
}
