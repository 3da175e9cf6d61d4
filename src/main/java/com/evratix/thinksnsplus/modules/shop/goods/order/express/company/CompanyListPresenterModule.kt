/*
 * Offers the view it is built with as the company list contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule(private val view: CompanyListContract.View) {
    @Provides
    internal fun provideContractView(): CompanyListContract.View = view
}
