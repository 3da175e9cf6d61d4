/*
 * Builds FindPasswordPresenter instances for the dependency graph. The constructor and create()
 * only store the four providers, and nothing is fetched from them until get() runs. Each get()
 * call builds a new presenter around the view from rootViewProvider. It then fills the base
 * presenter fields and the password repository from the other providers.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  private final Provider<FindPasswordContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<PasswordRepository> mPasswordRepositoryProvider;

  public FindPasswordPresenter_Factory(Provider<FindPasswordContract.View> rootViewProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<PasswordRepository> mPasswordRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mPasswordRepositoryProvider = mPasswordRepositoryProvider;
  }

  @Override
  public FindPasswordPresenter get() {
    // The steps run in this order: context, listener setup, dynamic repository, then the password
    // repository. A step added here runs with only the earlier fields set.
    FindPasswordPresenter instance = new FindPasswordPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // This is a direct field write, so mPasswordRepository must stay visible to this package for
    // the factory to compile.
    instance.mPasswordRepository = mPasswordRepositoryProvider.get();
    return instance;
  }

  /**
   * This static entry point does the same as the constructor.
   */
  public static FindPasswordPresenter_Factory create(Provider<FindPasswordContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<PasswordRepository> mPasswordRepositoryProvider) {
    return new FindPasswordPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mPasswordRepositoryProvider);
  }
}
