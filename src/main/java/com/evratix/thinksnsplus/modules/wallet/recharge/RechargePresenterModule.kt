/*
 * Hands the view passed at construction to Dagger as the recharge contract view.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge

import dagger.Module
import dagger.Provides

@Module
class RechargePresenterModule(private val view: RechargeContract.View) {
    @Provides
    internal fun provideRechargeContractView(): RechargeContract.View = view
}
