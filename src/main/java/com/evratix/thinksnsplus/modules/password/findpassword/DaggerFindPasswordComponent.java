/*
 * Builds the object graph for the find-password screen and injects its presenter into the
 * activity. The nested Builder collects a FindPasswordPresenterModule and an AppComponent, and
 * build() hands both to the constructor, which wires every provider in initialize. The Application
 * and ServiceManager come from the AppComponent through two small adapter providers. Both
 * repositories are built from those values, and the presenter combines them with the view the
 * module supplies. Callers must set both builder values, call build(), and then call inject.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFindPasswordComponent implements FindPasswordComponent {
  /**
   * Wrapped in DoubleCheck, so every get() on one component returns the same presenter instance.
   */
  private Provider<FindPasswordPresenter> presenterProvider;

  private Provider<FindPasswordContract.View> viewProvider;

  private Provider<PasswordRepository> passwordRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private DaggerFindPasswordComponent(FindPasswordPresenterModule presenterModule, AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory receives the
   * provider reference held in the field at that moment.
   */
  private void initialize(final FindPasswordPresenterModule presenterModule, final AppComponent appComponent) {

    this.viewProvider = FindPasswordPresenterModule_ProvideFindPasswordContractViewFactory.create(presenterModule);

    // These adapters only keep the AppComponent, so it is not asked for the Application or
    // ServiceManager until a dependent object is first built.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);

    this.passwordRepositoryProvider = PasswordRepository_Factory.create(serviceManagerProvider);

    // The presenter is built on the first get(), which needs the view, Application and both
    // repositories; later calls reuse that instance.
    this.presenterProvider = DoubleCheck.provider(FindPasswordPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider));
  }

  @Override
  public void inject(FindPasswordActivity findPasswordActivity) {
    injectFindPasswordActivity(findPasswordActivity);
  }

  private FindPasswordActivity injectFindPasswordActivity(FindPasswordActivity instance) {
    // Calling inject more than once on the same component hands each activity the same cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FindPasswordPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(FindPasswordPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindPasswordComponent build() {
      // Both setters reject null through checkNotNull, so a null here can only mean the setter was
      // never called.
      if (presenterModule == null) {
        throw new IllegalStateException(FindPasswordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPasswordComponent(presenterModule, appComponent);
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each get() asks the AppComponent again; checkNotNullFromComponent throws instead of
      // passing on a null Application.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same lazy, null-checked lookup as the Application adapter, applied to the ServiceManager.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
