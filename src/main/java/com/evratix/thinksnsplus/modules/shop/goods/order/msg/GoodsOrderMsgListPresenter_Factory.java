/*
 * Makes a new GoodsOrderMsgListPresenter on every get(), caching nothing, from five Providers
 * given to create or the constructor; whether the repositories and the
 * DynamicDetailBeanGreenDaoImpl are shared between presenters is decided by whatever supplies
 * those Providers, not here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListPresenter_Factory implements Factory<GoodsOrderMsgListPresenter> {
  /**
   * Yields the view the module holds; it is the only dependency the presenter's constructor
   * receives.
   */
  private final Provider<GoodsOrderMsgListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  /**
   * Named after the presenter's field mDynamicDetailBeanV2GreenDao rather than the
   * DynamicDetailBeanGreenDaoImpl type it yields; search for the field name when tracing where the
   * value lands.
   */
  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider;

  public GoodsOrderMsgListPresenter_Factory(Provider<GoodsOrderMsgListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mDynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  /** The context goes in first and the view gets the presenter (setupListeners) before the repositories are set. */
  @Override
  public GoodsOrderMsgListPresenter get() {
    // The constructor runs before any injected member is set, so it cannot rely on the injected
    // context, either repository or mDynamicDetailBeanV2GreenDao.
    GoodsOrderMsgListPresenter instance = new GoodsOrderMsgListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Plain field writes: mShopRepository and mDynamicDetailBeanV2GreenDao must stay reachable
    // from this package for these lines to compile.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDaoProvider.get();
    return instance;
  }

  /**
   * create only stores the five Providers; nothing is built until get() runs.
   */
  public static GoodsOrderMsgListPresenter_Factory create(Provider<GoodsOrderMsgListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new GoodsOrderMsgListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mDynamicDetailBeanV2GreenDaoProvider);
  }
}
