/*
 * Hands the view passed at construction to Dagger as the contract view the presenter's constructor
 * needs.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import dagger.Module
import dagger.Provides

@Module
class IntegrationRechargePresenterModule(private val view: IntegrationRechargeContract.View) {
    @Provides
    internal fun provideContractView(): IntegrationRechargeContract.View = view
}
