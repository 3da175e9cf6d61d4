/*
 * Wires RechargeActivity to a freshly built RechargePresenter, using a RechargePresenterModule for
 * the contract view and the AppComponent for the service manager and Application. inject creates
 * the presenter, then sets its context and runs its setupListeners hook. It then fills in a
 * BaseDynamicRepository, a BackgroundRequestTaskBeanGreenDaoImpl and a BillRepository, whose
 * UserInfoRepository sits on an AuthRepository backed by twelve DAOs. No instance is reused: each
 * getter call builds new objects. The module and AppComponent, set once through the Builder, are
 * the only state.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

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
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Unscoped implementation of RechargeComponent. It is reachable only via builder(), since the
 * constructor is private, and it creates a new dependency graph for each injection.
 */
@DaggerGenerated
public final class DaggerRechargeComponent implements RechargeComponent {
  /**
   * Read on every presenter build to obtain the recharge contract view; build guarantees it is
   * set.
   */
  private final RechargePresenterModule rechargePresenterModule;

  /**
   * Provides serviceManager() and Application(). Each call is wrapped in
   * checkNotNullFromComponent, so a null result raises a NullPointerException inside the getter
   * that asked for it.
   */
  private final AppComponent appComponent;

  private DaggerRechargeComponent(RechargePresenterModule rechargePresenterModuleParam,
                                  AppComponent appComponentParam) {

    this.rechargePresenterModule = rechargePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needs both the service manager and Application; the result goes only into the presenter's base
   * dynamic repository field.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The DAO getters that follow each build a new object from the Application context on every
   * call, so no two repositories share a DAO.
   */
  private UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl getTopDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl getDynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl getDynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl getHotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl getFeedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl getDigedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl getCommentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl getSystemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl getRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl getCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Passes the service manager, the Application and twelve newly built DAOs, fourteen arguments in
   * all. So every AuthRepository request costs twelve DAO constructions.
   */
  private AuthRepository getAuthRepository() {
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), getUserInfoBeanGreenDaoImpl(), getDynamicDetailBeanGreenDaoImpl(), getTopDynamicBeanGreenDaoImpl(), getDynamicToolBeanGreenDaoImpl(), getDynamicCommentBeanGreenDaoImpl(), getHotExcluedIdGreenDaoImpl(), getFeedTypeGreenDaoImpl(), getDigedBeanGreenDaoImpl(), getCommentedBeanGreenDaoImpl(), getSystemConversationBeanGreenDaoImpl(), getRechargeSuccessBeanGreenDaoImpl(), getCircleListBeanGreenDaoImpl());
  }

  /**
   * The factory only accepts the service manager. The UserInfoRepository member is supplied
   * afterwards by injectBillRepository, before the caller sees the object.
   */
  private BillRepository getBillRepository() {
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Builds its own AuthRepository on each call, so the bill repository's user chain is never
   * shared.
   */
  private UserInfoRepository getUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), getAuthRepository());
  }

  /**
   * Sets the userInfoRepository member and returns the same instance, so getBillRepository hands
   * out only fully populated repositories.
   */
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, getUserInfoRepository());
    return instance;
  }

  /**
   * Unlike the other DAOs here, this one goes straight to the presenter rather than into a
   * repository.
   */
  private BackgroundRequestTaskBeanGreenDaoImpl getBackgroundRequestTaskBeanGreenDaoImpl() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The contract view comes from the same module instance on every call.
   */
  private RechargePresenter getRechargePresenter() {
    return injectPresenter(RechargePresenter_Factory.newInstance(RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory.provideRechargeContractView(rechargePresenterModule)));
  }

  /**
   * The context is injected and setupListeners runs before any repository or the background task
   * DAO is assigned, so that hook can use the context only. The DAO is set before the
   * BillRepository, which triggers the longest construction chain.
   */
  private RechargePresenter injectPresenter(RechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, getBaseDynamicRepository());
    RechargePresenter_MembersInjector.injectBackgroundRequestTaskBeanGreenDao(instance, getBackgroundRequestTaskBeanGreenDaoImpl());
    RechargePresenter_MembersInjector.injectBillRepository(instance, getBillRepository());
    return instance;
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Assigns a brand-new presenter to mPresenter on every call, replacing whatever the activity
   * held before.
   */
  private RechargeActivity injectActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  /**
   * Gathers the module and AppComponent in any order. A repeated setter call overwrites the
   * earlier value, and a null is rejected at once.
   */
  public static final class Builder {
    private RechargePresenterModule rechargePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException on null, so a null module is caught here instead
     * of at injection.
     */
    public Builder presenterModule(RechargePresenterModule presenterModule) {
      this.rechargePresenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input was never supplied, checkBuilderRequirement throws an IllegalStateException
     * naming its class. Otherwise both values pass to the private constructor.
     */
    public RechargeComponent build() {
      Preconditions.checkBuilderRequirement(rechargePresenterModule, RechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRechargeComponent(rechargePresenterModule, appComponent);
    }
  }
}
