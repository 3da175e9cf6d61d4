/*
 * Builds the object graph for the user-code screen from three inputs: a presenter module for the
 * view, a share module for the share policy, and an app component for Application and
 * ServiceManager. The constructor wires the providers once, building the repository from the
 * service manager and application. The presenter factory combines the view, application,
 * repository and share policy. inject then hands the activity a presenter that is cached for the
 * life of this component instance.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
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
public final class DaggerMyCodeComponent implements MyCodeComponent {
  private Provider<MyCodeContract.View> provideMyCodeContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<SharePolicy> provideSharePolicyProvider;

  private Provider<MyCodePresenter> myCodePresenterProvider;

  private DaggerMyCodeComponent(MyCodePresenterModule myCodePresenterModuleParam,
      ShareModule shareModuleParam, AppComponent appComponentParam) {

    initialize(myCodePresenterModuleParam, shareModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the provider fields
   * passed to it at creation. Creating the repository or presenter factory before its inputs were
   * set would leave it holding null.
   */
  private void initialize(final MyCodePresenterModule myCodePresenterModuleParam,
      final ShareModule shareModuleParam, final AppComponent appComponentParam) {
    this.provideMyCodeContractViewProvider = MyCodePresenterModule_ProvideMyCodeContractViewFactory.create(myCodePresenterModuleParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider, applicationProvider);
    // The share policy factory asks the share module each time it is called; only the presenter
    // wrapper below caches anything, so the policy is resolved once, when the presenter is first
    // built.
    this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);
    // DoubleCheck makes the first get build the presenter and every later get return that same
    // instance, so all injections through one component share one presenter.
    this.myCodePresenterProvider = DoubleCheck.provider(MyCodePresenter_Factory.create(provideMyCodeContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, provideSharePolicyProvider));
  }

  @Override
  public void inject(MyCodeActivity codeActivity) {
    injectMyCodeActivity(codeActivity);
  }

  private MyCodeActivity injectMyCodeActivity(MyCodeActivity instance) {
    // Fills the presenter field declared on the base activity; the activity receives no other
    // injected members here.
    BaseActivity_MembersInjector.injectMPresenter(instance, myCodePresenterProvider.get());
    return instance;
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Fetched from the app component on every call; a null result makes
      // checkNotNullFromComponent throw instead of passing null into the repository.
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
      // Same lookup rule as the Application provider: no caching, and a null service manager
      // throws.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class Builder {
    private MyCodePresenterModule myCodePresenterModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCodePresenterModule(MyCodePresenterModule myCodePresenterModule) {
      this.myCodePresenterModule = Preconditions.checkNotNull(myCodePresenterModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three inputs are required; checkBuilderRequirement throws IllegalStateException naming
     * the class of any setter that was skipped, and the setters reject null values immediately.
     */
    public MyCodeComponent build() {
      Preconditions.checkBuilderRequirement(myCodePresenterModule, MyCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCodeComponent(myCodePresenterModule, shareModule, appComponent);
    }
  }
}
