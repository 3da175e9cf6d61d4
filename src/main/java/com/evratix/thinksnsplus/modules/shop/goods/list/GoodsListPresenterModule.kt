/*
 * Binds the view given at construction as the goods list's contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import dagger.Module
import dagger.Provides

@Module
class GoodsListPresenterModule(private val view: GoodsListContract.View) {
    @Provides
    internal fun provideContractView(): GoodsListContract.View = view
}
