/*
 * Supplies its constructor's view to each presenter built through this module.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import dagger.Module
import dagger.Provides

@Module
class SendGoodsPresenterModule(private val view: SendGoodsContract.View) {
    @Provides
    internal fun provideContractView(): SendGoodsContract.View = view
}
