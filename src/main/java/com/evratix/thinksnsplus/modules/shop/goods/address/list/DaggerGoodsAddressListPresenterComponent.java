/*
 * Assembles the objects behind the goods address list screen and hands a presenter to its
 * fragment. The Builder collects the presenter module and the app-wide AppComponent, and build
 * refuses to run unless both are set. The private constructor wires every provider once in
 * initialize. Application and ServiceManager are fetched from AppComponent on demand, fed into the
 * repository factory and then into the presenter factory. inject then sets the fragment's
 * presenter field from a provider that caches its first result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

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
public final class DaggerGoodsAddressListPresenterComponent implements GoodsAddressListPresenterComponent {
  private Provider<GoodsAddressListContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<GoodsAddressListPresenter> presenterProvider;

  /**
   * Private so the only way in is Builder.build, which has already checked both arguments for
   * null.
   */
  private DaggerGoodsAddressListPresenterComponent(GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsAddressListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodsAddressListPresenterModule goodsAddressListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The view provider reads from the module instance passed in, so whatever view the module was
    // built with is what the presenter receives.
    this.contractViewProvider =
        GoodsAddressListPresenterModule_ProvideContractView$app_releaseFactory.create(goodsAddressListPresenterModuleParam);

    // These adapters hold only the AppComponent reference and call it on each get, so nothing is
    // read from it until the presenter is first built.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Not wrapped in DoubleCheck, so every get builds a new repository; here it is only read when
    // the presenter is created.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    // The factory captures the three providers assigned above, so they must be set before this
    // line. DoubleCheck keeps the first presenter, so repeated inject calls on one component share
    // a single presenter.
    this.presenterProvider =
        DoubleCheck.provider(GoodsAddressListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(GoodsAddressListFragment fragment) {
    injectGoodsAddressListFragment(fragment);
  }

  /**
   * The presenter is created on the first call here, not when the component is built.
   */
  private GoodsAddressListFragment injectGoodsAddressListFragment(GoodsAddressListFragment instance) {
    GoodsAddressListFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager
      implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, rather
      // than passing null on to the repository.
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

  public static final class Builder {
    private AppComponent appComponent;

    private GoodsAddressListPresenterModule goodsAddressListPresenterModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so a missing dependency is reported where it is passed rather
      // than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder goodsAddressListPresenterModule(GoodsAddressListPresenterModule goodsAddressListPresenterModule) {
      this.goodsAddressListPresenterModule = Preconditions.checkNotNull(goodsAddressListPresenterModule);
      return this;
    }

    /**
     * Either unset field makes checkBuilderRequirement throw IllegalStateException naming the
     * missing class; no component is created.
     */
    public GoodsAddressListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(goodsAddressListPresenterModule, GoodsAddressListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsAddressListPresenterComponent(goodsAddressListPresenterModule, appComponent);
    }
  }
}
