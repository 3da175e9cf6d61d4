/*
 * Implements AppComponent by wiring the object graph from one AppModule. The Builder takes the
 * module, and build() runs initialize. initialize wraps the application, service manager and auth
 * repository providers in DoubleCheck, so each is made once per component and then shared. The
 * other repositories and the DAO wrappers are created anew on each call. AppApplication.onCreate
 * builds it once and keeps it in AppComponentHolder.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.impl.imageloader.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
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
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached, so every repository built here shares the same ServiceManager.
   */
  private Provider<ServiceManager> provideServiceManagerProvider;

  /**
   * Built on the first get, then shared by authRepository(), userInfoRepository() and the
   * background task handler's message repository.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Private, so only Builder.build can create it, and only after the module has been checked.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The auth lambda reads the other two provider fields when it is first invoked, not when it is
   * created, so initialize only has to finish before anything calls get.
   */
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck.provider caches the first result under double-checked locking, which makes each
    // of these a per-component singleton, matching the @Singleton provides methods.
    this.provideApplicationProvider = DoubleCheck.provider(appModuleParam::provideApplication);
    this.provideServiceManagerProvider = DoubleCheck.provider(appModuleParam::provideServiceManager);
    this.authRepositoryProvider = DoubleCheck.provider(() -> {
      // The application is fetched once, so the AuthRepository and all twelve local-table wrappers
      // below share the same context.
      Application application = provideApplicationProvider.get();
      return new AuthRepository(provideServiceManagerProvider.get(), application, new UserInfoBeanGreenDaoImpl(application),
          new DynamicDetailBeanGreenDaoImpl(application), new TopDynamicBeanGreenDaoImpl(application),
          new DynamicToolBeanGreenDaoImpl(application), new DynamicCommentBeanGreenDaoImpl(application),
          new HotExcluedIdGreenDaoImpl(application), new FeedTypeGreenDaoImpl(application), new DigedBeanGreenDaoImpl(application),
          new CommentedBeanGreenDaoImpl(application), new SystemConversationBeanGreenDaoImpl(application),
          new RechargeSuccessBeanGreenDaoImpl(application), new CircleListBeanGreenDaoImpl(application));
    });
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return provideServiceManagerProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public UserInfoRepository userInfoRepository() {
    // Not cached: every call makes a new UserInfoRepository. Each one still wraps the shared
    // ServiceManager and AuthRepository, so AppApplication.getMyUserInfo and
    // AppBasePresenter.getUserInfoRepository read the same user data through separate objects.
    return new UserInfoRepository(serviceManager(), authRepository());
  }

  @Override
  public SystemRepository systemRepository() {
    // Also new on each call; AppBasePresenter keeps its own instance in a field.
    return new SystemRepository(serviceManager(), Application());
  }

  @Override
  public void inject(KownledgeContainerViewPagerFragment fragment) {
    // Direct field assignment: each injected fragment gets its own KownledgeRepository over the
    // shared ServiceManager.
    fragment.mKownledgeRepository = new KownledgeRepository(serviceManager());
  }

  public ImageLoader imageLoader() {
    // A new loader on every call.
    return new ImageLoader();
  }

  @Override
  public void inject(BackgroundTaskHandler instance) {
    // The application and the ServiceManager are read once here and reused for every member set
    // below.
    Application application = Application();
    ServiceManager serviceManager = serviceManager();
    BackgroundTaskHandler_MembersInjector.injectContext(instance, application);
    // The handler gets the ServiceManager's common client itself, not a repository.
    BackgroundTaskHandler_MembersInjector.injectCommonClient(instance, serviceManager.getCommonClient());
    BackgroundTaskHandler_MembersInjector.injectBackgroundRequestTaskBeanGreenDao(instance, new BackgroundRequestTaskBeanGreenDaoImpl(application));
    BackgroundTaskHandler_MembersInjector.injectSystemRepository(instance, systemRepository());
    // The handler's send repository is a fresh BaseDynamicRepository built from the shared
    // ServiceManager.
    BackgroundTaskHandler_MembersInjector.injectSendDynamicRepository(instance, new BaseDynamicRepository(serviceManager, application));
    BackgroundTaskHandler_MembersInjector.injectUpLoadRepository(instance, new UpLoadRepository(serviceManager));
    BackgroundTaskHandler_MembersInjector.injectSendDynamicDataBeanV2Dao(instance, new SendDynamicDataBeanV2GreenDaoImpl(application));
    BackgroundTaskHandler_MembersInjector.injectAllAdvertListBeanGreenDao(instance, new AllAdvertListBeanGreenDaoImpl(application));
    BackgroundTaskHandler_MembersInjector.injectRealAdvertListBeanGreenDao(instance, new RealAdvertListBeanGreenDaoImpl(application));
    // The message repository combines a new userInfoRepository(), the shared auth repository's
    // user table, a new systemRepository() and a chat group table.
    BackgroundTaskHandler_MembersInjector.injectMessageRepository(instance, new BaseMessageRepository(serviceManager, application,
        userInfoRepository(), authRepository().getUserInfoBeanGreenDao(), systemRepository(), new ChatGroupBeanGreenDaoImpl(application)));
  }

  @Override
  public void inject(GoodsContainerViewPagerFragment fragment) {
    // Each injected fragment gets its own ShopRepository.
    fragment.mShopRepository = new ShopRepository(serviceManager());
  }

  /**
   * appModule has to be called before build.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
