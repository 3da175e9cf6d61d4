/*
 * Makes a new EditGoodsDetailPresenter on every get(), caching nothing, from five Providers given
 * to create or the constructor; newInstance is the bare construction step that get() starts from.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditGoodsDetailPresenter_Factory implements Factory<EditGoodsDetailPresenter> {
  private final Provider<EditGoodsDetailContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  /**
   * Feeds the presenter's mUpLoadRepository field, which get() sets last.
   */
  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public EditGoodsDetailPresenter_Factory(Provider<EditGoodsDetailContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  @Override
  public EditGoodsDetailPresenter get() {
    // Order decides what each step can rely on: the constructor runs before any injection, and
    // injectSetupListeners runs after the context is injected but before the dynamic repository,
    // mShopRepository and mUpLoadRepository are assigned.
    EditGoodsDetailPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Plain field writes: mShopRepository and mUpLoadRepository must stay reachable from this
    // package for these lines to compile.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
    return instance;
  }

  /**
   * create only stores the five Providers; nothing is built until get() runs.
   */
  public static EditGoodsDetailPresenter_Factory create(Provider<EditGoodsDetailContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider, mUpLoadRepositoryProvider);
  }

  /**
   * Builds with the view only; none of the injections that get() performs afterwards are done
   * here, so a caller using this alone must supply them.
   */
  public static EditGoodsDetailPresenter newInstance(EditGoodsDetailContract.View rootView) {
    return new EditGoodsDetailPresenter(rootView);
  }
}
