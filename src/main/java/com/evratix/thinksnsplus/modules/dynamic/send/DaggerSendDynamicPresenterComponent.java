/*
 * Builds the dependency graph that gives the send-post activity its presenter. A Builder collects
 * a presenter module and an app-level component, and the constructor links a chain of providers
 * once. The module supplies the view, and the app component supplies the Application and
 * ServiceManager. Those two feed a repository and a local data access object, and all five go into
 * the presenter factory. Nothing is created until inject asks the presenter provider for an
 * instance.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSendDynamicPresenterComponent implements SendDynamicPresenterComponent {
  private Provider<Application> applicationProvider;

  private Provider<SendDynamicDataBeanV2GreenDaoImpl> dataBeanGreenDaoProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<SendDynamicPresenter> presenterProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<SendDynamicContract.View> viewProvider;

  private DaggerSendDynamicPresenterComponent(SendDynamicPresenterModule presenterModule, AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the providers passed to it, so serviceManagerProvider and
   * applicationProvider must be assigned before the repository and presenter factories that take
   * them, and the presenter provider comes last.
   */
  private void initialize(final SendDynamicPresenterModule presenterModule, final AppComponent appComponent) {
    this.viewProvider = SendDynamicPresenterModule_ProvideSendDynamicContractViewFactory.create(presenterModule);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);
    this.dataBeanGreenDaoProvider = com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl_Factory.create(applicationProvider);
    this.presenterProvider = DoubleCheck.provider(SendDynamicPresenter_Factory.create(viewProvider, serviceManagerProvider, applicationProvider, dynamicRepositoryProvider, dataBeanGreenDaoProvider));
  }

  private SendDynamicActivity injectSendDynamicActivity(SendDynamicActivity instance) {
    // Setting mPresenter is the only injection done into the activity; calling inject twice hands
    // over the same presenter both times because of DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SendDynamicActivity activity) {
    injectSendDynamicActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SendDynamicPresenterModule presenterModule;

    private Builder() {
    }

    /**
     * Passing null fails at once with a NullPointerException rather than at build time.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendDynamicPresenterComponent build() {
      // Both module and app component are required; build throws IllegalStateException naming the
      // missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(presenterModule, SendDynamicPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendDynamicPresenterComponent(presenterModule, appComponent);
    }

    public Builder setPresenterModule(SendDynamicPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }

  /**
   * Adapts the app component to a Provider, asking it afresh on each get; a null Application from
   * the component becomes a NullPointerException instead of being passed on.
   */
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

  /**
   * Same adapter for ServiceManager, with the same null check on each get.
   */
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
