/*
 * Gives Dagger the view it was built with as the area list's contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import dagger.Module
import dagger.Provides

@Module
class AreaListPresenterModule(private val view: AreaListContract.View) {
    @Provides
    internal fun provideContractView(): AreaListContract.View = view
}
