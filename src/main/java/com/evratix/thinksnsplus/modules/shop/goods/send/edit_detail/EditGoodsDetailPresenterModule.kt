/*
 * Supplies its constructor's view, so each presenter built through it receives that same view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import dagger.Module
import dagger.Provides

@Module
class EditGoodsDetailPresenterModule(private val view: EditGoodsDetailContract.View) {
    @Provides
    internal fun provideContractView(): EditGoodsDetailContract.View = view
}
