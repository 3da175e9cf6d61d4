/*
 * Supplies the view passed to its constructor wherever the address list's contract view is
 * injected.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import dagger.Module
import dagger.Provides

@Module
class GoodsAddressListPresenterModule(private val view: GoodsAddressListContract.View) {
    @Provides
    internal fun provideContractView(): GoodsAddressListContract.View = view
}
