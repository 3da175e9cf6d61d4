/*
 * Supplies a LogisticListFragment with a LogisticListPresenter assembled from a module-provided
 * view and services taken from the AppComponent. The Builder must receive both a
 * LogisticListPresenterModule and an AppComponent before build(), which hands them to initialize.
 * That method assigns the providers in dependency order: the Application and ServiceManager
 * adapters first, the two repository factories next, and the memoized presenter factory last.
 * inject then fetches the presenter and stores it in the fragment's mPresenter, so every fragment
 * injected through one component shares a presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLogisticListPresenterComponent implements LogisticListPresenterComponent {
  // Comes from the module handed to the builder; it is the view the presenter is bound to.
  private Provider<LogisticListContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  // Each get makes a fresh ShopRepository from the ServiceManager; only the presenter factory
  // reads it.
  private Provider<ShopRepository> shopRepositoryProvider;

  // DoubleCheck caches the first presenter built, so this component never makes a second one.
  private Provider<LogisticListPresenter> logisticListPresenterProvider;

  private DaggerLogisticListPresenterComponent(LogisticListPresenterModule logisticListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(logisticListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LogisticListPresenterModule logisticListPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.provideContractView$app_releaseProvider =
        LogisticListPresenterModule_ProvideContractView$app_releaseFactory.create(
            logisticListPresenterModuleParam);

    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.shopRepositoryProvider =
        ShopRepository_Factory.create(serviceManagerProvider);

    // The four providers are passed by position and must match the parameter order of
    // LogisticListPresenter_Factory.create; each must already be assigned above, since the factory
    // keeps whatever reference it receives now.
    this.logisticListPresenterProvider =
        DoubleCheck.provider(
            LogisticListPresenter_Factory.create(
                provideContractView$app_releaseProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @Override
  public void inject(LogisticListFragment logisticListFragment) {
    injectLogisticListFragment(logisticListFragment);
  }

  private LogisticListFragment injectLogisticListFragment(LogisticListFragment instance) {
    // Creation is lazy: the first inject triggers building the presenter, and any later inject on
    // the same component reuses it.
    LogisticListFragment_MembersInjector.injectMPresenter(instance, logisticListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LogisticListPresenterModule logisticListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public LogisticListPresenterComponent build() {
      // Throws IllegalStateException naming the module class if logisticListPresenterModule(...)
      // was skipped; the AppComponent check below does the same for its setter.
      Preconditions.checkBuilderRequirement(logisticListPresenterModule, LogisticListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogisticListPresenterComponent(logisticListPresenterModule, appComponent);
    }

    public Builder logisticListPresenterModule(LogisticListPresenterModule logisticListPresenterModule) {
      this.logisticListPresenterModule = Preconditions.checkNotNull(logisticListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException rather than deferred to build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Re-reads the ServiceManager from the AppComponent on each get; a null result raises
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
