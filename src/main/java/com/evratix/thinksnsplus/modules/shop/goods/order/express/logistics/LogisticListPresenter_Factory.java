/*
 * Makes a new LogisticListPresenter on every get(), caching nothing, from the four Providers
 * handed to create or the constructor; each Provider is read only inside get().
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {
  /**
   * Yields the view the module was built with; get() passes it to the presenter's constructor.
   */
  private final Provider<LogisticListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LogisticListPresenter_Factory(Provider<LogisticListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /** The context goes in first and the view gets the presenter (setupListeners) before the repositories are set. */
  @Override
  public LogisticListPresenter get() {
    // The constructor runs before any injected member is set, so it cannot rely on the injected
    // context or either repository.
    LogisticListPresenter instance = new LogisticListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // A plain field write: the presenter's shopRepository must stay reachable from this package,
    // or this line no longer compiles.
    instance.shopRepository = shopRepositoryProvider.get();
    return instance;
  }

  /**
   * create only stores the Providers; nothing is built until get() runs.
   */
  public static LogisticListPresenter_Factory create(Provider<LogisticListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LogisticListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider);
  }
}
