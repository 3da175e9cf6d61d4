/*
 * Supplies the bought-items view given at construction whenever Dagger needs
 * KownledgeBuyedContract.View.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import dagger.Module
import dagger.Provides

@Module
class KownledgeBuyedPresenterModule(private val view: KownledgeBuyedContract.View) {
    @Provides
    internal fun provideContractView(): KownledgeBuyedContract.View = view
}
