/*
 * Supplies the order view given at construction, the container fragment passed in by
 * KownledgeOrderActivity, whenever Dagger needs KownledgeOrderContract.View.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import dagger.Module
import dagger.Provides

@Module
class KownledgeOrderPresenterModule(private val view: KownledgeOrderContract.View) {
    @Provides
    internal fun provideContractView(): KownledgeOrderContract.View = view
}
