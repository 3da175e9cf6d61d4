/*
 * Provides the view passed to its constructor to the chapter page's Dagger graph.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule(private val view: ChapterDetailContract.View) {
    @Provides
    internal fun provideContractView(): ChapterDetailContract.View = view
}
