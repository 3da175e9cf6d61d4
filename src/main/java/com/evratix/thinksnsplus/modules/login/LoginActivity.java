/*
 * Hosts the login fragment. In componentInject it builds a login component with the container
 * fragment as the view, so the presenter is set on the activity.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {
    @Override
    protected LoginFragment getFragment() {
        return new LoginFragment();
    }

    @Override
    protected void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
