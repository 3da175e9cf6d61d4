/*
 * Hands Dagger the contract view that was passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(private val view: ChapterListContract.View) {
    @Provides
    internal fun provideContractView(): ChapterListContract.View = view
}
