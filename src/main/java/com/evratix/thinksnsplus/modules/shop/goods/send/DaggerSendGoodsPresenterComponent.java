/*
 * Builds the dependency graph for the goods-sending screen and injects its presenter into
 * SendGoodsActivity. The Builder collects a SendGoodsPresenterModule and an AppComponent, and
 * build() refuses to proceed if either is missing. The constructor then wires a chain of
 * providers: Application and ServiceManager are read from the AppComponent through two small
 * adapter providers, which feed the repository factories and the local goods-categories DAO. All
 * of these flow into one presenter provider, and inject() hands the presenter from that provider
 * to the activity's mPresenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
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
public final class DaggerSendGoodsPresenterComponent implements SendGoodsPresenterComponent {
  private Provider<SendGoodsContract.View> contractView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<ShopRepository> shopRepository;

  private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImpl;

  private Provider<SendGoodsPresenter> presenter;

  private DaggerSendGoodsPresenterComponent(SendGoodsPresenterModule sendGoodsPresenterModuleParam, AppComponent appComponentParam) {

    // initialize is the only place the provider fields are assigned, and it runs once, during
    // construction.
    initialize(sendGoodsPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SendGoodsPresenterModule sendGoodsPresenterModuleParam, final AppComponent appComponentParam) {

    // The contract view comes from the module instance given to the builder, so each component is
    // tied to the view that module was built with.
    this.contractView = SendGoodsPresenterModule_ProvideContractView$app_releaseFactory.create(sendGoodsPresenterModuleParam);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // BaseDynamicRepository needs both ServiceManager and Application, while ShopRepository needs
    // only ServiceManager. Only the presenter provider below is wrapped in DoubleCheck; these
    // providers are passed on unwrapped.
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager, application);
    this.shopRepository = ShopRepository_Factory.create(serviceManager);
    this.goodsCategoriesBeanGreenDaoImpl = GoodsCategoriesBeanGreenDaoImpl_Factory.create(application);
    // DoubleCheck memoises the presenter: the first get() builds it and every later get() on this
    // component returns that same instance. Injecting two activities through one component
    // therefore shares one presenter.
    this.presenter = DoubleCheck.provider(SendGoodsPresenter_Factory.create(contractView, application, baseDynamicRepository, shopRepository, goodsCategoriesBeanGreenDaoImpl));
  }

  @Override
  public void inject(SendGoodsActivity sendGoodsActivity) {
    injectSendGoodsActivity(sendGoodsActivity);
  }

  private SendGoodsActivity injectSendGoodsActivity(SendGoodsActivity instance) {
    // This get() is what first constructs the presenter and, through it, asks the repository and
    // DAO providers for their values.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private SendGoodsPresenterModule sendGoodsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SendGoodsPresenterComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a required dependency was never
      // set, so both builder methods must be called before build().
      Preconditions.checkBuilderRequirement(sendGoodsPresenterModule, SendGoodsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendGoodsPresenterComponent(sendGoodsPresenterModule, appComponent);
    }

    public Builder sendGoodsPresenterModule(SendGoodsPresenterModule sendGoodsPresenterModule) {
      // A null argument throws NullPointerException here, at set time, rather than later in
      // build().
      this.sendGoodsPresenterModule = Preconditions.checkNotNull(sendGoodsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Defers to AppComponent.Application() on each get() instead of capturing the value at
  // construction. If the parent component returns null, checkNotNullFromComponent throws.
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

  // Works the same way as the Application adapter above, but for ServiceManager, which every
  // repository factory in this component depends on.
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
}
