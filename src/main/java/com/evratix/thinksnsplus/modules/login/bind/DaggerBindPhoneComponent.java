/*
 * A Dagger component that builds BindPhonePresenter from the view held by BindPhonePresenterModule
 * and the Application and ServiceManager taken from AppComponent. The Builder must receive both
 * the module and the app component before build. Each inject call builds a new presenter and sets
 * it on the activity. The presenter's constructor runs first, then its base-class members, then
 * its own repository fields.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private final BindPhonePresenterModule bindPhonePresenterModule;

  private final AppComponent appComponent;

  private DaggerBindPhoneComponent(BindPhonePresenterModule bindPhonePresenterModuleParam, AppComponent appComponentParam) {
    this.bindPhonePresenterModule = bindPhonePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws if the app component returns null, so a missing Application
   * fails at injection time.
   */
  private Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  private ServiceManager serviceManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
  }

  /**
   * Nothing is cached, so every call makes a new presenter and new repositories. Each repository
   * gets the ServiceManager from the app component.
   */
  private BindPhonePresenter bindPhonePresenter() {
    BindPhonePresenter instance = new BindPhonePresenter(bindPhonePresenterModule.provideBindPhoneContractView());
    BasePresenter_MembersInjector.injectMContext(instance, application());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, BaseDynamicRepository_Factory.newInstance(serviceManager(), application()));
    instance.mVertifyCodeRepository = VertifyCodeRepository_Factory.newInstance(serviceManager());
    instance.mPasswordRepository = PasswordRepository_Factory.newInstance(serviceManager());
    return instance;
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    // Each inject gives the activity a new presenter, even if the activity is injected twice.
    BaseActivity_MembersInjector.injectMPresenter(activity, bindPhonePresenter());
  }

  public static final class Builder {
    private BindPhonePresenterModule bindPhonePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindPhonePresenterModule(BindPhonePresenterModule bindPhonePresenterModule) {
      // A null module is rejected here with a NullPointerException instead of failing later in
      // build.
      this.bindPhonePresenterModule = Preconditions.checkNotNull(bindPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if either setter was never called.
     */
    public BindPhoneComponent build() {
      Preconditions.checkBuilderRequirement(bindPhonePresenterModule, BindPhonePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindPhoneComponent(bindPhonePresenterModule, appComponent);
    }
  }
}
