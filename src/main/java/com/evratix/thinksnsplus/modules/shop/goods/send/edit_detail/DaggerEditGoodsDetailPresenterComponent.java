/*
 * Wires the presenter for the goods detail editing screen and injects it into
 * EditGoodsDetailActivity. A Builder must receive both an EditGoodsDetailPresenterModule and an
 * AppComponent, and build() fails when either is absent. The constructor creates adapter providers
 * that fetch Application and ServiceManager from the AppComponent on demand. These feed three
 * repository factories (base dynamic, shop and upload), which in turn feed a single memoised
 * presenter provider. inject() places that presenter in the activity's mPresenter field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditGoodsDetailPresenterComponent implements EditGoodsDetailPresenterComponent {
  private Provider<EditGoodsDetailContract.View> contractView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  private Provider<ShopRepository> shopRepository;

  private Provider<UpLoadRepository> upLoadRepository;

  private Provider<EditGoodsDetailPresenter> presenter;

  private DaggerEditGoodsDetailPresenterComponent(EditGoodsDetailPresenterModule editGoodsDetailPresenterModuleParam, AppComponent appComponentParam) {

    // The provider fields are set only inside initialize, which the constructor calls exactly
    // once.
    initialize(editGoodsDetailPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditGoodsDetailPresenterModule editGoodsDetailPresenterModuleParam, final AppComponent appComponentParam) {

    // The view for the presenter comes from the module passed to the builder, so the module fixes
    // which view this component serves.
    this.contractView = EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory.create(editGoodsDetailPresenterModuleParam);
    this.application = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManager = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // ServiceManager is shared as the single dependency of ShopRepository and UpLoadRepository,
    // and BaseDynamicRepository also takes Application. These providers are used unwrapped; only
    // the presenter is cached.
    this.baseDynamicRepository = BaseDynamicRepository_Factory.create(serviceManager, application);
    this.shopRepository = ShopRepository_Factory.create(serviceManager);
    this.upLoadRepository = UpLoadRepository_Factory.create(serviceManager);
    // Wrapping the factory in DoubleCheck makes the first get() create the presenter and every
    // later get() return it. As a result, repeated inject() calls on one component reuse one
    // presenter.
    this.presenter = DoubleCheck.provider(EditGoodsDetailPresenter_Factory.create(contractView, application, baseDynamicRepository, shopRepository, upLoadRepository));
  }

  @Override
  public void inject(EditGoodsDetailActivity editGoodsDetailActivity) {
    injectEditGoodsDetailActivity(editGoodsDetailActivity);
  }

  private EditGoodsDetailActivity injectEditGoodsDetailActivity(EditGoodsDetailActivity instance) {
    // Calling get() here triggers the presenter's construction on first use, which pulls
    // Application, ServiceManager and the repositories at that moment rather than at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private EditGoodsDetailPresenterModule editGoodsDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EditGoodsDetailPresenterComponent build() {
      // A dependency that was never supplied makes checkBuilderRequirement throw
      // IllegalStateException, so both setters are mandatory.
      Preconditions.checkBuilderRequirement(editGoodsDetailPresenterModule, EditGoodsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditGoodsDetailPresenterComponent(editGoodsDetailPresenterModule, appComponent);
    }

    public Builder editGoodsDetailPresenterModule(
        EditGoodsDetailPresenterModule editGoodsDetailPresenterModule) {
      // Passing null throws NullPointerException immediately, so an unset module is caught only by
      // build().
      this.editGoodsDetailPresenterModule = Preconditions.checkNotNull(editGoodsDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Calls AppComponent.Application() lazily on each get(). If the parent returns null,
  // checkNotNullFromComponent throws instead of passing null into a repository or the presenter.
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

  // Lazily reads ServiceManager from the parent component on every get() and fails fast on a null
  // result.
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
