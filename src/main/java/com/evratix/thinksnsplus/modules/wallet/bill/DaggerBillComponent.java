/*
 * Builds the bill screen's objects by hand: inject(BillActivity) creates a BillPresenter, fills
 * its fields and sets it as the activity's presenter. Nothing is cached, so every create method
 * returns a new instance on each call. Service manager and Application come from the AppComponent
 * and are null-checked on each use, while the view comes from BillPresenterModule. Callers use
 * builder(), supply both the module and the AppComponent, then call build().
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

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
public final class DaggerBillComponent implements BillComponent {
  /**
   * Source of application-wide dependencies; serviceManager() and Application() are read again on
   * every create call instead of being stored.
   */
  private final AppComponent appComponent;

  /**
   * Supplies the BillContract.View that becomes the presenter's constructor argument.
   */
  private final BillPresenterModule billPresenterModule;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerBillComponent(BillPresenterModule billPresenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.billPresenterModule = billPresenterModuleParam;

  }

  /**
   * Assembles an AuthRepository from the service manager, the Application and twelve newly created
   * DAOs; it is reached only through createUserInfoRepository.
   */
  private AuthRepository createAuthRepository() {
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), createUserInfoBeanDao(), createDynamicDetailBeanDao(), createTopDynamicBeanDao(), createDynamicToolBeanDao(), createDynamicCommentBeanDao(), createHotExcluedIdDao(), createFeedTypeDao(), createDigedBeanDao(), createCommentedBeanDao(), createSystemConversationBeanDao(), createRechargeSuccessBeanDao(), createCircleListBeanDao());
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructs the presenter with the module's view, then passes it to injectBillPresenter so its
   * fields are filled before it is returned.
   */
  private BillPresenter createBillPresenter() {
    return injectBillPresenter(BillPresenter_Factory.newInstance(BillPresenterModule_ProvideBillContractViewFactory.provideBillContractView(billPresenterModule)));
  }

  /**
   * Constructs the repository with the service manager, then injects its UserInfoRepository field.
   */
  private BillRepository createBillRepository() {
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This and every other DAO factory below builds a new DAO from the Application on each call,
   * with no sharing between callers.
   */
  private CircleListBeanGreenDaoImpl createCircleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl createCommentedBeanDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl createDigedBeanDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl createDynamicToolBeanDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl createFeedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl createHotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Sets the activity's presenter to a newly built one; a second inject call would replace it with
   * a separate presenter and its own repositories.
   */
  private BillActivity injectBillActivity(BillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createBillPresenter());
    return instance;
  }

  /**
   * Inherited fields are filled first (context, then the listener setup, then the dynamic
   * repository), followed by BillPresenter's own two fields; injectSetupListeners takes no
   * dependency and runs after mContext is assigned.
   */
  private BillPresenter injectBillPresenter(BillPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    // This DAO is a different instance from the RechargeSuccessBeanGreenDaoImpl built inside the
    // AuthRepository chain, so one injection creates two of them.
    BillPresenter_MembersInjector.injectRechargeSuccessBeanDao(instance, createRechargeSuccessBeanDao());
    BillPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    return instance;
  }

  /**
   * Resolving UserInfoRepository builds an AuthRepository and its twelve DAOs, so each presenter
   * injection drives the whole chain from presenter to BillRepository, UserInfoRepository and
   * AuthRepository.
   */
  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl createSystemConversationBeanDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl createTopDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl createUserInfoBeanDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoRepository createUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createAuthRepository());
  }

  @Override
  public void inject(BillActivity activity) {
    // Called from BillActivity.componentInject after the builder has supplied the fragment-backed
    // module.
    injectBillActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BillPresenterModule presenterModule;

    /**
     * Throws IllegalStateException naming the missing type if presenterModule or appComponent was
     * never set; the module is checked first.
     */
    public BillComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, BillPresenterModule.class);

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new DaggerBillComponent( presenterModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of leaving the error for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(BillPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Private, so a builder is obtained only through DaggerBillComponent.builder().
     */
    private Builder() {
    }
  }
}
