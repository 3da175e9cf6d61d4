/*
 * Hands the view passed at construction to Dagger as the contract view the withdrawal presenter's
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal

import dagger.Module
import dagger.Provides

@Module
class IntegrationWithdrawalsPresenterModule(private val view: IntegrationWithdrawalsContract.View) {
    @Provides
    internal fun provideContractView(): IntegrationWithdrawalsContract.View = view
}
