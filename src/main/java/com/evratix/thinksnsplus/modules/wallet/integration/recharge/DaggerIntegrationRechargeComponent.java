/*
 * Builds an IntegrationRechargePresenter and stores it in an IntegrationRechargeActivity. The
 * Builder needs two things: a presenter module, which supplies the contract view, and an
 * AppComponent, which supplies the service manager and the Application. inject creates the
 * presenter, fills its inherited fields and then its own, and sets it on the activity. Nothing is
 * cached, since every create method returns a new object. So each inject call builds a whole new
 * presenter graph with its own repositories and DAOs.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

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

@DaggerGenerated
public final class DaggerIntegrationRechargeComponent implements IntegrationRechargeComponent {
  /**
   * Both fields are set once in the constructor and read by every create method. They are never
   * null, because the Builder rejects null and build checks that both were set.
   */
  private final IntegrationRechargePresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerIntegrationRechargeComponent(
      IntegrationRechargePresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the AuthRepository from the service manager, the Application and twelve newly created
   * DAOs, each made from the same Application. All of this repeats on every call. One injection
   * calls it twice, because createUserInfoRepository runs once for the BillRepository and once for
   * the presenter.
   */
  private AuthRepository createAuthRepository() {
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), createUserInfoBeanGreenDao(), createDynamicDetailBeanGreenDao(), createTopDynamicBeanGreenDao(), createDynamicToolBeanGreenDao(), createDynamicCommentBeanGreenDao(), createHotExcluedIdGreenDao(), createFeedTypeGreenDao(), createDigedBeanGreenDao(), createCommentedBeanGreenDao(), createSystemConversationBeanGreenDao(), createRechargeSuccessBeanGreenDao(), createCircleListBeanGreenDao());
  }

  private UserInfoBeanGreenDaoImpl createUserInfoBeanGreenDao() {
    // checkNotNullFromComponent throws NullPointerException when the AppComponent returns null for
    // the Application. A parent component that provides null therefore fails here, before the DAO
    // is built.
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl createTopDynamicBeanGreenDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl createDynamicToolBeanGreenDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanGreenDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl createHotExcluedIdGreenDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl createFeedTypeGreenDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl createDigedBeanGreenDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl createCommentedBeanGreenDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl createSystemConversationBeanGreenDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanGreenDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl createCircleListBeanGreenDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Each call builds a new AuthRepository and its DAOs, so two UserInfoRepository instances made
   * during one injection share none of these objects.
   */
  private UserInfoRepository createUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createAuthRepository());
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Builds the BillRepository through its constructor from the service manager, then fills its
   * fields. It gets its UserInfoRepository only after construction, so the constructor cannot rely
   * on that field.
   */
  private BillRepository createBillRepository() {
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  private IntegrationRechargePresenter createIntegrationRechargePresenter() {
    // The contract view comes from presenterModule through a static provider call. The new
    // presenter then goes through field injection before it is returned.
    return injectIntegrationRechargePresenter(IntegrationRechargePresenter_Factory.newInstance(IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory.provideContractView$app_release(presenterModule)));
  }

  private IntegrationRechargePresenter injectIntegrationRechargePresenter(
      IntegrationRechargePresenter instance) {
    // Inherited fields are filled first (context, then listener setup, then dynamic repository),
    // then the presenter's own. The BillRepository and the presenter's UserInfoRepository field
    // each get a separate UserInfoRepository from separate createUserInfoRepository calls.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    IntegrationRechargePresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    IntegrationRechargePresenter_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  @Override
  public void inject(IntegrationRechargeActivity activity) {
    // Sets only the activity's presenter field, and builds the whole presenter graph anew on every
    // call.
    injectIntegrationRechargeActivity(activity);
  }

  private IntegrationRechargeActivity injectIntegrationRechargeActivity(
      IntegrationRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createIntegrationRechargePresenter());
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once if given null. build throws
   * IllegalStateException if either setter was never called, so a component is never created
   * without both parts.
   */
  public static final class Builder {
    private IntegrationRechargePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(IntegrationRechargePresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().setAppComponent(app).build() without presenterModule fails at the first
     * check, which names IntegrationRechargePresenterModule.
     */
    public IntegrationRechargeComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationRechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationRechargeComponent(presenterModule, appComponent);
    }
  }
}
