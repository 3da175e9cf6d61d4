/*
 * Wires the coin rules screen. A builder collects the presenter module and the app component, and
 * inject builds a fresh presenter for an activity or a fragment. Each presenter takes its view
 * from the module, then gets its context, its listener setup and a dynamic repository from the app
 * component.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCoinsObtainRuleComponent implements CoinsObtainRuleComponent {
  private final CoinsObtainRulePresenterModule coinsObtainRulePresenterModule;

  private final AppComponent appComponent;

  private BaseDynamicRepository provideDynamicRepository() {
    // Builds a new repository on every call from the app component's service manager and
    // application; a null from either getter throws instead of being passed on.
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per inject, so an activity and a fragment injected by the same component each
   * receive their own presenter.
   */
  private CoinsObtainRulePresenter createPresenter() {
    return injectPresenter(CoinsObtainRulePresenter_Factory.newInstance(CoinsObtainRulePresenterModule_ProvideViewFactory.provideView(coinsObtainRulePresenterModule)));
  }

  private CoinsObtainRuleActivity injectActivity(CoinsObtainRuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  private CoinsObtainRuleFragment injectFragment(CoinsObtainRuleFragment instance) {
    CoinsObtainRuleFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private CoinsObtainRulePresenter injectPresenter(CoinsObtainRulePresenter instance) {
    // Field injection runs after construction and in this order: context, then listener setup,
    // then the repository.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideDynamicRepository());
    return instance;
  }

  @Override
  public void inject(CoinsObtainRuleActivity injectData) {
    injectActivity(injectData);
  }

  private DaggerCoinsObtainRuleComponent(CoinsObtainRulePresenterModule coinsObtainRulePresenterModuleParam, AppComponent appComponentParam) {
    this.coinsObtainRulePresenterModule = coinsObtainRulePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  @Override
  public void inject(CoinsObtainRuleFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Collects the two required inputs; each setter returns the builder so calls can be chained.
   */
  public static final class Builder {
    private CoinsObtainRulePresenterModule coinsObtainRulePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws here, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CoinsObtainRuleComponent build() {
      // Both the presenter module and the app component must be set before build, or build throws.
      Preconditions.checkBuilderRequirement(coinsObtainRulePresenterModule, CoinsObtainRulePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinsObtainRuleComponent(coinsObtainRulePresenterModule, appComponent);
    }

    public Builder setPresenterModule(CoinsObtainRulePresenterModule coinsObtainRulePresenterModule) {
      this.coinsObtainRulePresenterModule = Preconditions.checkNotNull(coinsObtainRulePresenterModule);
      return this;
    }
  }
}
