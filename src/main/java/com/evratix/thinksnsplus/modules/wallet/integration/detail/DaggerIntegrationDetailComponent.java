/*
 * Assembles the object graph for the integration detail list fragment from two inputs: a presenter
 * module that supplies the view, and an AppComponent that supplies the service manager and the
 * Application. Each call to inject builds a new presenter and sets it on the fragment. Building
 * that presenter creates a new BaseDynamicRepository and a BillRepository, which gets a
 * UserInfoRepository, which is built on an AuthRepository with its own set of DAOs. None of these
 * objects is cached in this class. Each helper builds new instances on every call, and the Builder
 * must receive both inputs before build succeeds.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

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
public final class DaggerIntegrationDetailComponent implements IntegrationDetailComponent {
  /**
   * Read only by providePresenter, which asks it for the view handed to the presenter's
   * constructor.
   */
  private final IntegrationDetailPresenterModule presenterModule;

  /**
   * Every helper asks this component for serviceManager() or Application() again on each call, so
   * the values are whatever it returns at injection time, not at build time.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build calls this, and only after both arguments pass the builder checks, so
   * neither field is null here.
   */
  private DaggerIntegrationDetailComponent(IntegrationDetailPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private AuthRepository createAuthRepository() {
    // Takes 14 arguments: the service manager, the Application and 12 DAOs. Each DAO helper
    // constructs a new object, so every AuthRepository gets its own 12 DAO instances. The
    // arguments are positional and must stay in the factory's parameter order.
    return AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()), userInfoBeanDao(), dynamicDetailBeanDao(), topDynamicBeanDao(), dynamicToolBeanDao(), dynamicCommentBeanDao(), hotExcluedIdDao(), feedTypeDao(), digedBeanDao(), commentedBeanDao(), systemConversationBeanDao(), rechargeSuccessBeanDao(), circleListBeanDao());
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null for
    // either value, so a misconfigured app fails here rather than inside the repository.
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private BillRepository createBillRepository() {
    // Only the service manager goes through the constructor. The UserInfoRepository is set
    // afterwards by injectBillRepository, so it is not yet assigned while BillRepository's
    // constructor runs.
    return injectBillRepository(BillRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private CircleListBeanGreenDaoImpl circleListBeanDao() {
    // Like the other DAO helpers, this builds a new instance from the Application on each call and
    // shares nothing across calls.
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
    // userInfoRepository() builds a new AuthRepository and 12 new DAOs each time, so every
    // BillRepository carries its own chain.
    BillRepository_MembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  private IntegrationDetailListFragment injectListFragment(IntegrationDetailListFragment instance) {
    // The presenter is the only member set on the fragment. It is assigned through the static
    // setter, so the fragment gets a fully injected presenter before this returns.
    IntegrationDetailListFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private IntegrationDetailPresenter injectPresenter(IntegrationDetailPresenter instance) {
    // The context is assigned first, so it is already present when injectSetupListeners runs on
    // the next line.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Runs after mContext is set but before either repository field below is assigned, so nothing
    // it triggers can rely on those two repositories being present yet.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    // The BillRepository arrives with its UserInfoRepository already injected, because
    // createBillRepository finishes injectBillRepository first.
    IntegrationDetailPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    return instance;
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private IntegrationDetailPresenter providePresenter() {
    // The view comes from the module, the constructor receives only that view, and injectPresenter
    // then fills in the remaining members.
    return injectPresenter(IntegrationDetailPresenter_Factory.newInstance(IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory.provideContractView$app_release(presenterModule)));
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

  private UserInfoRepository userInfoRepository() {
    // Pairs the service manager with a newly built AuthRepository. Only injectBillRepository calls
    // this method.
    return UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createAuthRepository());
  }

  @Override
  public void inject(IntegrationDetailListFragment fragment) {
    // One call builds one presenter, one BaseDynamicRepository, one BillRepository, one
    // UserInfoRepository, one AuthRepository and 12 DAOs. A second call on the same component
    // repeats all of it and shares nothing with the first.
    injectListFragment(fragment);
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and the last value
   * set wins.
   */
  public static final class Builder {
    private IntegrationDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(IntegrationDetailPresenterModule presenterModule) {
      // Rejects null at once with a NullPointerException, so a null is reported at the setter and
      // not later in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IntegrationDetailComponent build() {
      // If either setter was never called, build throws an IllegalStateException that names the
      // missing class. For example, newBuilder().appComponent(c).build() fails on
      // IntegrationDetailPresenterModule.
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationDetailComponent(presenterModule, appComponent);
    }
  }
}
