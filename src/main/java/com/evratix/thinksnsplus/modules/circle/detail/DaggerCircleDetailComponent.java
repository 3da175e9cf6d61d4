/*
 * Wires CircleDetailActivity: the Builder collects a CircleDetailPresenterModule and an
 * AppComponent, build() checks that both are set, and inject() builds a presenter and stores it in
 * the activity's presenter member. The presenter is assembled by direct calls rather than through
 * stored providers: its view comes from the module, its constructor arguments from the private
 * factory methods below, and its member steps repeat those in CircleDetailPresenter_Factory. Every
 * value taken from AppComponent goes through a null check, so a null binding fails during inject
 * rather than later inside the presenter.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the circle detail screen. It builds a new presenter graph on each inject, and
 * every DAO and repository method here creates a fresh instance rather than reusing one, except the
 * app-wide auth and user repositories, which come from AppComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
  // Held for the component's lifetime and read on each inject, so every presenter this component
  // builds gets whatever view this module supplies.
  private final CircleDetailPresenterModule circleDetailPresenterModule;

  private final AppComponent appComponent;

  // Private; only Builder.build() calls it, after both arguments have passed its checks.
  private DaggerCircleDetailComponent(CircleDetailPresenterModule circleDetailPresenterModuleParam,
      AppComponent appComponentParam) {
    this.circleDetailPresenterModule = circleDetailPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // The advert DAO is tied to the application from AppComponent.
  private AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDaoImpl() {
    return AllAdvertListBeanGreenDaoImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  // Each call builds a completely new presenter, so injecting the same activity twice gives it a
  // second, separate presenter.
  @Override
  public void inject(CircleDetailActivity injectData) {
    injectCircleDetailActivity(injectData);
  }

  private AuthRepository authRepository() {
    // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null; the
    // same check wraps every AppComponent call in this class.
    return Preconditions.checkNotNullFromComponent(appComponent.authRepository());
  }

  private BaseCircleRepository baseCircleRepository() {
    // One inject calls serviceManager() four times (here, and for the dynamic, reward and comment
    // repositories) and Application() five times: once for each of the two DAOs, for the circle
    // and dynamic repositories, and for the context member.
    return BaseCircleRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  // Built by constructor with no member injection, with the app-wide UserInfoRepository.
  private BaseRewardRepository baseRewardRepository() {
    return new BaseRewardRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), userInfoRepository());
  }

  // The view comes from the module given to the Builder. The other five arguments are each built
  // fresh for this one presenter (the repositories share the app-wide user repository).
  private CircleDetailPresenter circleDetailPresenter() {
    // Arguments are evaluated left to right, so the view is obtained first, then the two DAOs and
    // three repositories; the result then goes through the member steps before the activity
    // receives it.
    return injectCircleDetailPresenter(CircleDetailPresenter_Factory.newInstance(CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory.provideTopicDetailContractView(circleDetailPresenterModule), allAdvertListBeanGreenDaoImpl(), sendDynamicDataBeanV2GreenDaoImpl(), baseCircleRepository(), baseRewardRepository(), commentRepository()));
  }

  private CommentRepository commentRepository() {
    return CommentRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
    // The presenter is fully constructed and member-injected before it is handed to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, circleDetailPresenter());
    return instance;
  }

  // Mirrors CircleDetailPresenter_Factory.get().
  private CircleDetailPresenter injectCircleDetailPresenter(CircleDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // This base dynamic repository is a new instance, separate from the circle repository the
    // constructor received.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  private SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDaoImpl() {
    return new SendDynamicDataBeanV2GreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoRepository userInfoRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository());
  }

  public static final class Builder {
    private CircleDetailPresenterModule circleDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so the failure appears at the setter
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleDetailComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called; both
      // setters are required, so setting only the AppComponent is not enough.
      Preconditions.checkBuilderRequirement(circleDetailPresenterModule, CircleDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleDetailComponent(circleDetailPresenterModule, appComponent);
    }

    public Builder setCircleDetailPresenterModule(
        CircleDetailPresenterModule circleDetailPresenterModule) {
      this.circleDetailPresenterModule = Preconditions.checkNotNull(circleDetailPresenterModule);
      return this;
    }

    @Deprecated
    public Builder setShareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }
  }
}
