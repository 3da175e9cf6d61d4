/*
 * Builds the post-detail presenter for DynamicDetailActivity. The builder collects the view module
 * and AppComponent, and inject hands twelve providers to DynamicDetailPresenter_Factory, takes one
 * presenter from it and stores it in the activity's mPresenter. Each lambda constructs a new
 * object when called, from the Application and ServiceManager that AppComponent supplies.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDynamicDetailComponent implements DynamicDetailComponent {
  private final DynamicDetailPresenterModule dynamicDetailPresenterModule;

  private final AppComponent appComponent;

  private DaggerDynamicDetailComponent(DynamicDetailPresenterModule dynamicDetailPresenterModuleParam, AppComponent appComponentParam) {
    this.dynamicDetailPresenterModule = dynamicDetailPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DynamicDetailActivity activity) {
    // Both are fetched once per inject and checked, so a null from AppComponent throws here rather
    // than inside a later constructor.
    Application application = Preconditions.checkNotNullFromComponent(appComponent.Application());
    ServiceManager serviceManager = Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    // The providers must stay in the order of the factory's create parameters. userInfoRepository
    // is read only when the reward repository is built and is not null-checked, and the share
    // policy is given the activity itself.
    BaseActivity_MembersInjector.injectMPresenter(activity, DynamicDetailPresenter_Factory.create(dynamicDetailPresenterModule::provideView,
        () -> application, () -> new BaseDynamicRepository(serviceManager, application),
        () -> new BaseCircleRepository(serviceManager, application), () -> new DynamicToolBeanGreenDaoImpl(application),
        () -> new FollowFansBeanGreenDaoImpl(application), () -> new DynamicCommentBeanGreenDaoImpl(application),
        () -> new DynamicDetailBeanGreenDaoImpl(application), () -> new BaseRewardRepository(serviceManager, appComponent.userInfoRepository()),
        () -> new UmengSharePolicyImpl(activity), () -> new AllAdvertListBeanGreenDaoImpl(application),
        () -> new CommentRepository(serviceManager)).get());
  }

  public static final class Builder {
    private DynamicDetailPresenterModule dynamicDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicDetailPresenterModule(DynamicDetailPresenterModule dynamicDetailPresenterModule) {
      // Rejects null right away; a value that was never set is caught later in build.
      this.dynamicDetailPresenterModule = Preconditions.checkNotNull(dynamicDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicDetailComponent build() {
      // Each requirement throws an IllegalStateException naming the missing class if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(dynamicDetailPresenterModule, DynamicDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicDetailComponent(dynamicDetailPresenterModule, appComponent);
    }
  }
}
