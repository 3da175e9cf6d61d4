/*
 * Builds the objects behind the circle rank list screen and hands a CircleRankListPresenter to
 * CircleRankListFragment. A Builder collects the presenter module, which supplies the contract
 * view, and the shared AppComponent, which supplies the Application and ServiceManager. build then
 * runs initialize, which links factory providers from those two sources up through the data access
 * objects and repositories to the presenter. inject takes the presenter from that chain and sets
 * it on the fragment. The presenter is cached per component instance, and its dependencies are
 * created only when it is first requested.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned once, in initialize during construction, and is only read
 * afterwards by inject.
 */
@DaggerGenerated
public final class DaggerCircleRankListPresenterComponent implements CircleRankListPresenterComponent {
  /**
   * Supplies the view from the module given to the Builder; it is the first argument of the
   * presenter factory.
   */
  private Provider<CircleRankListContract.View> provideContractViewProvider;

  /**
   * Asks AppComponent for the Application on each get rather than holding the instance here.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<ServiceManager> getServiceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same object.
   */
  private Provider<CircleRankListPresenter> circleRankListPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked both required inputs, so
   * initialize never sees a missing module or AppComponent.
   */
  private DaggerCircleRankListPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures provider fields assigned before it, so moving a line
   * above one it depends on would hand that factory a null provider. The chain runs from
   * Application and ServiceManager, to the DAOs, to AuthRepository, UserInfoRepository and
   * BaseRewardRepository, and ends at the presenter.
   */
  private void initialize(final Builder builder) {
    this.provideContractViewProvider = CircleRankListPresenterModule_ProvideContractViewFactory.create(builder.mycircleListPresenterModule);
    this.getApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(builder.appComponent);
    this.getServiceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(builder.appComponent);
    // BaseDynamicRepository needs only the ServiceManager and Application, not the DAO chain.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(getServiceManagerProvider, getApplicationProvider);
    // Each of these twelve DAO providers is unscoped and takes just the Application; only
    // AuthRepository below consumes them.
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(getApplicationProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(getApplicationProvider);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    // Arguments follow the factory's parameter order exactly: ServiceManager, Application, then
    // the twelve DAO providers.
    this.authRepositoryProvider = AuthRepository_Factory.create(getServiceManagerProvider, getApplicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(getServiceManagerProvider, authRepositoryProvider);
    // The reward repository reaches AuthRepository only through UserInfoRepository, so building
    // the presenter also builds one AuthRepository with its DAOs.
    this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(getServiceManagerProvider, userInfoRepositoryProvider);
    // Presenter arguments are the view, Application, dynamic repository and reward repository;
    // nothing is constructed until the first get.
    this.circleRankListPresenterProvider = DoubleCheck.provider(CircleRankListPresenter_Factory.create(provideContractViewProvider, getApplicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider));
  }

  /**
   * Calling inject twice, or on two fragments, gives both the same presenter because its provider
   * is cached.
   */
  @Override
  public void inject(CircleRankListFragment circleRankListFragment) {
    injectCircleRankListFragment(circleRankListFragment);
  }

  private CircleRankListFragment injectCircleRankListFragment(CircleRankListFragment instance) {
    // The first call triggers construction of the whole chain, and it is at this point that
    // AppComponent is asked for the Application and ServiceManager.
    CircleRankListFragment_MembersInjector.injectPresenter(instance, circleRankListPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; if a setter is called more than once, the last value
   * wins.
   */
  public static final class Builder {
    private CircleRankListPresenterModule mycircleListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mycircleListPresenterModule(CircleRankListPresenterModule mycircleListPresenterModule) {
      // checkNotNull throws a NullPointerException immediately, so a null module fails here rather
      // than later in build.
      this.mycircleListPresenterModule = Preconditions.checkNotNull(mycircleListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CircleRankListPresenterComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(mycircleListPresenterModule, CircleRankListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleRankListPresenterComponent(this);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so factories can ask for it lazily.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws if AppComponent returns null, instead of passing null
      // into a factory.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter as above, for the ServiceManager.
   */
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
