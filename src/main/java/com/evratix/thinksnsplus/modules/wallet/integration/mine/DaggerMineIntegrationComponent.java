/*
 * Assembles the object graph for the integration activity from a presenter module that supplies
 * the view and an AppComponent that supplies the service manager and the Application. Each inject
 * call builds a new presenter and sets it on the activity through its base-activity presenter
 * field. The presenter gets a BaseDynamicRepository, its own UserInfoRepository, a BillRepository
 * and an advert-list DAO. The BillRepository in turn gets a separate UserInfoRepository, so each
 * injection builds two independent AuthRepository chains. Nothing is cached, and the Builder needs
 * both inputs before build succeeds.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineIntegrationComponent implements MineIntegrationComponent {
  /**
   * Used only by providePresenter to obtain the view passed to the presenter's constructor.
   */
  private final MineIntegrationPresenterModule presenterModule;

  /**
   * Queried anew by each helper, so serviceManager() and Application() are read at injection time,
   * not when the component is built.
   */
  private final AppComponent appComponent;

  private DaggerMineIntegrationComponent(MineIntegrationPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private AllAdvertListBeanGreenDaoImpl createAllAdvertListBeanDao() {
    // Unlike the other DAOs, this one is created through its factory's newInstance rather than a
    // direct constructor call. It is still a new object on each call.
    return AllAdvertListBeanGreenDaoImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private AuthRepository createAuthRepository() {
    // Supplies the service manager, the Application and 12 new DAOs in the factory's positional
    // order. Reordering the arguments would pass DAOs into the wrong parameters wherever their
    // types match.
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), userInfoBeanDao(), dynamicDetailBeanDao(), topDynamicBeanDao(), dynamicToolBeanDao(), dynamicCommentBeanDao(), hotExcluedIdDao(), feedTypeDao(), digedBeanDao(), commentedBeanDao(), systemConversationBeanDao(), rechargeSuccessBeanDao(), circleListBeanDao());
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BillRepository createBillRepository() {
    // Built from the service manager only. Its UserInfoRepository is set after construction by
    // injectBillRepository.
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private UserInfoRepository createUserInfoRepository() {
    // Each call builds a new AuthRepository and its 12 DAOs. The presenter calls this once
    // directly and once more indirectly through createBillRepository, so the two
    // UserInfoRepository objects never share state.
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createAuthRepository());
  }

  private CircleListBeanGreenDaoImpl circleListBeanDao() {
    // Returns a new DAO on each call. checkNotNullFromComponent throws a NullPointerException if
    // Application() returns null.
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl commentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl digedBeanDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl feedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BillRepository injectBillRepository(BillRepository instance) {
    // Calls createUserInfoRepository again, so this is a different instance from the one injected
    // directly into the presenter.
    BillRepository_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  private MineIntegrationActivity injectMineIntegrationActivity(MineIntegrationActivity instance) {
    // The presenter goes into the field declared by the base activity, so the activity reads it
    // through that inherited member, not through a field of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  private MineIntegrationPresenter injectMineIntegrationPresenter(
      MineIntegrationPresenter instance) {
    // The context is set before injectSetupListeners runs on the next line.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Runs before any of the four repository and DAO fields below are assigned, so it cannot rely
    // on them.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    MineIntegrationPresenter_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    MineIntegrationPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    // This is the only member that uses the advert-list DAO. The other DAOs reach the presenter
    // only through the two AuthRepository chains.
    MineIntegrationPresenter_MembersInjector.injectAdvertListBeanGreenDao(instance, createAllAdvertListBeanDao());
    return instance;
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private MineIntegrationPresenter providePresenter() {
    // Constructs the presenter with the module's view and then injects its members. The presenter
    // is fully wired before the activity receives it.
    return injectMineIntegrationPresenter(MineIntegrationPresenter_Factory.newInstance(MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory.provideContractView$app_release(presenterModule)));
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(MineIntegrationActivity activity) {
    // One call builds 25 DAO objects: 12 for each of the two AuthRepository chains plus one
    // advert-list DAO. It also builds two UserInfoRepository objects, one BillRepository, one
    // BaseDynamicRepository and one presenter. Calling it again repeats the whole graph.
    injectMineIntegrationActivity(activity);
  }

  /**
   * Holds the two required inputs until build. The setters can be called in either order, and the
   * last value wins.
   */
  public static final class Builder {
    private MineIntegrationPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(MineIntegrationPresenterModule presenterModule) {
      // A null module causes an immediate NullPointerException here.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineIntegrationComponent build() {
      // Throws an IllegalStateException naming the first missing input. The module is checked
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(presenterModule, MineIntegrationPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineIntegrationComponent(presenterModule, appComponent);
    }
  }
}
