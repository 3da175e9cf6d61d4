/*
 * Makes a new SendGoodsPresenter on every get(), caching nothing, from five Providers given to
 * create or the constructor; newInstance is the bare construction step that get() builds on.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendGoodsPresenter_Factory implements Factory<SendGoodsPresenter> {
  private final Provider<SendGoodsContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  /**
   * Feeds the presenter's mGoodsCategoriesBeanGreenDao field, which get() sets last.
   */
  private final Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider;

  public SendGoodsPresenter_Factory(Provider<SendGoodsContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mGoodsCategoriesBeanGreenDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
  }

  @Override
  public SendGoodsPresenter get() {
    // Order decides what each step can rely on: the constructor runs before any injection, and
    // injectSetupListeners runs after the context is injected but before the dynamic repository,
    // mShopRepository and mGoodsCategoriesBeanGreenDao are assigned.
    SendGoodsPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Plain field writes: mShopRepository and mGoodsCategoriesBeanGreenDao must stay reachable
    // from this package for these lines to compile.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mGoodsCategoriesBeanGreenDao = mGoodsCategoriesBeanGreenDaoProvider.get();
    return instance;
  }

  /**
   * create only stores the five Providers; nothing is built until get() runs.
   */
  public static SendGoodsPresenter_Factory create(Provider<SendGoodsContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider) {
    return new SendGoodsPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider, mGoodsCategoriesBeanGreenDaoProvider);
  }

  /**
   * Builds with the view only; none of the injections that get() performs afterwards are done
   * here, so a caller using this alone must supply them.
   */
  public static SendGoodsPresenter newInstance(SendGoodsContract.View rootView) {
    return new SendGoodsPresenter(rootView);
  }
}
