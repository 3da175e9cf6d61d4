/*
 * Performs member injection on a CircleDetailPresenter that was constructed elsewhere, using three
 * stored providers. injectMembers repeats the last four steps of
 * CircleDetailPresenter_Factory.get() in the same order: context, listener setup, dynamic
 * repository, auth repository. It leaves the constructor arguments alone, so the view, DAOs and
 * other repositories must already be in the instance.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailPresenter_MembersInjector implements MembersInjector<CircleDetailPresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Providers are stored unread; each injectMembers call pulls one value from each of the three.
  public CircleDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.authRepositoryProvider = mAuthRepositoryProvider;
  }

  public static MembersInjector<CircleDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AuthRepository> mAuthRepositoryProvider) {
    return new CircleDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mAuthRepositoryProvider);
  }

  // A second call on the same instance calls get() on every provider again and repeats the
  // listener setup.
  @Override
  public void injectMembers(CircleDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    BaseDynamicPresenter_MembersInjector.injectMAuthRepository(instance, authRepositoryProvider.get());
  }
}
