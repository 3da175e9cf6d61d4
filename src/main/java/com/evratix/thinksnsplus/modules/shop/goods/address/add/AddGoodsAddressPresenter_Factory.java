/*
 * Builds AddGoodsAddressPresenter for Dagger from three providers. Each get() call asks every
 * provider for a value and makes a new presenter, and the factory keeps no instance itself. The
 * view is the only constructor argument. The context, the listener setup and the dynamic
 * repository are then applied through the base classes' members injectors. create wraps the
 * providers without calling any of them.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddGoodsAddressPresenter_Factory implements Factory<AddGoodsAddressPresenter> {
  /**
   * Called once per get(); its value becomes the new presenter's root view.
   */
  private final Provider<AddGoodsAddressContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AddGoodsAddressPresenter_Factory(Provider<AddGoodsAddressContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /** The context goes in first and the view gets the presenter (setupListeners) before the repositories are set. */
  @Override
  public AddGoodsAddressPresenter get() {
    AddGoodsAddressPresenter instance = new AddGoodsAddressPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    return instance;
  }

  /**
   * Nothing is read from the providers until get() runs, so they can be bound before their values
   * exist.
   */
  public static AddGoodsAddressPresenter_Factory create(Provider<AddGoodsAddressContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AddGoodsAddressPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
