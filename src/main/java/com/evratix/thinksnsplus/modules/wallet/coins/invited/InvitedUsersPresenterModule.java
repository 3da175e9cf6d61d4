/*
 * Dagger module that supplies the fragment as the contract view, which the presenter's @Inject
 * constructor needs.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitedUsersPresenterModule {
    InvitedUsersContract.View view;

    public InvitedUsersPresenterModule(InvitedUsersContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance that was given to the constructor.
     */
    @Provides
    InvitedUsersContract.View provideView() {
        return view;
    }
}
