/*
 * Supplies the fragment it was given as the invite code contract view, so the presenter's
 * constructor receives it.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.Module;
import dagger.Provides;

@Module
public class FillInviteCodePresenterModule {
    private final FillInviteCodeContract.View mView;

    public FillInviteCodePresenterModule(FillInviteCodeContract.View view) {
        mView = view;
    }

    @Provides
    FillInviteCodeContract.View provideContractView() {
        return mView;
    }
}
