/*
 * Fills the injected members of an existing ActivePresenter. injectMembers runs the base presenter
 * steps first, then this class's three fields through the static inject methods, in the same order
 * ActivePresenter_Factory follows. The static methods write the package-visible fields directly
 * and are shared with that factory. Renaming one of these fields therefore means changing its
 * method and its InjectedFieldSignature string together.
 */
package com.evratix.thinksnsplus.modules.register.active;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivePresenter_MembersInjector implements MembersInjector<ActivePresenter> {
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BackgroundRequestTaskBeanGreenDaoImpl>
      backgroundRequestTaskBeanGreenDaoProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ActivePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.backgroundRequestTaskBeanGreenDaoProvider = mBackgroundRequestTaskBeanGreenDaoProvider;
    this.billRepositoryProvider = mBillRepositoryProvider;
    this.userInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(ActivePresenter instance) {
    // The whole sequence, setupListeners included, runs on every call, so injecting the same
    // presenter twice runs setup twice and replaces every field.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());

    // Runs between the context and the repositories, so at this point the context is set but none
    // of the repositories is.
    BasePresenter_MembersInjector.injectSetupListeners(instance);

    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider.get());

    injectBackgroundRequestTaskDao(instance, backgroundRequestTaskBeanGreenDaoProvider.get());
    injectBillRepository(instance, billRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Only stores the providers; each injectMembers call then asks every provider once.
   */
  public static MembersInjector<ActivePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider,
      Provider<BillRepository> mBillRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new ActivePresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mBackgroundRequestTaskBeanGreenDaoProvider,
        mBillRepositoryProvider,
        mUserInfoRepositoryProvider);
  }

  /**
   * The method name differs from the field it sets; the annotation string names the real field,
   * mBackgroundRequestTaskBeanGreenDao.
   */
  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.register.active.ActivePresenter.mBackgroundRequestTaskBeanGreenDao")
  public static void injectBackgroundRequestTaskDao(
      ActivePresenter instance, BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao) {
    instance.mBackgroundRequestTaskBeanGreenDao = mBackgroundRequestTaskBeanGreenDao;
  }

  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.register.active.ActivePresenter.mBillRepository")
  public static void injectBillRepository(
      ActivePresenter instance, BillRepository mBillRepository) {
    instance.mBillRepository = mBillRepository;
  }

  @InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.register.active.ActivePresenter.mUserInfoRepository")
  public static void injectUserInfoRepository(
      ActivePresenter instance, UserInfoRepository mUserInfoRepository) {
    instance.mUserInfoRepository = mUserInfoRepository;
  }
}
