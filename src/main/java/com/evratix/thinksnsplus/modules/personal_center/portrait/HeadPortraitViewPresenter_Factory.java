/*
 * Builds a HeadPortraitViewPresenter from providers of its view, the Application and a
 * BaseDynamicRepository, then fills the inherited fields through the base classes' member
 * injectors. Each get call asks every provider once and constructs a new presenter, so the factory
 * keeps no presenter between calls. create and newInstance are static entry points to the same
 * construction.
 */
package com.evratix.thinksnsplus.modules.personal_center.portrait;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HeadPortraitViewPresenter_Factory implements Factory<HeadPortraitViewPresenter> {
  /**
   * The providers are stored and only called inside get, so nothing is resolved when the factory
   * is created.
   */
  private final Provider<HeadPortraitViewContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public HeadPortraitViewPresenter_Factory(
      Provider<HeadPortraitViewContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public HeadPortraitViewPresenter get() {
    // The constructor receives only the view. Context, setupListeners and the repository are set
    // afterwards, so the constructor must not use mContext or mBaseDynamicRepository.
    HeadPortraitViewPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // setupListeners runs after mContext is set but before the repository field is filled.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static HeadPortraitViewPresenter_Factory create(
      Provider<HeadPortraitViewContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new HeadPortraitViewPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * newInstance runs only the constructor, so a presenter made this way has no context or
   * repository until the member injectors are applied, as get does.
   */
  public static HeadPortraitViewPresenter newInstance(HeadPortraitViewContract.View rootView) {
    return new HeadPortraitViewPresenter(rootView);
  }
}
