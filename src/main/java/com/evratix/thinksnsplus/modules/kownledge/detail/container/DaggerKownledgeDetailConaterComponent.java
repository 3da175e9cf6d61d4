/*
 * Assembles the dependencies for the knowledge detail screen and hands the finished presenter to
 * KownledgeDetailActivity. The presenter module supplies the contract view, and AppComponent
 * supplies the Application and ServiceManager. Those two feed the dynamic and knowledge
 * repositories, and all four feed one presenter that is cached per component instance. Both
 * builder setters must be called before build(), and inject() may only be called after build() has
 * returned the component.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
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
public final class DaggerKownledgeDetailConaterComponent implements KownledgeDetailConaterComponent {
  // The view comes from the presenter module, not from AppComponent, so each component instance is
  // tied to the view its module was built with.
  private Provider<KownledgeDetailContanerContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<KownledgeDetailContanerPresenter> presenterProvider;

  // Only Builder.build() calls this constructor, and it has already verified that both arguments
  // are non-null.
  private DaggerKownledgeDetailConaterComponent(
      KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(kownledgeDetailContaerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each factory receives the current field value. If
  // dynamicRepositoryProvider were created before serviceManagerProvider, the factory would
  // receive null.
  @SuppressWarnings("unchecked")
  private void initialize(
      final KownledgeDetailContaerPresenterModule kownledgeDetailContaerPresenterModuleParam,
      final AppComponent appComponentParam) {

    this.viewProvider =
        KownledgeDetailContaerPresenterModule_ProvideContractView$app_releaseFactory.create(
            kownledgeDetailContaerPresenterModuleParam);

    // Application is shared by the dynamic repository and the presenter, so the same adapter
    // object serves both.
    this.applicationProvider =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // The arguments follow the factory's parameter order: service manager first, then application.
    this.dynamicRepositoryProvider =
        BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    // The knowledge repository depends only on ServiceManager.
    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // DoubleCheck.provider wraps the factory so the presenter is created once per component instance;
    // repeated inject calls reuse the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            KownledgeDetailContanerPresenter_Factory.create(
                viewProvider,
                applicationProvider,
                dynamicRepositoryProvider,
                kownledgeRepositoryProvider));
  }

  @Override
  public void inject(KownledgeDetailActivity kownledgeDetailActivity) {
    injectKownledgeDetailActivity(kownledgeDetailActivity);
  }

  // presenterProvider.get() returns the same presenter on every call for this component, so
  // injecting a second activity through one component would give both activities one presenter.
  // The field is set through BaseActivity's members injector.
  private KownledgeDetailActivity injectKownledgeDetailActivity(
      KownledgeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, (KownledgeDetailContanerPresenter) presenterProvider.get());
    return instance;
  }

  // This adapter turns AppComponent.Application() into a Provider. It does not cache, so it asks
  // AppComponent again on every get().
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Preconditions.checkNotNullFromComponent guards the value returned by AppComponent, so a missing Application fails
      // here rather than inside a repository.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // This adapter works the same way for ServiceManager: a null from AppComponent.serviceManager()
  // fails at the point of the get() call.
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

  // The builder collects the two required inputs. A null argument is rejected at the setter, and a
  // setter never called makes build() throw naming the missing class.
  public static final class Builder {
    private KownledgeDetailContaerPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public KownledgeDetailConaterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeDetailContaerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeDetailConaterComponent(presenterModule, appComponent);
    }

    /**
     * Calling a setter again replaces the earlier value; only the last value reaches the
     * component.
     */
    public Builder presenterModule(KownledgeDetailContaerPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
