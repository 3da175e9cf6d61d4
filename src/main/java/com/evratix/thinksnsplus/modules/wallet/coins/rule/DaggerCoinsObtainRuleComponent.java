package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCoinsObtainRuleComponent implements CoinsObtainRuleComponent {
  private final CoinsObtainRulePresenterModule coinsObtainRulePresenterModule;

  private final AppComponent appComponent;

  /**
   * Builds a new repository on each call and injects the application into it before returning it.
   */
  private BaseDynamicRepository provideDynamicRepository() {
    return injectRepository(BaseDynamicRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  private CoinsObtainRulePresenter createPresenter() {
    return injectPresenter(CoinsObtainRulePresenter_Factory.newInstance(CoinsObtainRulePresenterModule_ProvideViewFactory.provideView(coinsObtainRulePresenterModule)));
  }

  private BaseDynamicRepository injectRepository(BaseDynamicRepository instance) {
    BaseDynamicRepository_MembersInjector.injectApplication(instance, Preconditions.e(appComponent.Application()));
    return instance;
  }

  private CoinsObtainRuleActivity injectActivity(CoinsObtainRuleActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private CoinsObtainRuleFragment injectFragment(CoinsObtainRuleFragment instance) {
    CoinsObtainRuleFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * The steps run in this order: the application is set, then injectSetup runs, then the
   * repository is attached. Setup therefore runs with the application present but before the
   * repository is set.
   */
  private CoinsObtainRulePresenter injectPresenter(CoinsObtainRulePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.e(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, provideDynamicRepository());
    return instance;
  }

  @Override
  public void inject(CoinsObtainRuleActivity injectData) {
    injectActivity(injectData);
  }

  /**
   * Private; instances come only from Builder.build.
   */
  private DaggerCoinsObtainRuleComponent(CoinsObtainRulePresenterModule coinsObtainRulePresenterModuleParam, AppComponent appComponentParam) {
    this.coinsObtainRulePresenterModule = coinsObtainRulePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  @Override
  public void inject(CoinsObtainRuleFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private CoinsObtainRulePresenterModule coinsObtainRulePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Throws unless both setPresenterModule and setAppComponent were called first.
     */
    public CoinsObtainRuleComponent build() {
      Preconditions.checkBuilderRequirement(coinsObtainRulePresenterModule, CoinsObtainRulePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCoinsObtainRuleComponent(coinsObtainRulePresenterModule, appComponent);
    }

    public Builder setPresenterModule(CoinsObtainRulePresenterModule coinsObtainRulePresenterModule) {
      this.coinsObtainRulePresenterModule = Preconditions.b(coinsObtainRulePresenterModule);
      return this;
    }
  }
}
