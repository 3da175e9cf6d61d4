/*
 * Builds a GoodsOrderPresenter from four providers: the view, the application context, the dynamic
 * repository and the shop repository. Each get() asks every provider again and makes a new
 * presenter; nothing is kept between calls.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderPresenter_Factory implements Factory<GoodsOrderPresenter> {
  private final Provider<GoodsOrderContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public GoodsOrderPresenter_Factory(Provider<GoodsOrderContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  /** The context goes in first and the view gets the presenter (setupListeners) before the repositories are set. */
  @Override
  public GoodsOrderPresenter get() {
    // The view comes through the constructor, so the presenter holds it before any member is set.
    GoodsOrderPresenter instance = new GoodsOrderPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The dynamic repository is set through the base-class injector.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The shop repository is written straight into the presenter's field, with no injector in
    // between.
    instance.mShopRepository = mShopRepositoryProvider.get();
    return instance;
  }

  public static GoodsOrderPresenter_Factory create(Provider<GoodsOrderContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    // Same as calling the constructor with these providers.
    return new GoodsOrderPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }
}
