package com.evratix.thinksnsplus.modules.personal_center.portrait;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHeadPortraitViewComponent implements HeadPortraitViewComponent {
  private final HeadPortraitViewPresenterModule headPortraitViewPresenterModule;

  private final AppComponent appComponent;

  private DaggerHeadPortraitViewComponent(HeadPortraitViewPresenterModule headPortraitViewPresenterModuleParam, AppComponent appComponentParam) {
    this.headPortraitViewPresenterModule = headPortraitViewPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  @Override
  public void inject(HeadPortraitViewActivity headPortraitViewActivity) {
    BaseActivity_MembersInjector.injectMPresenter(headPortraitViewActivity, HeadPortraitViewPresenter_Factory.create(
        HeadPortraitViewPresenterModule_ProvideHeadPortraitViewContractViewFactory.create(headPortraitViewPresenterModule),
        this::application,
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), application())).get());
  }

  public static final class Builder {
    private HeadPortraitViewPresenterModule headPortraitViewPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder headPortraitViewPresenterModule(HeadPortraitViewPresenterModule headPortraitViewPresenterModule) {
      this.headPortraitViewPresenterModule = Preconditions.checkNotNull(headPortraitViewPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HeadPortraitViewComponent build() {
      Preconditions.checkBuilderRequirement(headPortraitViewPresenterModule, HeadPortraitViewPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHeadPortraitViewComponent(headPortraitViewPresenterModule, appComponent);
    }
  }
}
