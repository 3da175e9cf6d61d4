/*
 * Produces GoodsAddressListPresenter instances for Dagger. Each get() pulls one value from each of
 * its three providers and returns a new presenter, so the factory caches nothing. The view goes
 * into the constructor. The application context, the listener setup and the dynamic repository
 * follow through the shared members injectors of BasePresenter and AppBasePresenter. create only
 * stores the providers it is given.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListPresenter_Factory implements Factory<GoodsAddressListPresenter> {
  /**
   * Read on every get(); the value becomes the constructor argument, so each presenter gets
   * whatever view the provider returns at that moment.
   */
  private final Provider<GoodsAddressListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public GoodsAddressListPresenter_Factory(Provider<GoodsAddressListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /** The context goes in first and the view gets the presenter (setupListeners) before the repositories are set. */
  @Override
  public GoodsAddressListPresenter get() {
    // Construction needs only the view; every other dependency is set afterwards.
    GoodsAddressListPresenter instance = new GoodsAddressListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry that keeps the three providers without calling them.
   */
  public static GoodsAddressListPresenter_Factory create(Provider<GoodsAddressListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new GoodsAddressListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
