package com.evratix.thinksnsplus.modules.wallet.integration.mine;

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
 * Component for the "my integration" activity. Like the detail component it is unscoped, so every
 * call builds new repositories and DAOs.
 */
@DaggerGenerated
public final class DaggerMineIntegrationComponent implements MineIntegrationComponent {
  private final MineIntegrationPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerMineIntegrationComponent(MineIntegrationPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The advert DAO is built and then given its own real-advert DAO before the presenter receives
   * it.
   */
  private AllAdvertListBeanGreenDaoImpl createAllAdvertListBeanDao() {
    return injectAllAdvertListBeanDao(AllAdvertListBeanGreenDaoImpl_Factory.newInstance(Preconditions.e(appComponent.Application())));
  }

  private AuthRepository createAuthRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return injectBaseDynamicRepository(BaseDynamicRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  private BillRepository createBillRepository() {
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  /**
   * Each call yields a separate user info repository with its own auth repository. The presenter
   * and its bill repository therefore do not share one instance.
   */
  private UserInfoRepository createUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.e(appComponent.serviceManager())));
  }

  private CircleListBeanGreenDaoImpl circleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl commentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl digedBeanDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl feedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  /**
   * Wires the real-advert DAO into the combined advert DAO. Without it, the advert DAO has no
   * backing store for real adverts.
   */
  private AllAdvertListBeanGreenDaoImpl injectAllAdvertListBeanDao(
      AllAdvertListBeanGreenDaoImpl instance) {
    AllAdvertListBeanGreenDaoImpl_MembersInjector.injectRealAdvertListBeanGreenDao(instance, realAdvertListBeanDao());
    return instance;
  }

  /**
   * Same wiring as in the detail component. Each call creates thirteen new DAO objects over the
   * application context.
   */
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanDao());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanDao());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, topDynamicBeanDao());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, dynamicToolBeanDao());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanDao());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, hotExcluedIdDao());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, feedTypeDao());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, digedBeanDao());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, commentedBeanDao());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, systemConversationBeanDao());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanDao());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, circleListBeanDao());
    return instance;
  }

  private BaseDynamicRepository injectBaseDynamicRepository(BaseDynamicRepository instance) {
    BaseDynamicRepository_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    return instance;
  }

  /**
   * Calls createUserInfoRepository, so the user info repository here is not the one injected into
   * the presenter.
   */
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, createAuthRepository());
    return instance;
  }

  /**
   * The presenter is set through the base activity injector, so the activity receives it as the
   * generic base presenter field.
   */
  private MineIntegrationActivity injectMineIntegrationActivity(MineIntegrationActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  /**
   * Context goes in before injectSetup. The remaining repository and DAO fields are set afterwards
   * in the order the presenter declares them.
   */
  private MineIntegrationPresenter injectMineIntegrationPresenter(
      MineIntegrationPresenter instance) {
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.e(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, createBaseDynamicRepository());
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, createAllAdvertListBeanDao());
    return instance;
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private MineIntegrationPresenter providePresenter() {
    // Builds the presenter around the view supplied by the presenter module, then completes its
    // field injection.
    return injectMineIntegrationPresenter(MineIntegrationPresenter_Factory.newInstance(MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory.provideContractView$app_release(presenterModule)));
  }

  private RealAdvertListBeanGreenDaoImpl realAdvertListBeanDao() {
    return new RealAdvertListBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.e(appComponent.Application()));
  }

  @Override
  public void inject(MineIntegrationActivity activity) {
    // Each call builds a fresh presenter and its full dependency graph for the given activity.
    injectMineIntegrationActivity(activity);
  }

  /**
   * Both the presenter module and the app component are required. A null argument fails in the
   * setter, and a missing one fails in build.
   */
  public static final class Builder {
    private MineIntegrationPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(MineIntegrationPresenterModule presenterModule) {
      this.presenterModule = Preconditions.b(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    public MineIntegrationComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, MineIntegrationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineIntegrationComponent(presenterModule, appComponent);
    }
  }
}
