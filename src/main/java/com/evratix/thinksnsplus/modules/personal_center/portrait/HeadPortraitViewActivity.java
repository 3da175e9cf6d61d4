/*
 * Hosts HeadPortraitViewFragment and builds its presenter directly from the generated factories
 * rather than through a component. The contract view is the hosted fragment, and the Application
 * comes from AppComponent. Each request for the repository makes a new BaseDynamicRepository from
 * the app's service manager.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

/**
 * The signed-in user's avatar: preview and change.
 */
public class HeadPortraitViewActivity extends TSActivity<HeadPortraitViewPresenter, HeadPortraitViewFragment> {
    @Override
    protected HeadPortraitViewFragment getFragment() {
        return new HeadPortraitViewFragment();
    }

    @Override
    protected void componentInject() {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        // get() runs once here, so the presenter and its repository are created at injection time.
        mPresenter = HeadPortraitViewPresenter_Factory.create(
                HeadPortraitViewPresenterModule_ProvideHeadPortraitViewContractViewFactory.create(new HeadPortraitViewPresenterModule(mContanierFragment)),
                app::Application, () -> new BaseDynamicRepository(app.serviceManager(), app.Application())).get();
    }
}
