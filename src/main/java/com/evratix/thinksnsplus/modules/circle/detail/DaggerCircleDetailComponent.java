package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the circle detail screen. It builds a new presenter graph on each inject, and
 * every DAO and repository method here creates a fresh instance rather than reusing one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCircleDetailComponent implements CircleDetailComponent {
  private final CircleDetailPresenterModule circleDetailPresenterModule;

  private final AppComponent appComponent;

  // Both values are required. The Builder's build() checks them before this constructor runs.
  private DaggerCircleDetailComponent(CircleDetailPresenterModule circleDetailPresenterModuleParam,
      AppComponent appComponentParam) {
    this.circleDetailPresenterModule = circleDetailPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // The advert DAO is created first and then its real-advert DAO is set by member injection. Both
  // are tied to the application from AppComponent.
  private AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDaoImpl() {
    return injectAllAdvertListBeanGreenDaoImpl(AllAdvertListBeanGreenDaoImpl_Factory.newInstance(Preconditions.e(appComponent.Application())));
  }

  // Each inject call builds a complete new presenter, with its repositories and DAOs, for the
  // given activity.
  @Override
  public void inject(CircleDetailActivity injectData) {
    injectCircleDetailActivity(injectData);
  }

  private AuthRepository authRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  private BaseCircleRepository baseCircleRepository() {
    return injectBaseCircleRepository(BaseCircleRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    return injectBaseDynamicRepository(BaseDynamicRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  // Built by constructor with no member injection. It gets its own UserInfoRepository, which in
  // turn builds its own AuthRepository.
  private BaseRewardRepository baseRewardRepository() {
    return new BaseRewardRepository(Preconditions.e(appComponent.serviceManager()), userInfoRepository());
  }

  // The view comes from the module given to the Builder. The other five arguments are each built
  // fresh for this one presenter.
  private CircleDetailPresenter circleDetailPresenter() {
    return injectCircleDetailPresenter(CircleDetailPresenter_Factory.newInstance(CircleDetailPresenterModule_ProvideTopicDetailContractViewFactory.provideTopicDetailContractView(circleDetailPresenterModule), allAdvertListBeanGreenDaoImpl(), sendDynamicDataBeanV2GreenDaoImpl(), baseCircleRepository(), baseRewardRepository(), commentRepository()));
  }

  private CircleListBeanGreenDaoImpl circleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private CommentRepository commentRepository() {
    return injectCommentRepository(CommentRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  private CommentedBeanGreenDaoImpl commentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl digedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl feedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private AllAdvertListBeanGreenDaoImpl injectAllAdvertListBeanGreenDaoImpl(AllAdvertListBeanGreenDaoImpl instance) {
    AllAdvertListBeanGreenDaoImpl_MembersInjector.injectRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoImpl());
    return instance;
  }

  // Fills thirteen DAO members, each a new instance. Every call to authRepository() repeats all of
  // this work.
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoImpl());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, feedTypeGreenDaoImpl());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, digedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, commentedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, circleListBeanGreenDaoImpl());
    return instance;
  }

  // Uses the BaseDynamicRepository injector, so only the context member inherited from that type
  // is set.
  private BaseCircleRepository injectBaseCircleRepository(BaseCircleRepository instance) {
    BaseDynamicRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    return instance;
  }

  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    return instance;
  }

  private CircleDetailActivity injectCircleDetailActivity(CircleDetailActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, circleDetailPresenter());
    return instance;
  }

  // Mirrors CircleDetailPresenter_Factory.get(). The dynamic and auth repositories here are
  // separate from the ones already made inside the constructor arguments.
  private CircleDetailPresenter injectCircleDetailPresenter(CircleDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.e(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, authRepository());
    return instance;
  }

  // CommentRepository gets its own UserInfoRepository, so one presenter ends up holding several
  // AuthRepository instances.
  private CommentRepository injectCommentRepository(CommentRepository instance) {
    CommentRepository_MembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, authRepository());
    return instance;
  }

  private RealAdvertListBeanGreenDaoImpl realAdvertListBeanGreenDaoImpl() {
    return new RealAdvertListBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDaoImpl() {
    return new SendDynamicDataBeanV2GreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  // Both the module and AppComponent must be set before build(). Each setter rejects null through
  // Preconditions.
  public static final class Builder {
    private CircleDetailPresenterModule circleDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Fails at build time if either required part was never set, rather than when a dependency is
     * first used.
     */
    public CircleDetailComponent build() {
      Preconditions.checkBuilderRequirement(circleDetailPresenterModule, CircleDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleDetailComponent(circleDetailPresenterModule, appComponent);
    }

    public Builder setCircleDetailPresenterModule(
        CircleDetailPresenterModule circleDetailPresenterModule) {
      this.circleDetailPresenterModule = Preconditions.b(circleDetailPresenterModule);
      return this;
    }

    /**
     * The module is checked for null and then dropped. The graph never uses it, so calling this
     * has no effect on what gets built.
     */
    @Deprecated
    public Builder setShareModule(ShareModule shareModule) {
      Preconditions.b(shareModule);
      return this;
    }
  }
}
