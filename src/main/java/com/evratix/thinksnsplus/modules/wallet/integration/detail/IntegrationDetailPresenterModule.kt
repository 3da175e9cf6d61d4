/*
 * Dagger module that hands the view given to its constructor to anything needing
 * IntegrationDetailContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail

import dagger.Module
import dagger.Provides

@Module
class IntegrationDetailPresenterModule(private val view: IntegrationDetailContract.View) {
    @Provides
    internal fun provideContractView(): IntegrationDetailContract.View = view
}
