/*
 * Builds invite code presenters from three providers: the view, the application context and the
 * dynamic repository. Each get call creates a new presenter, because nothing here keeps one.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FillInviteCodePresenter_Factory implements Factory<FillInviteCodePresenter> {
  private final Provider<FillInviteCodeContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public FillInviteCodePresenter_Factory(Provider<FillInviteCodeContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public FillInviteCodePresenter get() {
    // The constructor gets the view first and the members below are set afterwards, so the
    // constructor must not rely on them.
    FillInviteCodePresenter instance = new FillInviteCodePresenter(rootViewProvider.get());
    // The order is context, then listener setup, then the repository, each applied to the same
    // fresh instance.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    return instance;
  }

  public static FillInviteCodePresenter_Factory create(Provider<FillInviteCodeContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    // The factory holds the providers and reads none of them until get is called.
    return new FillInviteCodePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
