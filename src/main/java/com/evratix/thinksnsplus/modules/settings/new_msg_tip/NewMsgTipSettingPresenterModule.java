/*
 * Dagger module that carries a NewMsgTipSettingContract.View given at construction and hands that
 * same instance to the graph.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.Provides;

@dagger.Module
public class NewMsgTipSettingPresenterModule {
    private final NewMsgTipSettingContract.View view;


    public NewMsgTipSettingPresenterModule(NewMsgTipSettingContract.View view) {
        this.view = view;
    }

    @Provides
    NewMsgTipSettingContract.View provideView() {
        return view;
    }
}
