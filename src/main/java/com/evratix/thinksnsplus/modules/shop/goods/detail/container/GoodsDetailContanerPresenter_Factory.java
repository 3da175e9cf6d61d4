/*
 * Dagger factory for GoodsDetailContanerPresenter. On each get() it builds a presenter with the
 * view through newInstance. It then sets the members in order: the base context, the listener
 * setup, the dynamic repository and finally the shop repository the subclass declares. Every call
 * returns a new presenter, and the providers are read only inside get().
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailContanerPresenter_Factory implements Factory<GoodsDetailContanerPresenter> {
  private final Provider<GoodsDetailContanerContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  /**
   * Supplies the shop repository, the one dependency this presenter adds beyond the base-class
   * members.
   */
  private final Provider<ShopRepository> mShopRepositoryProvider;

  public GoodsDetailContanerPresenter_Factory(Provider<GoodsDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public GoodsDetailContanerPresenter get() {
    // Goes through the static newInstance, the same path callers without providers use.
    GoodsDetailContanerPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The subclass field is filled after every base-class member, so the listener setup step runs
    // before the shop repository is set.
    GoodsDetailContanerPresenter_MembersInjector.injectShopRepository(instance, mShopRepositoryProvider.get());
    return instance;
  }

  public static GoodsDetailContanerPresenter_Factory create(Provider<GoodsDetailContanerContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsDetailContanerPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider);
  }

  /**
   * Gives a presenter with only its view; no member field, the shop repository included, is set.
   */
  public static GoodsDetailContanerPresenter newInstance(GoodsDetailContanerContract.View rootView) {
    return new GoodsDetailContanerPresenter(rootView);
  }
}
