/*
 * Builds a CompanyListPresenter from four providers: the view, the application context, the
 * dynamic repository and the shop repository. Each get() asks every provider again and makes a new
 * presenter; nothing is kept between calls.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final Provider<CompanyListContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public CompanyListPresenter_Factory(Provider<CompanyListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  /** The context goes in first and the view gets the presenter (setupListeners) before the repositories are set. */
  @Override
  public CompanyListPresenter get() {
    // The view comes through the constructor, so the presenter holds it before any member is set.
    CompanyListPresenter instance = new CompanyListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The dynamic repository is set through the base-class injector.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // The shop repository is written straight into the presenter's field, with no injector in
    // between.
    instance.mShopRepository = mShopRepositoryProvider.get();
    return instance;
  }

  public static CompanyListPresenter_Factory create(Provider<CompanyListContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    // Same as calling the constructor with these providers.
    return new CompanyListPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }
}
