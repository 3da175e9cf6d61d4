/*
 * Hands Dagger the detail screen's contract view that was passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import dagger.Module
import dagger.Provides

@Module
class KownledgeDetailContaerPresenterModule(private val view: KownledgeDetailContanerContract.View) {
    @Provides
    internal fun provideContractView(): KownledgeDetailContanerContract.View = view
}
