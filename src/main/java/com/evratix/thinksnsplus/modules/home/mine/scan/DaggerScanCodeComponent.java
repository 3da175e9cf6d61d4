/*
 * Builds the presenter for the scan-code screen and hands it to a ScanCodeActivity. The Builder
 * collects a ScanCodePresenterModule and an AppComponent, and build refuses to go on unless both
 * were set. The constructor then chains providers: the view comes from the module, and the
 * Application and ServiceManager are read from the AppComponent. Those two feed a
 * BaseDynamicRepository, and all three feed the presenter. inject pulls the presenter and stores
 * it in the activity's mPresenter field.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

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
public final class DaggerScanCodeComponent implements ScanCodeComponent {
  private Provider<ScanCodeContract.View> scanCodeContractView;

  private Provider<Application> application;

  private Provider<ServiceManager> serviceManager;

  private Provider<BaseDynamicRepository> baseDynamicRepository;

  /**
   * Wrapped in DoubleCheck, so one component builds the presenter at most once, and every inject
   * call on it shares that instance.
   */
  private Provider<ScanCodePresenter> scanCodePresenter;

  private DaggerScanCodeComponent(ScanCodePresenterModule scanCodePresenterModule,
      AppComponent appComponent) {
    initialize(scanCodePresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider fields as they stand, so a
   * provider used before it is assigned would be passed as null.
   */
  private void initialize(final ScanCodePresenterModule scanCodePresenterModule,
      final AppComponent appComponent) {
    this.scanCodeContractView =
        ScanCodePresenterModule_ProvideScanCodeContractViewFactory.create(
            scanCodePresenterModule);
    this.application =
        new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManager =
        new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // This provider is unscoped and would build a new repository on every get; here it is only
    // asked when the scoped presenter is first created.
    this.baseDynamicRepository =
        BaseDynamicRepository_Factory.create(serviceManager, application);
    this.scanCodePresenter =
        DoubleCheck.provider(ScanCodePresenter_Factory.create(scanCodeContractView, application, baseDynamicRepository));
  }

  @Override
  public void inject(ScanCodeActivity mActivity) {
    injectScanCodeActivity(mActivity);
  }

  /**
   * The first get() on the scoped provider builds the whole chain of view, Application, repository
   * and presenter, and later calls reuse it.
   */
  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, scanCodePresenter.get());
    return instance;
  }

  public static final class Builder {
    private ScanCodePresenterModule scanCodePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ScanCodeComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so a
      // half-configured component cannot be created.
      Preconditions.checkBuilderRequirement(scanCodePresenterModule, ScanCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanCodeComponent(scanCodePresenterModule, appComponent);
    }

    public Builder scanCodePresenterModule(
        ScanCodePresenterModule scanCodePresenterModule) {
      // A null argument fails here with NullPointerException, so build's checks only catch setters
      // that were skipped.
      this.scanCodePresenterModule = Preconditions.checkNotNull(scanCodePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These adapters ask the AppComponent on every get() and cache nothing, and a null from the
   * AppComponent fails at that moment rather than at build time.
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
