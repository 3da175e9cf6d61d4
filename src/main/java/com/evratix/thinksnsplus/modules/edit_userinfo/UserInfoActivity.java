/*
 * Hosts UserInfoFragment and builds its presenter by hand from the app component, passing lambdas
 * as the presenter's providers.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

/**
 * Edits the signed-in user's profile.
 */
public class UserInfoActivity extends TSActivity<UserInfoPresenter, UserInfoFragment> {
    @Override
    protected UserInfoFragment getFragment() {
        return new UserInfoFragment();
    }

    @Override
    protected void componentInject() {
        AppComponent app = AppApplication.AppComponentHolder.getAppComponent();
        Application application = app.Application();
        // The module is built from mContanierFragment at this point, so the fragment must already
        // exist. The repository and DAO lambdas make new objects whenever called, sharing the
        // app's service manager and Application.
        mPresenter = UserInfoPresenter_Factory.create(new UserInfoPresenterModule(mContanierFragment)::provideView, () -> application,
                () -> new BaseDynamicRepository(app.serviceManager(), application), () -> new UpLoadRepository(app.serviceManager()),
                () -> new UserTagBeanGreenDaoImpl(application)).get();
    }
}
