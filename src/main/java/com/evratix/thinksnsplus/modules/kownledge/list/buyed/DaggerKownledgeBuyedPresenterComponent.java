/*
 * Wires the purchased-knowledge list: the module gives the fragment's contract view, and
 * AppComponent gives Application and ServiceManager. These feed the dynamic and knowledge
 * repositories, and from there a single presenter per component that inject() places into
 * KownledgeBuyedFragment. The builder must receive both inputs before build(), or construction
 * fails.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerKownledgeBuyedPresenterComponent implements KownledgeBuyedPresenterComponent {
  // The view provider comes from the purchased-list module passed to the builder, so the presenter
  // is built around that module's view.
  private Provider<KownledgeBuyedContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<KownledgeBuyedPresenter> presenterProvider;

  // The constructor is only reached from Builder.build(), after both inputs have been checked.
  private DaggerKownledgeBuyedPresenterComponent(
      KownledgeBuyedPresenterModule kownledgeBuyedPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(kownledgeBuyedPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are created in dependency order because each create() call takes the
  // already-assigned fields. Reordering these steps would hand a null provider to a factory.
  @SuppressWarnings("unchecked")
  private void initialize(
      final KownledgeBuyedPresenterModule kownledgeBuyedPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider =
        KownledgeBuyedPresenterModule_ProvideContractView$app_releaseFactory.create(
            kownledgeBuyedPresenterModuleParam);

    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // The service manager is passed first and the application second, matching the factory's
    // parameters.
    this.dynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    // The knowledge repository is built from ServiceManager alone.
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck.provider keeps a single presenter per component instance.
    this.presenterProvider =
        DoubleCheck.provider(
            KownledgeBuyedPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                kownledgeRepositoryProvider));
  }

  @Override
  public void inject(KownledgeBuyedFragment kownledgeBuyedFragment) {
    injectKownledgeBuyedFragment(kownledgeBuyedFragment);
  }

  // get() returns the cached presenter, so every fragment injected through this one component
  // receives the same presenter object.
  private KownledgeBuyedFragment injectKownledgeBuyedFragment(
      KownledgeBuyedFragment instance) {
    KownledgeBuyedFragment_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  // This adapter reads Application from AppComponent on each get() and throws if AppComponent
  // returns null.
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

  // This adapter reads ServiceManager from AppComponent on each get(), with the same null check.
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

  // Each setter rejects null at once, and build() throws if either input was never set. A repeated
  // setter call keeps only the last value.
  public static final class Builder {
    private KownledgeBuyedPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public KownledgeBuyedPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeBuyedPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeBuyedPresenterComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(KownledgeBuyedPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
