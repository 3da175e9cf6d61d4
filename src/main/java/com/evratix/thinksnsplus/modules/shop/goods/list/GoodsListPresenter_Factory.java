/*
 * Factory that builds a complete GoodsListPresenter from seven providers. get constructs the
 * presenter with only the contract view and then fills the other fields by field injection. First
 * come the Application context and listener setup from the base presenter, then the dynamic
 * repository from the app-level presenter, and last the shop repository and three DAOs declared on
 * GoodsListPresenter. The component wraps this factory in DoubleCheck, so there get runs once per
 * component.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final Provider<GoodsListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryDaoProvider;

  private final Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesDaoProvider;

  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListDaoProvider;

  /**
   * Stores the providers only; none is called until get runs.
   */
  public GoodsListPresenter_Factory(
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
    this.searchHistoryDaoProvider = mSearchHistoryBeanGreenDaoProvider;
    this.goodsCategoriesDaoProvider = mGoodsCategoriesBeanGreenDaoProvider;
    this.allAdvertListDaoProvider = mAllAdvertLIstBeanGreendoProvider;
  }

  public static GoodsListPresenter_Factory create(
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<SearchHistoryBeanGreenDaoImpl> mSearchHistoryBeanGreenDaoProvider,
      Provider<GoodsCategoriesBeanGreenDaoImpl> mGoodsCategoriesBeanGreenDaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider) {
    return new GoodsListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider, mSearchHistoryBeanGreenDaoProvider, mGoodsCategoriesBeanGreenDaoProvider, mAllAdvertLIstBeanGreendoProvider);
  }

  /**
   * Builds a presenter that has only its view; it has no context, repositories or DAOs until the
   * injection steps in get have run.
   */
  public static GoodsListPresenter newInstance(GoodsListContract.View rootView) {
    return new GoodsListPresenter(rootView);
  }

  @Override
  public GoodsListPresenter get() {
    // Field injection runs after construction, so the presenter's constructor cannot use any
    // injected field. Superclass fields are set before the GoodsListPresenter fields.
    GoodsListPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // Runs after the context has been injected and before any repository is set; moving it changes
    // which fields are already filled when it executes.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These four writes depend on no other injected field, so their relative order has no effect
    // on the result.
    GoodsListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    GoodsListPresenter_MembersInjector.injectSearchHistoryDao(instance, searchHistoryDaoProvider.get());
    GoodsListPresenter_MembersInjector.injectGoodsCategoriesDao(instance, goodsCategoriesDaoProvider.get());
    GoodsListPresenter_MembersInjector.injectAllAdvertListDao(instance, allAdvertListDaoProvider.get());
    return instance;
  }
}
