/*
 * Fills the injectable fields of GoodsDetailContanerPresenter after it has been constructed. The
 * three providers are stored once and each is read once per injectMembers call. Injection runs
 * from the base class outward. First the BasePresenter context is set and its setup step runs.
 * Then the AppBasePresenter repository is set, and last this class's own ShopRepository field.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsDetailContanerPresenter_MembersInjector implements MembersInjector<GoodsDetailContanerPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * The constructor parameters use the presenter's field-style names; mContextProvider is the
   * Application provider.
   */
  public GoodsDetailContanerPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.applicationProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsDetailContanerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);}

  @Override
  public void injectMembers(GoodsDetailContanerPresenter instance) {
    // Base-class members are injected before the subclass's, so code run in the setup step can
    // already use the context but not the repositories assigned after it.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    // This step takes no provider and runs between the context and the repository assignments, so
    // its position in this sequence fixes what state it can see.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // This step runs last, so the shop repository is the final field set before the presenter is
    // used.
    injectShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires mShopRepository to be visible from this package,
   * not private. It can also be called on its own to set just this one field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailContanerPresenter.mShopRepository")
  public static void injectShopRepository(GoodsDetailContanerPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
