/*
 * Supplies its constructor's view, so each presenter built through it receives that same view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule(private val view: LogisticListContract.View) {
    @Provides
    internal fun provideContractView(): LogisticListContract.View = view
}
