/*
 * Field injection for an existing GoodsListPresenter, in the same order
 * GoodsListPresenter_Factory.get uses after construction. injectMembers fetches one value from
 * each provider and passes it to the base-presenter setters, then the app-presenter setter, then
 * the local static setters. Each static inject method assigns a single field, so the factory can
 * call them without holding a MembersInjector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListDaoProvider;

  /**
   * Unlike the factory, this takes no view provider: the view is a constructor argument, and this
   * class only fills fields of a presenter that already exists.
   */
  public GoodsListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.searchHistoryDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.goodsCategoriesDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
    this.allAdvertListDaoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static MembersInjector<GoodsListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mSearchHistoryBeanGreenDaoProvider, mGoodsCategoriesBeanGreenDaoProvider, mAllAdvertLIstBeanGreendoProvider);
  }

  /**
   * Every call requests values from all six providers and caches none of them here, so injecting
   * the same presenter again overwrites every field.
   */
  @Override
  public void injectMembers(GoodsListPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Placed between the context step and the repository steps, so when it runs the context is set
    // and the repositories are not.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectShopRepository(instance, shopRepositoryProvider.get());
    injectSearchHistoryDao(instance, searchHistoryDaoProvider.get());
    injectGoodsCategoriesDao(instance, goodsCategoriesDaoProvider.get());
    injectAllAdvertListDao(instance, allAdvertListDaoProvider.get());
  }

  /**
   * A plain field write with no null check; a null from the provider is stored as it is.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.shopRepository")
  public static void injectShopRepository(GoodsListPresenter instance,
      ShopRepository shopRepository) {
    instance.shopRepository = shopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.searchHistoryDao")
  public static void injectSearchHistoryDao(GoodsListPresenter instance,
      SearchHistoryBeanGreenDaoImpl searchHistoryDao) {
    instance.searchHistoryDao = searchHistoryDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.goodsCategoriesDao")
  public static void injectGoodsCategoriesDao(GoodsListPresenter instance,
      GoodsCategoriesBeanGreenDaoImpl goodsCategoriesDao) {
    instance.goodsCategoriesDao = goodsCategoriesDao;
  }

  /**
   * The value goes into the field allAdvertDao, whose name differs from this method and its
   * parameter, so a search by the method's name will not find the field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter.allAdvertDao")
  public static void injectAllAdvertListDao(GoodsListPresenter instance,
      AllAdvertListBeanGreenDaoImpl allAdvertListDao) {
    instance.allAdvertDao = allAdvertListDao;
  }
}
