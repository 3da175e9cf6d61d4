/*
 * Supplies the order-list view given at construction whenever Dagger needs
 * KownOrderMsgListContract.View.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import dagger.Module
import dagger.Provides

@Module
class KownOrderMsgListPresenterModule(private val view: KownOrderMsgListContract.View) {
    @Provides
    internal fun provideContractView(): KownOrderMsgListContract.View = view
}
