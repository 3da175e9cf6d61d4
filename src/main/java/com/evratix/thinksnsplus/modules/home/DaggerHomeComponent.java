/*
 * Builds the object graph that gives a HomeActivity its HomePresenter. A Builder collects a
 * HomePresenterModule and an AppComponent, and initialize turns them into a chain of providers:
 * Application and ServiceManager come from the AppComponent through two small adapter classes, DAO
 * providers feed repository providers, and those feed the presenter provider. inject then writes
 * the presenter into the activity. Only the presenter provider is wrapped in DoubleCheck, so one
 * component hands out a single presenter, while lookups through the other providers are not cached
 * here.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Yields the HomeContract.View held by the module; it is the first argument the presenter
   * factory receives.
   */
  private Provider<HomeContract.View> provideMessageContractViewProvider;

  private Provider<Application> getApplicationProvider;

  /**
   * Read through an adapter, so every repository factory below pulls the ServiceManager from the
   * AppComponent at build time.
   */
  private Provider<ServiceManager> getServiceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoImplProvider;

  private Provider<BaseMessageRepository> baseMessageRepositoryProvider;

  /**
   * Assigned last in initialize because it depends, directly or through repositories, on nearly
   * every other provider field.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Private so that only Builder.build can create the component, and only after both inputs pass
   * their checks.
   */
  private DaggerHomeComponent(HomePresenterModule homePresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(homePresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive providers, not objects, so nothing is built here; building happens on the
   * first get(). Order still matters: a provider field must be assigned before any later factory
   * takes it, or that factory would keep a null. For example authRepositoryProvider is set before
   * userInfoRepositoryProvider, which is set before baseMessageRepositoryProvider.
   */
  private void initialize(final HomePresenterModule homePresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideMessageContractViewProvider = HomePresenterModule_ProvideMessageContractViewFactory.create(homePresenterModuleParam);
    // The adapter defers the call to appComponent.Application() until get(), so the AppComponent
    // is asked again each time a dependent object is built.
    this.getApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.getServiceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(getServiceManagerProvider, getApplicationProvider);
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(getApplicationProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(getApplicationProvider);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    // Arguments are positional and must match the factory's parameter order: the service manager,
    // the application, then twelve DAO providers from user info through circle list.
    this.authRepositoryProvider = AuthRepository_Factory.create(getServiceManagerProvider, getApplicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider);
    // Depends on authRepositoryProvider, which is why this line must come after the AuthRepository
    // line.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(getServiceManagerProvider, authRepositoryProvider);
    this.systemRepositoryProvider = SystemRepository_Factory.create(getServiceManagerProvider, getApplicationProvider);
    // The same chat-group DAO provider feeds both the message repository and the presenter; being
    // unscoped here, the two may receive separate DAO instances.
    this.chatGroupBeanGreenDaoImplProvider = ChatGroupBeanGreenDaoImpl_Factory.create(getApplicationProvider);
    this.baseMessageRepositoryProvider = BaseMessageRepository_Factory.create(getServiceManagerProvider, getApplicationProvider, userInfoRepositoryProvider, userInfoBeanGreenDaoImplProvider, systemRepositoryProvider, chatGroupBeanGreenDaoImplProvider);
    // DoubleCheck caches the first object the factory returns, so repeated inject calls on one
    // component all receive the same presenter. Factory arguments are, in order: view,
    // application, dynamic repository, message repository, chat-group DAO and user-info
    // repository.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(provideMessageContractViewProvider, getApplicationProvider, baseDynamicRepositoryProvider, baseMessageRepositoryProvider, chatGroupBeanGreenDaoImplProvider, userInfoRepositoryProvider));
  }

  @Override
  public void inject(HomeActivity HomeActivity) {
    // The injected activity returned by the helper is discarded; inject works purely by side
    // effect.
    injectHomeActivity(HomeActivity);
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The first get() here triggers building the whole chain (repositories, DAOs, view); later
    // calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; each rejects a null argument at once with
   * checkNotNull rather than failing later in build.
   */
  public static final class Builder {
    private HomePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws IllegalStateException when a setter was never called, so a missing module or
      // AppComponent is reported at build instead of at the first get().
      Preconditions.checkBuilderRequirement(presenterModule, HomePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(presenterModule, appComponent);
    }

    public Builder setPresenterModule(HomePresenterModule homePresenterModule) {
      this.presenterModule = Preconditions.checkNotNull(homePresenterModule);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; checkNotNullFromComponent throws if the
   * component returns null, so dependents never receive a null Application.
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter pattern for the ServiceManager, with the same null check on each get().
   */
  private static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
