/*
 * Holds the list view passed in at construction and hands that same instance to Dagger wherever
 * KownledgeListContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import dagger.Module
import dagger.Provides

@Module
class KownledgeListPresenterModule(private val view: KownledgeListContract.View) {
    @Provides
    internal fun provideContractView(): KownledgeListContract.View = view
}
