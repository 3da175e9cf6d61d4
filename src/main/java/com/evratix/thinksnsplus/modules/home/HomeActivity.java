/*
 * Hosts a HomeFragment as its content. It builds the home injector from the app-wide component,
 * passing that fragment as the view that the home presenter drives.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Home: the bottom tabs and their pages.
 */
public class HomeActivity extends TSActivity<HomePresenter, HomeFragment> {
    @Override
    protected HomeFragment getFragment() {
        return new HomeFragment();
    }

    @Override
    protected void componentInject() {
        DaggerHomeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new HomePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
