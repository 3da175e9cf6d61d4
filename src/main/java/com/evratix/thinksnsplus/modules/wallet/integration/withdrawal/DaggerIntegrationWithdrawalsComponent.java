/*
 * Builds the object graph for IntegrationWithdrawalsActivity from two inputs: an
 * IntegrationWithdrawalsPresenterModule and the app-wide AppComponent. A call to inject hands the
 * activity a new IntegrationWithdrawalsPresenter. That presenter is constructed with the contract
 * view taken from the module, then given the application context, a BaseDynamicRepository and a
 * BillRepository. The BillRepository in turn receives a UserInfoRepository, which is built on an
 * AuthRepository that needs twelve local DAO objects. Nothing is cached: every getter creates new
 * objects on each call, so two inject calls produce two separate presenters and repository chains.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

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
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Implements IntegrationWithdrawalsComponent with no scoping, so every dependency except the
 * module and AppComponent is created per request. Instances are only obtainable through builder(),
 * because the constructor is private.
 */
@DaggerGenerated
public final class DaggerIntegrationWithdrawalsComponent implements IntegrationWithdrawalsComponent {
  /**
   * Supplies the contract view passed to the presenter's constructor; build refuses to create the
   * component without it.
   */
  private final IntegrationWithdrawalsPresenterModule integrationWithdrawalsPresenterModule;

  /**
   * Source of the service manager and Application that every repository and DAO below is built
   * from. checkNotNullFromComponent turns a null returned by it into a NullPointerException at the
   * point of use.
   */
  private final AppComponent appComponent;

  private DaggerIntegrationWithdrawalsComponent(IntegrationWithdrawalsPresenterModule integrationWithdrawalsPresenterModuleParam,
                                                AppComponent appComponentParam) {

    this.integrationWithdrawalsPresenterModule = integrationWithdrawalsPresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call from the service manager and Application; only the presenter's base
   * repository field receives it.
   */
  private BaseDynamicRepository getBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Each DAO getter from here down constructs a new instance from the Application context, with no
   * sharing between repositories or between inject calls.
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
   * Takes fourteen arguments: the service manager and Application, followed by twelve freshly
   * built DAOs. So a single AuthRepository request creates twelve DAO objects.
   */
  private AuthRepository getAuthRepository() {
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), getUserInfoBeanGreenDaoImpl(), getDynamicDetailBeanGreenDaoImpl(), getTopDynamicBeanGreenDaoImpl(), getDynamicToolBeanGreenDaoImpl(), getDynamicCommentBeanGreenDaoImpl(), getHotExcluedIdGreenDaoImpl(), getFeedTypeGreenDaoImpl(), getDigedBeanGreenDaoImpl(), getCommentedBeanGreenDaoImpl(), getSystemConversationBeanGreenDaoImpl(), getRechargeSuccessBeanGreenDaoImpl(), getCircleListBeanGreenDaoImpl());
  }

  /**
   * Construction and member injection are split. The factory only takes the service manager, and
   * injectBillRepository sets the UserInfoRepository member before the repository is returned.
   */
  private BillRepository getBillRepository() {
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Rebuilds a whole AuthRepository with its twelve DAOs on every call, so each BillRepository
   * gets its own chain.
   */
  private UserInfoRepository getUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), getAuthRepository());
  }

  /**
   * Callers receive the instance only after its userInfoRepository member is set, so it is never
   * seen with that member empty.
   */
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, getUserInfoRepository());
    return instance;
  }

  /**
   * The contract view is read from the module instance held by this component each time a
   * presenter is built.
   */
  private IntegrationWithdrawalsPresenter getIntegrationWithdrawalsPresenter() {
    return injectPresenter(IntegrationWithdrawalsPresenter_Factory.newInstance(IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(integrationWithdrawalsPresenterModule)));
  }

  /**
   * Order matters here. The context field is set first, and the setupListeners hook runs next,
   * before the base dynamic and bill repositories are assigned. So setupListeners can rely on the
   * context but on neither repository.
   */
  private IntegrationWithdrawalsPresenter injectPresenter(IntegrationWithdrawalsPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, getBaseDynamicRepository());
    IntegrationWithdrawalsPresenter_MembersInjector.injectBillRepository(instance, getBillRepository());
    return instance;
  }

  @Override
  public void inject(IntegrationWithdrawalsActivity activity) {
    injectActivity(activity);
  }

  /**
   * Every call creates a new presenter and assigns it to the activity's mPresenter, replacing any
   * earlier one.
   */
  private IntegrationWithdrawalsActivity injectActivity(IntegrationWithdrawalsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getIntegrationWithdrawalsPresenter());
    return instance;
  }

  /**
   * Collects both required inputs. The setters may be called in any order and repeated; the last
   * non-null value is kept.
   */
  public static final class Builder {
    private IntegrationWithdrawalsPresenterModule integrationWithdrawalsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException right away, so passing null fails
     * here rather than during injection.
     */
    public Builder presenterModule(IntegrationWithdrawalsPresenterModule presenterModule) {
      this.integrationWithdrawalsPresenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was never called.
     * Otherwise it returns a component holding the two values.
     */
    public IntegrationWithdrawalsComponent build() {
      Preconditions.checkBuilderRequirement(integrationWithdrawalsPresenterModule, IntegrationWithdrawalsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationWithdrawalsComponent(integrationWithdrawalsPresenterModule, appComponent);
    }
  }
}
