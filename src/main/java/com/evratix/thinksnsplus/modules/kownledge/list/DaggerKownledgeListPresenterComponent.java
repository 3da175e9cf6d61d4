/*
 * Builds the presenter for KownledgeListFragment from a module-supplied view and from Application
 * and ServiceManager taken from AppComponent. The graph has the same shape as the detail screen's,
 * plus a search-history store built from the Application alone. One presenter is cached per
 * component and is reused by every inject() call made on that component. build() requires both
 * presenterModule and appComponent to have been set.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKownledgeListPresenterComponent implements KownledgeListPresenterComponent {
  // The fragment's contract view comes from the list presenter module given to the builder.
  private Provider<KownledgeListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  // The search-history store is the only dependency here that the detail component does not have.
  private Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryProvider;

  private Provider<KownledgeListPresenter> presenterProvider;

  // The constructor is private and is only reached through Builder.build(), after both inputs have
  // passed the null and presence checks.
  private DaggerKownledgeListPresenterComponent(
      KownledgeListPresenterModule kownledgeListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(kownledgeListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order, since each create() call captures the field values
  // at that moment. Moving a line above one it depends on would pass null into the factory.
  @SuppressWarnings("unchecked")
  private void initialize(
      final KownledgeListPresenterModule kownledgeListPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider =
        KownledgeListPresenterModule_ProvideContractView$app_releaseFactory.create(
            kownledgeListPresenterModuleParam);

    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // BaseDynamicRepository takes ServiceManager and then Application, in that order.
    this.dynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // The search-history store needs only the Application provider, so it does not touch
    // ServiceManager.
    this.searchHistoryProvider =
        SearchHistoryBeanGreenDaoImpl_Factory.create(applicationProvider);

    // The presenter is wrapped in DoubleCheck.provider, so it is built once per component, and its five
    // providers are supplied in the order the factory expects.
    this.presenterProvider =
        DoubleCheck.provider(
            KownledgeListPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                kownledgeRepositoryProvider,
                searchHistoryProvider));
  }

  @Override
  public void inject(KownledgeListFragment kownledgeListFragment) {
    injectKownledgeListFragment(kownledgeListFragment);
  }

  // The presenter goes into the fragment's own field through
  // KownledgeListFragment_MembersInjector. The instance is returned, but inject() ignores the
  // return value.
  private KownledgeListFragment injectKownledgeListFragment(
      KownledgeListFragment instance) {
    KownledgeListFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  // Each get() asks AppComponent afresh, and a null result throws instead of reaching a repository
  // or the search-history store.
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // This wraps AppComponent.serviceManager() in the same non-caching, null-rejecting way as the
  // Application adapter above.
  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  // Both setters must be called before build(). A null argument throws immediately, and an unset
  // field makes build() throw.
  public static final class Builder {
    private KownledgeListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public KownledgeListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeListPresenterComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(KownledgeListPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
