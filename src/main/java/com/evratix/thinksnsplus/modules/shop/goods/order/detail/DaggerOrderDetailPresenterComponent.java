/*
 * Builds the object graph that gives an OrderDetailActivity its OrderDetailPresenter. The Builder
 * requires an OrderDetailPresenterModule and an AppComponent, and initialize then chains the
 * providers. The module supplies the contract view, and the AppComponent supplies the Application
 * and ServiceManager. These feed the dynamic and shop repositories and a
 * DynamicDetailBeanGreenDaoImpl, and all five then reach the presenter factory. The presenter is
 * cached per component, so inject gives each activity injected through one component the same
 * presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerOrderDetailPresenterComponent implements OrderDetailPresenterComponent {
  private Provider<Application> Application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Built from the Application alone. Unlike the presenter provider, it has no DoubleCheck
   * wrapper.
   */
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<OrderDetailContract.View> provideContractViewProvider;

  /**
   * Memoized by DoubleCheck: the first get constructs the presenter, and every later get on this
   * component returns it.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailPresenterComponent(
      OrderDetailPresenterModule orderDetailPresenterModuleParam, AppComponent appComponentParam) {
    initialize(orderDetailPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final OrderDetailPresenterModule orderDetailPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.provideContractViewProvider =
        OrderDetailPresenterModule_ProvideContractView$app_releaseFactory.create(
            orderDetailPresenterModuleParam);

    // Assigned before the repository and DAO factories, since those receive the field values at
    // create time and would hold null if the order were swapped.
    this.Application =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManager =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManager, Application);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManager);

    this.dynamicDetailBeanGreenDaoImplProvider =
        DynamicDetailBeanGreenDaoImpl_Factory.create(Application);

    // Argument order follows the factory's parameter order: view, Application, dynamic repository,
    // shop repository, DAO.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenter_Factory.create(
                provideContractViewProvider,
                Application,
                baseDynamicRepositoryProvider,
                shopRepositoryProvider,
                dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // Puts the cached presenter into the activity's mPresenter field via BaseActivity's injector
    // and returns the same activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailPresenterModule orderDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped, so a
     * component never exists without its module and AppComponent.
     */
    public OrderDetailPresenterComponent build() {
      Preconditions.checkBuilderRequirement(orderDetailPresenterModule, OrderDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailPresenterComponent(orderDetailPresenterModule, appComponent);
    }

    public Builder orderDetailPresenterModule(
        OrderDetailPresenterModule orderDetailPresenterModule) {
      // A null argument fails here with a NullPointerException rather than later in build.
      this.orderDetailPresenterModule = Preconditions.checkNotNull(orderDetailPresenterModule);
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
      // Asks the AppComponent on each call; a null result raises a NullPointerException.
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
