package com.evratix.thinksnsplus.modules.shop.goods.address.add

import dagger.Module
import dagger.Provides

@Module
class AddGoodsAddressPresenterModule(private val view: AddGoodsAddressContract.View) {
    /**
     * Hands out the view the module was built with. It must not be null.
     */
    @Provides
    internal fun provideContractView(): AddGoodsAddressContract.View = view
}
