/*
 * Dagger module that supplies the LoginContract.View given to its constructor wherever that view
 * is injected.
 */
package com.evratix.thinksnsplus.modules.login;

import dagger.Provides;

@dagger.Module
public class LoginPresenterModule {
    private LoginContract.View view;

    public LoginPresenterModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View provideView() {
        return view;
    }

}
