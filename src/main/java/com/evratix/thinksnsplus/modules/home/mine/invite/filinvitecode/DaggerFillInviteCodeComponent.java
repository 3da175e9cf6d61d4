/*
 * Builds the object graph for the invite-code-filling screen. The builder collects a presenter
 * module and an app component, and the constructor wires all providers once. Application and
 * ServiceManager are fetched from the app component, the view comes from the module, and the
 * repository is built from the service manager and application. The presenter provider is wrapped
 * in DoubleCheck, so one component instance yields a single presenter however often inject is
 * called.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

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
public final class DaggerFillInviteCodeComponent implements FillInviteCodeComponent {
  private Provider<FillInviteCodeContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<FillInviteCodePresenter> presenterProvider;

  private DaggerFillInviteCodeComponent(FillInviteCodePresenterModule presenterModuleParam,
      AppComponent appComponentParam) {

    initialize(presenterModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects it is handed at creation, so a dependency's field must
   * be assigned before the provider that uses it. If the repository factory were created before
   * serviceManagerProvider was set, it would keep a null provider.
   */
  private void initialize(final FillInviteCodePresenterModule presenterModuleParam,
      final AppComponent appComponentParam) {
    this.viewProvider = FillInviteCodePresenterModule_ProvideContractViewFactory.create(presenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);
    // DoubleCheck keeps the first presenter it builds. The view, application and repository are
    // resolved once, on the first get, and the same presenter is returned for every later
    // injection through this component.
    this.presenterProvider = DoubleCheck.provider(FillInviteCodePresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider));
  }

  @Override
  public void inject(FillInviteCodeActivity activity) {
    injectFillInviteCodeActivity(activity);
  }

  private FillInviteCodeActivity injectFillInviteCodeActivity(FillInviteCodeActivity instance) {
    // Sets the activity's presenter field through the base activity's injector. Because the
    // provider is cached, two activities injected with one component would share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Asks the app component on every get instead of keeping the result;
      // checkNotNullFromComponent throws if the app component returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    private FillInviteCodePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(FillInviteCodePresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; checkBuilderRequirement throws
     * IllegalStateException for a missing one, while the setters themselves already reject null
     * arguments.
     */
    public FillInviteCodeComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, FillInviteCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFillInviteCodeComponent(presenterModule, appComponent);
    }
  }
}
