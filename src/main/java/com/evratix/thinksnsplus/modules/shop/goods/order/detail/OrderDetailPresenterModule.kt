/*
 * Offers the view it is built with as the order detail contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import dagger.Module
import dagger.Provides

@Module
class OrderDetailPresenterModule(private val view: OrderDetailContract.View) {
    @Provides
    internal fun provideContractView(): OrderDetailContract.View = view
}
