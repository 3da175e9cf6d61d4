package com.evratix.thinksnsplus.modules.register.active;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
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
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the object graph for ActiveActivity. Nothing is cached: every create method returns a new
 * instance on each call, so one inject call builds a fresh presenter with its own repositories and
 * DAOs.
 */
@DaggerGenerated
public final class DaggerActiveComponent implements ActiveComponent {
  /**
   * Supplies the contract view handed to ActivePresenter. It is fixed at build time, so every
   * presenter from this component talks to the same view.
   */
  private final ActivePresenterModule activePresenterModule;

  /**
   * Parent component that provides the Application and the service manager used by every DAO and
   * repository below.
   */
  private final AppComponent appComponent;

  /**
   * The presenter is constructed with its view first and field-injected afterwards, so its
   * repositories are unset until injectActivePresenter returns.
   */
  private ActivePresenter provideActivePresenter() {
    return injectActivePresenter(
        ActivePresenter_Factory.newInstance(
            ActivePresenterModule_ProvideActiveContractView$app_releaseFactory
                .provideActiveContractView$app_release(activePresenterModule)));
  }

  /**
   * AuthRepository gets the service manager through its constructor, and its Application and
   * twelve DAOs through field injection.
   */
  private AuthRepository createAuthRepository() {
    return injectAuthRepository(
        AuthRepository_Factory.newInstance(
            Preconditions.e(appComponent.serviceManager())));
  }

  /**
   * Every GreenDao DAO here is built from the Application, with one new DAO per call.
   */
  private BackgroundRequestTaskBeanGreenDaoImpl createBackgroundRequestTaskBeanGreenDaoImpl() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return injectBaseDynamicRepository(
        BaseDynamicRepository_Factory.newInstance(
            Preconditions.e(appComponent.serviceManager())));
  }

  private BillRepository createBillRepository() {
    return injectBillRepository(
        BillRepository_Factory.newInstance(
            Preconditions.e(appComponent.serviceManager())));
  }

  private CircleListBeanGreenDaoImpl createCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl createCommentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl createDigedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl createDynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl createFeedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl createHotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private ActiveActivity injectActiveActivity(ActiveActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, provideActivePresenter());
    return instance;
  }

  /**
   * Field injection runs in this order: Application, then the setup call, then the repositories
   * and the DAO. Anything the setup call touches sees the Application set but the repositories
   * still unset.
   */
  private ActivePresenter injectActivePresenter(ActivePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(
        instance, Preconditions.e(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, createBaseDynamicRepository());
    ActivePresenter_MembersInjector.injectBackgroundRequestTaskDao(
        instance, createBackgroundRequestTaskBeanGreenDaoImpl());
    // BillRepository builds its own UserInfoRepository. This presenter therefore ends up with two
    // separate UserInfoRepository instances, two AuthRepository instances and 24 AuthRepository
    // DAOs.
    ActivePresenter_MembersInjector.injectBillRepository(
        instance, createBillRepository());
    ActivePresenter_MembersInjector.injectUserInfoRepository(
        instance, createUserInfoRepository());
    return instance;
  }

  /**
   * Each of the twelve DAOs is newly created, so none is shared with the DAOs of another
   * AuthRepository.
   */
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectApplication(
        instance, Preconditions.e(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, createDynamicDetailBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, createTopDynamicBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, createDynamicToolBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, createDynamicCommentBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, createHotExcluedIdGreenDaoImpl());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, createFeedTypeGreenDaoImpl());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, createDigedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, createCommentedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, createSystemConversationBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, createRechargeSuccessBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, createCircleListBeanGreenDaoImpl());
    return instance;
  }

  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepository_MembersInjector.injectApplication(
        instance, Preconditions.e(appComponent.Application()));
    return instance;
  }

  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  /**
   * UserInfoRepository depends on AuthRepository, which does not depend back on it, so creation
   * ends without a cycle.
   */
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, createAuthRepository());
    return instance;
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl createSystemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl createTopDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl createUserInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(
        Preconditions.e(appComponent.Application()));
  }

  private UserInfoRepository createUserInfoRepository() {
    return injectUserInfoRepository(
        UserInfoRepository_Factory.newInstance(
            Preconditions.e(appComponent.serviceManager())));
  }

  /**
   * May be called more than once. Each call installs a new presenter built from the same module
   * and parent component.
   */
  @Override
  public void inject(ActiveActivity injectData) {
    injectActiveActivity(injectData);
  }

  /**
   * Only reachable through Builder, which checks that both arguments were set.
   */
  private DaggerActiveComponent(ActivePresenterModule activePresenterModuleParam, AppComponent appComponentParam) {
    this.activePresenterModule = activePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivePresenterModule activePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setActivePresenterModule(ActivePresenterModule activePresenterModule) {
      this.activePresenterModule = Preconditions.b(activePresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the AppComponent was never set.
     */
    public ActiveComponent build() {
      Preconditions.checkBuilderRequirement(activePresenterModule, ActivePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActiveComponent(activePresenterModule, appComponent);
    }
  }
}
