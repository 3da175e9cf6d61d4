/*
 * Dagger module that keeps the view passed to its constructor and returns that same object
 * whenever the graph needs the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.Provides;

/**
 * @Describe 发布功能 presenter Module
 */
@dagger.Module
public class SendDynamicPresenterModule {

    private SendDynamicContract.View view;

    public SendDynamicPresenterModule(SendDynamicContract.View view) {
        this.view = view;
    }

    @Provides
    SendDynamicContract.View provideView() {
        return view;
    }
}
