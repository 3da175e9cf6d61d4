package com.evratix.thinksnsplus.modules.register.complete;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCompleteUserInfoComponent implements CompleteUserInfoComponent {
  private final CompleteUserInfoPresenterModule completeUserInfoPresenterModule;

  private final AppComponent appComponent;

  private DaggerCompleteUserInfoComponent(CompleteUserInfoPresenterModule completeUserInfoPresenterModuleParam, AppComponent appComponentParam) {
    this.completeUserInfoPresenterModule = completeUserInfoPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CompleteUserInfoPresenter completeUserInfoPresenter() {
    Application application = Preconditions.checkNotNullFromComponent(appComponent.Application());
    CompleteUserInfoPresenter instance = new CompleteUserInfoPresenter(completeUserInfoPresenterModule.provideCompleteUserInfoContractView());
    BasePresenter_MembersInjector.injectMContext(instance, application);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), application));
    return instance;
  }

  @Override
  public void inject(CompleteUserInfoActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, completeUserInfoPresenter());
  }

  public static final class Builder {
    private CompleteUserInfoPresenterModule completeUserInfoPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setCompleteUserInfoPresenterModule(CompleteUserInfoPresenterModule completeUserInfoPresenterModule) {
      this.completeUserInfoPresenterModule = Preconditions.checkNotNull(completeUserInfoPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CompleteUserInfoComponent build() {
      Preconditions.checkBuilderRequirement(completeUserInfoPresenterModule, CompleteUserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompleteUserInfoComponent(completeUserInfoPresenterModule, appComponent);
    }
  }
}
