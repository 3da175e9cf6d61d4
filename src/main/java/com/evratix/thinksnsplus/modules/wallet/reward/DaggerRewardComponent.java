/*
 * Builds the object graph for the reward screen. inject gives a RewardActivity a new
 * RewardPresenter, and that presenter is filled with the application context, a
 * BaseDynamicRepository and a BaseRewardRepository. Every dependency is built by hand from two
 * sources: the AppComponent, which supplies the service manager and the Application, and a
 * RewardPresenterModule, which supplies the presenter's view. Nothing is cached, so each inject
 * call, and each helper call inside it, constructs new repositories and DAO objects. The Builder
 * must receive both sources before build, and only the built component can inject.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRewardComponent implements RewardComponent {
  /**
   * Source of the service manager and the Application. Every read goes through
   * checkNotNullFromComponent, so a null return fails with an exception while injecting rather
   * than later inside a repository.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the view passed to the presenter's constructor. It is assigned once, in the
   * constructor.
   */
  private final RewardPresenterModule rewardPresenterModule;

  /**
   * Constructs the presenter with the module's view, then runs member injection on it. The
   * presenter lacks its context and repositories until the second step completes.
   */
  private RewardPresenter newRewardPresenter() {
    return injectRewardPresenter(
        RewardPresenter_Factory.newInstance(
            RewardPresenterModule_ProvideRewardContractViewFactory.provideRewardContractView(
                rewardPresenterModule)));
  }

  /**
   * Each call builds its own AuthRepository, so a UserInfoRepository never shares one with another
   * repository.
   */
  private UserInfoRepository createUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createAuthRepository());
  }

  /**
   * Creates twelve new DAO objects on every call, each wrapping the Application. The arguments are
   * positional, so their order must match the AuthRepository factory's parameter order.
   */
  private AuthRepository createAuthRepository() {
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), newUserInfoBeanGreenDao(), newDynamicDetailBeanGreenDao(), newTopDynamicBeanGreenDao(), newDynamicToolBeanGreenDao(), newDynamicCommentBeanGreenDao(), newHotExcluedIdGreenDao(), newFeedTypeGreenDao(), newDigedBeanGreenDao(), newCommentedBeanGreenDao(), newSystemConversationBeanGreenDao(), newRechargeSuccessBeanGreenDao(), newCircleListBeanGreenDao());
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * One call yields a whole chain: the reward repository, one UserInfoRepository, one
   * AuthRepository and twelve DAOs, all newly constructed.
   */
  private BaseRewardRepository createBaseRewardRepository() {
    return new BaseRewardRepository(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createUserInfoRepository());
  }

  /**
   * This helper and the eleven DAO helpers after it follow one pattern: each call returns a new
   * instance built only from the Application.
   */
  private UserInfoBeanGreenDaoImpl newUserInfoBeanGreenDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl newDynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl newTopDynamicBeanGreenDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl newDynamicToolBeanGreenDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl newDynamicCommentBeanGreenDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl newHotExcluedIdGreenDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl newFeedTypeGreenDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl newDigedBeanGreenDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl newCommentedBeanGreenDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl newSystemConversationBeanGreenDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl newRechargeSuccessBeanGreenDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl newCircleListBeanGreenDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The order matters here. mContext is set first and setupListeners runs second, so that hook
   * sees the context but not the two repositories injected after it.
   */
  private RewardPresenter injectRewardPresenter(RewardPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    RewardPresenter_MembersInjector.injectBaseRewardRepository(instance, createBaseRewardRepository());
    return instance;
  }

  /**
   * The activity receives a fully injected presenter. Calling inject again replaces it with a new
   * presenter and new repositories.
   */
  private RewardActivity injectRewardActivity(RewardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newRewardPresenter());
    return instance;
  }

  @Override
  public void inject(RewardActivity rewardActivity) {
    injectRewardActivity(rewardActivity);
  }

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * rejected any missing input.
   */
  private DaggerRewardComponent(
      RewardPresenterModule rewardPresenterModuleParam, AppComponent appComponentParam) {
    this.rewardPresenterModule = rewardPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects any input
   * that was never set.
   */
  public static final class Builder {
    private RewardPresenterModule rewardPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public RewardComponent build() {
      // Throws IllegalStateException naming the missing class if the matching setter was never
      // called.
      Preconditions.checkBuilderRequirement(rewardPresenterModule, RewardPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRewardComponent(rewardPresenterModule, appComponent);
    }

    public Builder setRewardPresenterModule(RewardPresenterModule rewardPresenterModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails
      // here rather than at build.
      this.rewardPresenterModule = Preconditions.checkNotNull(rewardPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
