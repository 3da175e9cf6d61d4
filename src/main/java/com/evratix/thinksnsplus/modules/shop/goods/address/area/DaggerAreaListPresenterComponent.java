/*
 * Builds an AreaListPresenter for an AreaListFragment from the module's contract view, the
 * Application and a BaseDynamicRepository drawn from AppComponent. initialize links the Provider
 * chain once at construction. inject then takes the presenter and assigns it through the static
 * helper of AreaListFragment_MembersInjector rather than a MembersInjector object. Because the
 * presenter provider is wrapped in DoubleCheck, the first inject builds the presenter and every
 * later inject on the same component receives that instance.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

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
@SuppressWarnings("unchecked")
public final class DaggerAreaListPresenterComponent implements AreaListPresenterComponent {
  /**
   * Provider fields are set once by initialize and never reassigned. Together they form the
   * dependency chain read by areaListPresenterProvider.
   */
  private Provider<AreaListContract.View> provideContractViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AreaListPresenter> areaListPresenterProvider;

  private DaggerAreaListPresenterComponent(AreaListPresenterModule presenterModuleParam,
                                           AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are created before their dependents. The repository factory captures
   * serviceManagerProvider and applicationProvider, and the presenter factory captures the
   * repository provider, so reordering these lines would pass null providers along.
   */
  private void initialize(final AreaListPresenterModule presenterModuleParam,
                          final AppComponent appComponentParam) {
    this.provideContractViewProvider = AreaListPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    // Unscoped, so each get builds a new repository from the current ServiceManager and
    // Application. Its only reader here is the memoised presenter factory, which calls it once.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    this.areaListPresenterProvider = DoubleCheck.provider(AreaListPresenter_Factory.create(provideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  private AreaListFragment injectAreaListFragment(AreaListFragment instance) {
    // get on the DoubleCheck provider returns the cached presenter after the first call.
    AreaListFragment_MembersInjector.injectMAreaListPresenter(instance, areaListPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AreaListFragment areaListFragment) {
    injectAreaListFragment(areaListFragment);
  }

  public static final class Builder {
    private AreaListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(AreaListPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing presenterModule or appComponent makes checkBuilderRequirement throw
     * IllegalStateException. Nulls were already rejected by the setters.
     */
    public AreaListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, AreaListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaListPresenterComponent(
          presenterModule,
              appComponent
              );
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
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
      // Re-reads AppComponent.Application on every get and throws NullPointerException if it
      // returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
