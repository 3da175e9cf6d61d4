package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private final UserInfoPresenterModule userInfoPresenterModule;

  private final AppComponent appComponent;

  private DaggerUserInfoComponent(UserInfoPresenterModule userInfoPresenterModuleParam, AppComponent appComponentParam) {
    this.userInfoPresenterModule = userInfoPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  private ServiceManager serviceManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    BaseActivity_MembersInjector.injectMPresenter(userInfoActivity, UserInfoPresenter_Factory.create(
        userInfoPresenterModule::provideView, this::application,
        () -> new BaseDynamicRepository(serviceManager(), application()),
        () -> new UpLoadRepository(serviceManager()),
        () -> new UserTagBeanGreenDaoImpl(application())).get());
  }

  public static final class Builder {
    private UserInfoPresenterModule userInfoPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userInfoPresenterModule(UserInfoPresenterModule userInfoPresenterModule) {
      this.userInfoPresenterModule = Preconditions.checkNotNull(userInfoPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserInfoComponent build() {
      Preconditions.checkBuilderRequirement(userInfoPresenterModule, UserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(userInfoPresenterModule, appComponent);
    }
  }
}
