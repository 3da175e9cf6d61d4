/*
 * Creates the GoodsOrderMsgListPresenter for a GoodsOrderMsgListFragment and assigns it to the
 * fragment. The Builder needs a GoodsOrderMsgListPresenterModule and an AppComponent, and build()
 * passes them to initialize. initialize sets up the providers in dependency order: AppComponent
 * adapters for Application and ServiceManager, then BaseDynamicRepository, ShopRepository and a
 * DynamicDetailBeanGreenDaoImpl built from the Application alone, then the memoized presenter
 * factory that takes all five. inject reads the presenter on each call, and the memoization means
 * each call on one component returns the same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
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
public final class DaggerGoodsOrderMsgListPresenterComponent implements GoodsOrderMsgListPresenterComponent {
  // Provided by the module given to the builder; this is the view the presenter talks to.
  private Provider<GoodsOrderMsgListContract.View> provideContractView$app_releaseProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  // Depends only on the Application, not on the ServiceManager; it is unmemoized, so each get
  // creates a new instance.
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  // Memoized through DoubleCheck: the first get builds the presenter with all its dependencies,
  // and later gets return it unchanged.
  private Provider<GoodsOrderMsgListPresenter> goodsOrderMsgListPresenterProvider;

  private DaggerGoodsOrderMsgListPresenterComponent(GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsOrderMsgListPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.provideContractView$app_releaseProvider =
        GoodsOrderMsgListPresenterModule_ProvideContractView$app_releaseFactory.create(
            goodsOrderMsgListPresenterModuleParam);

    this.ApplicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, ApplicationProvider);

    this.shopRepositoryProvider =
        ShopRepository_Factory.create(serviceManagerProvider);

    // Needs ApplicationProvider already assigned above; the factory stores the provider reference
    // it is given at this point, so earlier placement would pass null.
    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(ApplicationProvider);

    // Five providers are passed by position; their order must match the parameters of
    // GoodsOrderMsgListPresenter_Factory.create.
    this.goodsOrderMsgListPresenterProvider =
        DoubleCheck.provider(
            GoodsOrderMsgListPresenter_Factory.create(
                provideContractView$app_releaseProvider,
                ApplicationProvider,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider,
                dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(GoodsOrderMsgListFragment goodsOrderMsgListFragment) {
    injectGoodsOrderMsgListFragment(goodsOrderMsgListFragment);
  }

  private GoodsOrderMsgListFragment injectGoodsOrderMsgListFragment(GoodsOrderMsgListFragment instance) {
    // The first inject on this component is where the presenter, both repositories and the
    // DynamicDetailBeanGreenDaoImpl are actually created; a repeat inject hands over the cached
    // presenter.
    GoodsOrderMsgListFragment_MembersInjector.injectMPresenter(instance, goodsOrderMsgListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public GoodsOrderMsgListPresenterComponent build() {
      // Both requirements are checked before construction; a skipped setter causes
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(goodsOrderMsgListPresenterModule, GoodsOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderMsgListPresenterComponent(goodsOrderMsgListPresenterModule, appComponent);
    }

    public Builder goodsOrderMsgListPresenterModule(GoodsOrderMsgListPresenterModule goodsOrderMsgListPresenterModule) {
      // A null argument throws NullPointerException here, so build never sees a null module from
      // this path.
      this.goodsOrderMsgListPresenterModule = Preconditions.checkNotNull(goodsOrderMsgListPresenterModule);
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
      // Each get goes back to the AppComponent; a null ServiceManager from it throws
      // NullPointerException instead of reaching the repositories.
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
      // The Application follows the same rule: it is re-read on each get, and null is rejected
      // with NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
