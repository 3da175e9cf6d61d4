/*
 * Dagger module that hands the view given to its constructor out as MineIntegrationContract.View.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine

import dagger.Module
import dagger.Provides

@Module
class MineIntegrationPresenterModule(private val view: MineIntegrationContract.View) {
    @Provides
    internal fun provideContractView(): MineIntegrationContract.View = view
}
