/*
 * Dagger-generated members injector that holds five providers and, in injectMembers, takes one
 * value from each and writes it into a LoginPresenter. Base-class fields are set first through the
 * BasePresenter and AppBasePresenter injectors, then the three LoginPresenter fields through this
 * class's static helpers. The helpers assign the presenter's fields directly, so those fields must
 * stay visible to this package.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Providers are kept instead of values; each injectMembers call asks every provider again, so
   * whether instances are shared depends on the provider's scope.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<AccountBeanGreenDaoImpl> accountBeanGreenDaoProvider;

  private final Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  public LoginPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AccountBeanGreenDaoImpl> mAccountBeanGreenDaoProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.accountBeanGreenDaoProvider = mAccountBeanGreenDaoProvider;
    this.vertifyCodeRepositoryProvider = mVertifyCodeRepositoryProvider;
    this.feedTypeGreenDaoProvider = mFeedTypeGreenDaoProvider;
  }

  /**
   * Static factory returning a new injector with the same five providers in the same order as the
   * constructor.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<AccountBeanGreenDaoImpl> mAccountBeanGreenDaoProvider,
      Provider<VertifyCodeRepository> mVertifyCodeRepositoryProvider,
      Provider<FeedTypeGreenDaoImpl> mFeedTypeGreenDaoProvider) {
    return new LoginPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mAccountBeanGreenDaoProvider, mVertifyCodeRepositoryProvider, mFeedTypeGreenDaoProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Order follows the class hierarchy: the base presenter's context and setup listeners come
    // before the AppBasePresenter and LoginPresenter fields.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // Method injection with no provider value; it runs after mContext has been set on the line
    // before.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each of these three calls uses one of the static helpers below, which can also be called
    // alone for a single field.
    injectMAccountBeanGreenDao(instance, accountBeanGreenDaoProvider.get());
    injectMVertifyCodeRepository(instance, vertifyCodeRepositoryProvider.get());
    injectMFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
  }

  /**
   * Assigns the field directly; the annotation records which LoginPresenter field this helper
   * fills.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.LoginPresenter.mAccountBeanGreenDao")
  public static void injectMAccountBeanGreenDao(LoginPresenter instance,
      AccountBeanGreenDaoImpl mAccountBeanGreenDao) {
    instance.mAccountBeanGreenDao = mAccountBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.LoginPresenter.mFeedTypeGreenDao")
  public static void injectMFeedTypeGreenDao(LoginPresenter instance,
      FeedTypeGreenDaoImpl mFeedTypeGreenDao) {
    instance.mFeedTypeGreenDao = mFeedTypeGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.login.LoginPresenter.mVertifyCodeRepository")
  public static void injectMVertifyCodeRepository(LoginPresenter instance,
      VertifyCodeRepository mVertifyCodeRepository) {
    instance.mVertifyCodeRepository = mVertifyCodeRepository;
  }
}
