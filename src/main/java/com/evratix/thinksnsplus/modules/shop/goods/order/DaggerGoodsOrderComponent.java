/*
 * Builds the object graph that gives a GoodsOrderActivity its GoodsOrderPresenter. The Builder
 * collects a GoodsOrderPresenterModule and an AppComponent, and the constructor wires a chain of
 * providers in initialize. The module supplies the contract view, and the AppComponent supplies
 * the Application and ServiceManager. These feed the two repository factories and then the
 * presenter factory. inject hands the activity the presenter held by goodsOrderPresenterProvider,
 * which is cached, so every activity injected by one component instance shares one presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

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
public final class DaggerGoodsOrderComponent implements GoodsOrderComponent {
  /**
   * Reads the Application from the AppComponent on each get. It is shared by the dynamic
   * repository factory and the presenter factory.
   */
  private Provider<Application> Application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsOrderContract.View> provideContractViewProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls return that same
   * instance.
   */
  private Provider<GoodsOrderPresenter> goodsOrderPresenterProvider;

  private DaggerGoodsOrderComponent(
      GoodsOrderPresenterModule goodsOrderPresenterModuleParam, AppComponent appComponentParam) {
    initialize(goodsOrderPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final GoodsOrderPresenterModule goodsOrderPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.provideContractViewProvider =
        GoodsOrderPresenterModule_ProvideContractView$app_releaseFactory.create(
            goodsOrderPresenterModuleParam);

    // The AppComponent-backed providers must be assigned before the repository factories below,
    // because create receives each field's current value and would capture null if the order were
    // swapped.
    this.Application =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManager =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManager, Application);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManager);

    // Combines the view, the Application and both repositories. The factory itself is not cached,
    // so the DoubleCheck wrapper is what makes the presenter single per component.
    this.goodsOrderPresenterProvider =
        DoubleCheck.provider(
            GoodsOrderPresenter_Factory.create(
                provideContractViewProvider,
                Application,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider));
  }

  @Override
  public void inject(GoodsOrderActivity goodsOrderActivity) {
    injectGoodsOrderActivity(goodsOrderActivity);
  }

  private GoodsOrderActivity injectGoodsOrderActivity(GoodsOrderActivity instance) {
    // Sets the activity's mPresenter through BaseActivity's injector. Calling inject again on
    // another activity gives it the same cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsOrderPresenterModule goodsOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. A missing module or AppComponent makes
     * checkBuilderRequirement throw IllegalStateException naming the missing class.
     */
    public GoodsOrderComponent build() {
      Preconditions.checkBuilderRequirement(goodsOrderPresenterModule, GoodsOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsOrderComponent(goodsOrderPresenterModule, appComponent);
    }

    public Builder goodsOrderPresenterModule(
        GoodsOrderPresenterModule goodsOrderPresenterModule) {
      this.goodsOrderPresenterModule = Preconditions.checkNotNull(goodsOrderPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Looked up on every get, with no caching here. A null from the AppComponent is rejected
      // with a NullPointerException instead of being passed on.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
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
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
