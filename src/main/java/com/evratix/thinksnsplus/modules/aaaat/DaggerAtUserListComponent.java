/*
 * Dagger component that builds an AtUserListPresenter and injects it into AtUserActivity. The
 * builder must receive both the presenter module and the app component before build. inject then
 * creates a presenter around the module's view and fills its context, listeners and repository
 * from the app component. Nothing is cached, so each inject call yields a new presenter and a new
 * repository.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAtUserListComponent implements AtUserListComponent {
  private final AtUserListPresenterModule presenterModule;

  private final AppComponent appComponent;

  /**
   * The presenter is constructed around the module's view and then gets its field and method
   * injection before it is returned.
   */
  private AtUserListPresenter providePresenter() {
    return injectPresenter(
        AtUserListPresenter_Factory.newInstance(
            AtUserListPresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }

  /**
   * A new repository is built from the app component's service manager and application.
   */
  private BaseDynamicRepository provideRepository() {
    // Each call builds a separate repository; the component check throws if serviceManager or
    // Application returns null.
    return BaseDynamicRepository_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(
                appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public static Builder builder() {
    return new Builder();
  }

  private AtUserActivity injectActivity(AtUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  private AtUserListPresenter injectPresenter(AtUserListPresenter instance) {
    // The context is injected first, and the listener setup method runs after it.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideRepository());
    return instance;
  }

  @Override
  public void inject(AtUserActivity activity) {
    injectActivity(activity);
  }

  private DaggerAtUserListComponent(
      AtUserListPresenterModule atUserListPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = atUserListPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static final class Builder {
    private AtUserListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here at once rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(AtUserListPresenterModule atUserListPresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(atUserListPresenterModule);
      return this;
    }

    public AtUserListComponent build() {
      // Throws if either setter was never called, so both are required.
      Preconditions.checkBuilderRequirement(presenterModule, AtUserListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAtUserListComponent(presenterModule, appComponent);
    }
  }
}
