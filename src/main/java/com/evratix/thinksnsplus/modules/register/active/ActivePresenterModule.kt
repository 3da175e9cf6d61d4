package com.evratix.thinksnsplus.modules.register.active

import dagger.Module
import dagger.Provides

/**
 * Supplies the view given to its constructor wherever Dagger needs an ActiveContract.View.
 */
@Module
class ActivePresenterModule(private val mView: ActiveContract.View) {
    @Provides
    fun provideView(): ActiveContract.View {
        return mView
    }
}
