/*
 * Builds the objects behind the user rank list screen and sets the presenter on a
 * UserRankListFragment when inject is called. The builder takes a presenter module and an
 * application-wide component. The application and service manager come from the app component and
 * feed a BaseDynamicRepository factory. That repository and the contract view from the module then
 * feed the presenter factory. The presenter provider is wrapped so that one presenter is created
 * per component instance and reused on later injections.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class DaggerUserRankListPresenterComponent implements UserRankListPresenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> repositoryProvider;

  private Provider<UserRankListContract.View> viewProvider;

  private Provider<UserRankListPresenter> presenterProvider;

  private DaggerUserRankListPresenterComponent(UserRankListPresenterModule userRankListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(userRankListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider is created before any provider that takes it as an argument. The
  // repository needs the application and service manager providers, and the presenter needs the
  // view, application and repository providers.
  private void initialize(final UserRankListPresenterModule userRankListPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = UserRankListPresenterModule_ProvideContractViewFactory.create(userRankListPresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.repositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);
    // DoubleCheck caches the first presenter built, so repeated inject calls on this component
    // hand out the same instance.
    this.presenterProvider = DoubleCheck.provider(UserRankListPresenter_Factory.create(viewProvider, applicationProvider, repositoryProvider));
  }

  @Override
  public void inject(UserRankListFragment userRankListFragment) {
    injectFragment(userRankListFragment);
  }

  private UserRankListFragment injectFragment(UserRankListFragment instance) {
    UserRankListFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Asks the app component on every get and throws if it returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private UserRankListPresenterModule userRankListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public UserRankListPresenterComponent build() {
      // build throws if either the module or the app component was never set; the two setters
      // below already reject null arguments.
      Preconditions.checkBuilderRequirement(userRankListPresenterModule, UserRankListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserRankListPresenterComponent(userRankListPresenterModule, appComponent);
    }

    public Builder userRankListPresenterModule(UserRankListPresenterModule module) {
      this.userRankListPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
