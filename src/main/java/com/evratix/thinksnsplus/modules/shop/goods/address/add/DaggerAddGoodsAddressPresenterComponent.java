/*
 * Wires an AddGoodsAddressActivity to an AddGoodsAddressPresenter built from the module's contract
 * view, the Application and a BaseDynamicRepository. The constructor runs initialize once,
 * chaining Provider objects so each feeds the next. The two nested adapters read the Application
 * and ServiceManager from AppComponent on each get. The presenter provider is wrapped in
 * DoubleCheck, so the presenter is created lazily on the first inject and that single instance is
 * reused for every later inject on this component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerAddGoodsAddressPresenterComponent implements AddGoodsAddressPresenterComponent {
  private Provider<AddGoodsAddressContract.View> provideContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<AddGoodsAddressPresenter> addGoodsAddressPresenterProvider;

  private DaggerAddGoodsAddressPresenterComponent(AddGoodsAddressPresenterModule presenterModuleParam,
                                                  AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields passed to it, so a provider must
   * be assigned before the line that passes it on. Moving the repository line above the
   * ServiceManager or Application line would hand the factory null providers.
   */
  private void initialize(final AddGoodsAddressPresenterModule presenterModuleParam,
                          final AppComponent appComponentParam) {
    this.provideContractViewProvider = AddGoodsAddressPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModuleParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Left unscoped, so each get would build a new repository, but its only reader is the
    // presenter factory, which DoubleCheck invokes once.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    // DoubleCheck memoises the first get with double-checked locking, which makes the presenter a
    // single instance per component.
    this.addGoodsAddressPresenterProvider = DoubleCheck.provider(AddGoodsAddressPresenter_Factory.create(provideContractViewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  private AddGoodsAddressActivity injectAddGoodsAddressActivity(AddGoodsAddressActivity instance) {
    // Every inject call receives the same presenter from the memoised provider, so injecting two
    // activities through one component would share one presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, addGoodsAddressPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AddGoodsAddressActivity addGoodsAddressActivity) {
    injectAddGoodsAddressActivity(addGoodsAddressActivity);
  }

  public static final class Builder {
    private AddGoodsAddressPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(AddGoodsAddressPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when presenterModule or appComponent
     * was never set.
     */
    public AddGoodsAddressPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, AddGoodsAddressPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddGoodsAddressPresenterComponent(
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
      // Throws NullPointerException if AppComponent.serviceManager returns null, and reads it
      // again on every get.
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
