/*
 * Builds the CompanyListPresenter for a CompanyListFragment and sets it on that fragment.
 * builder() collects a CompanyListPresenterModule and an AppComponent, and build() refuses to
 * proceed without both. The constructor calls initialize once to chain the providers: two adapters
 * read the ServiceManager and Application from the AppComponent, those feed the
 * BaseDynamicRepository and ShopRepository factories, and all of them plus the module's view feed
 * the presenter factory. inject reads the presenter from that chain, and because the presenter
 * provider is memoized, one component yields one presenter however many times inject is called.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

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
public final class DaggerCompanyListPresenterComponent implements CompanyListPresenterComponent {
  // Yields the view the presenter drives, as supplied by the module given to the builder.
  private Provider<CompanyListContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  // Not memoized: each get creates a new repository, though it is only read while the single
  // presenter is being built.
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  // Wrapped in DoubleCheck, so the first get builds the presenter and later gets on this component
  // return that same object.
  private Provider<CompanyListPresenter> companyListPresenterProvider;

  private DaggerCompanyListPresenterComponent(CompanyListPresenterModule companyListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(companyListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CompanyListPresenterModule companyListPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.provideContractView$app_releaseProvider =
        CompanyListPresenterModule_ProvideContractView$app_releaseFactory.create(
            companyListPresenterModuleParam);

    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Must run after both AppComponent adapters are assigned, because the factory captures the
    // provider fields as they are now; moved above them, it would receive nulls.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.shopRepositoryProvider =
        ShopRepository_Factory.create(serviceManagerProvider);

    this.companyListPresenterProvider =
        DoubleCheck.provider(
            CompanyListPresenter_Factory.create(
                provideContractView$app_releaseProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @Override
  public void inject(CompanyListFragment companyListFragment) {
    injectCompanyListFragment(companyListFragment);
  }

  private CompanyListFragment injectCompanyListFragment(CompanyListFragment instance) {
    // The presenter and its repositories are first built on this get, not in initialize, so
    // nothing is created until a fragment is injected.
    CompanyListFragment_MembersInjector.injectMPresenter(instance, companyListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CompanyListPresenterModule companyListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public CompanyListPresenterComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(companyListPresenterModule, CompanyListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompanyListPresenterComponent(companyListPresenterModule, appComponent);
    }

    public Builder companyListPresenterModule(CompanyListPresenterModule companyListPresenterModule) {
      // A null module fails here with NullPointerException, before build is reached.
      this.companyListPresenterModule = Preconditions.checkNotNull(companyListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      // Asks the AppComponent on every call and throws NullPointerException if it returns null, so
      // a repository never receives a null ServiceManager.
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
