/*
 * Builds the presenter for the account-activation screen and hands it to ActiveActivity, taking
 * the service manager and Application from an AppComponent and the view from an
 * ActivePresenterModule. A caller gets an instance through builder(), sets both dependencies,
 * calls build(), then calls inject with the activity. Injection creates the presenter and sets its
 * context. It then runs the setup-listeners step and fills in a dynamic repository, a
 * background-task DAO, a bill repository and a user-info repository. Nothing is cached, so every
 * call to inject constructs a fresh presenter and a fresh object graph beneath it.
 */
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
public final class DaggerActiveComponent implements ActiveComponent {
  /**
   * Supplies the view passed to the presenter's constructor; it is set once from the builder,
   * which has already rejected null.
   */
  private final ActivePresenterModule activePresenterModule;

  /**
   * Source of the service manager and Application; each getter result is null-checked at every
   * use, so a null from it fails with an exception at inject time rather than at build time.
   */
  private final AppComponent appComponent;

  /**
   * Constructs the presenter around the view the module provides, then runs field and method
   * injection on it; a new presenter is built per call, so two inject calls give two separate
   * presenters.
   */
  private ActivePresenter provideActivePresenter() {
    return injectActivePresenter(
        ActivePresenter_Factory.newInstance(
            ActivePresenterModule_ProvideActiveContractView$app_releaseFactory
                .proxyProvideView(activePresenterModule)));
  }

  /**
   * AuthRepository gets the service manager, its Application and twelve DAOs through its constructor.
   */
  private AuthRepository createAuthRepository() {
    // Arguments are positional and must follow the AuthRepository constructor order; every DAO is
    // newly created here, so each AuthRepository gets its own twelve DAO objects.
    return AuthRepository_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()),
        createUserInfoBeanGreenDaoImpl(), createDynamicDetailBeanGreenDaoImpl(), createTopDynamicBeanGreenDaoImpl(),
        createDynamicToolBeanGreenDaoImpl(), createDynamicCommentBeanGreenDaoImpl(), createHotExcluedIdGreenDaoImpl(),
        createFeedTypeGreenDaoImpl(), createDigedBeanGreenDaoImpl(), createCommentedBeanGreenDaoImpl(),
        createSystemConversationBeanGreenDaoImpl(), createRechargeSuccessBeanGreenDaoImpl(), createCircleListBeanGreenDaoImpl());
  }

  /**
   * This and the other DAO factories need only the Application and return a new instance on every
   * call, so no DAO object is shared between repositories.
   */
  private BackgroundRequestTaskBeanGreenDaoImpl createBackgroundRequestTaskBeanGreenDaoImpl() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * BillRepository is built from the service manager alone, and its user-info repository is set
   * afterwards by field injection, so it is not yet available inside the BillRepository
   * constructor.
   */
  private BillRepository createBillRepository() {
    return injectBillRepository(
        BillRepository_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private CircleListBeanGreenDaoImpl createCircleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl createCommentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl createDigedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl createDynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl createFeedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl createHotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Sets the activity's presenter field; the view the presenter holds comes from the module, not
   * from this activity instance.
   */
  private ActiveActivity injectActiveActivity(ActiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideActivePresenter());
    return instance;
  }

  /**
   * The setup-listeners step runs after mContext is set but before the repositories below, so
   * anything it reads from the presenter at that point has the context and not the repositories.
   */
  private ActivePresenter injectActivePresenter(ActivePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(
        instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, createBaseDynamicRepository());
    ActivePresenter_MembersInjector.injectBackgroundRequestTaskDao(
        instance, createBackgroundRequestTaskBeanGreenDaoImpl());
    // createBillRepository and createUserInfoRepository each build their own UserInfoRepository,
    // so one injection yields two separate user-info repositories, two AuthRepository objects and
    // twenty-four DAOs beneath them.
    ActivePresenter_MembersInjector.injectBillRepository(
        instance, createBillRepository());
    ActivePresenter_MembersInjector.injectUserInfoRepository(
        instance, createUserInfoRepository());
    return instance;
  }

  private BillRepository injectBillRepository(BillRepository instance) {
    BillRepository_MembersInjector.injectUserInfoRepository(instance, createUserInfoRepository());
    return instance;
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl createSystemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl createTopDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl createUserInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Creates an AuthRepository first, which in turn creates its twelve DAOs, then combines it with
   * the service manager.
   */
  private UserInfoRepository createUserInfoRepository() {
    return UserInfoRepository_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createAuthRepository());
  }

  /**
   * The only entry point; after it returns, the activity holds a fully wired presenter.
   */
  @Override
  public void inject(ActiveActivity injectData) {
    injectActiveActivity(injectData);
  }

  /**
   * Private so that instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerActiveComponent(ActivePresenterModule activePresenterModuleParam, AppComponent appComponentParam) {
    this.activePresenterModule = activePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivePresenterModule activePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setActivePresenterModule(ActivePresenterModule activePresenterModule) {
      // Rejects null at once with a NullPointerException instead of deferring the failure to
      // build().
      this.activePresenterModule = Preconditions.checkNotNull(activePresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; both setters return this so
     * the calls can be chained.
     */
    public ActiveComponent build() {
      Preconditions.checkBuilderRequirement(activePresenterModule, ActivePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActiveComponent(activePresenterModule, appComponent);
    }
  }
}
