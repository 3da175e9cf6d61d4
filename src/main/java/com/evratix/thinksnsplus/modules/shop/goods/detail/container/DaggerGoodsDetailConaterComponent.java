/*
 * Assembles the objects for the goods detail container screen and injects a presenter into
 * GoodsDetailActivity. The Builder takes the presenter module and AppComponent, and build fails
 * unless both are present. initialize wires the providers in dependency order. The view comes from
 * the module. Application and ServiceManager are read from AppComponent. BaseDynamicRepository
 * needs both of those, while ShopRepository needs only the service manager. All four feed one
 * presenter factory whose result is cached for the life of the component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerGoodsDetailConaterComponent implements GoodsDetailConaterComponent {
  private Provider<GoodsDetailContanerContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsDetailContanerPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, so both parameters are known to be non-null here.
   */
  private DaggerGoodsDetailConaterComponent(GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsDetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.contractViewProvider =
        GoodsDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(goodsDetailContaerPresenterModuleParam);

    // Both AppComponent adapters are shared by the two repository factories below, so they must be
    // assigned first.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // No caching wrapper is applied, so each get makes a new repository; each one is read only
    // when the presenter is constructed.
    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    // ShopRepository depends only on ServiceManager, unlike BaseDynamicRepository, which also
    // takes the Application.
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck keeps the first presenter built, so every inject through this component gets the
    // same presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(GoodsDetailContanerPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    injectGoodsDetailActivity(activity);
  }

  /**
   * The presenter is stored through the base activity's injector, so the field being set is the
   * one declared on the base activity class rather than on GoodsDetailActivity.
   */
  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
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
      // Throws NullPointerException if AppComponent yields null, instead of letting null reach the
      // repository factories.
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
      // Same null check as above, applied to the Application that both the repositories and the
      // presenter receive.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModule;

    private Builder() {
    }

    /**
     * Null is rejected immediately; calling this again replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder goodsDetailContaerPresenterModule(GoodsDetailContaerPresenterModule goodsDetailContaerPresenterModule) {
      this.goodsDetailContaerPresenterModule = Preconditions.checkNotNull(goodsDetailContaerPresenterModule);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the missing type; the
     * module is checked before AppComponent.
     */
    public GoodsDetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(goodsDetailContaerPresenterModule, GoodsDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDetailConaterComponent(goodsDetailContaerPresenterModule, appComponent);
    }
  }
}
