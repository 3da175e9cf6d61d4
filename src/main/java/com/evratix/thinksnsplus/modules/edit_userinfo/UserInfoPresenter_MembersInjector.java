/*
 * Fills the injectable fields of an existing UserInfoPresenter: first the context, then the
 * setupListeners hook, then the base dynamic repository, the upload repository and the tag DAO.
 * The static per-field methods are shared with UserInfoPresenter_Factory, which calls the same
 * steps after construction. Every call to injectMembers reads each provider again, so repeated
 * injection can replace the fields with new objects.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  // Unlike the factory, there is no view provider: the view only enters through the presenter's
  // constructor, which this injector never calls.
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> uploadRepositoryProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  public UserInfoPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.uploadRepositoryProvider = mIUploadRepositoryProvider;
    this.userTagBeanGreenDaoProvider = mUserTagBeanGreenDaoProvider;
  }

  // Returns the injector typed as the interface, so callers depend only on injectMembers.
  public static MembersInjector<UserInfoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mIUploadRepositoryProvider,
      Provider<UserTagBeanGreenDaoImpl> mUserTagBeanGreenDaoProvider) {
    return new UserInfoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider, mUserTagBeanGreenDaoProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Same order as the factory: context, then setupListeners, then the repository and DAO. Keep
    // the two in step.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectUploadRepository(instance, uploadRepositoryProvider.get());
    injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
  }

  // Assigns the field directly, so mIUploadRepository must stay visible to this package; the
  // annotation names the field it writes.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter.mIUploadRepository")
  public static void injectUploadRepository(UserInfoPresenter instance,
      UpLoadRepository mIUploadRepository) {
    instance.mIUploadRepository = mIUploadRepository;
  }

  // Same direct assignment for the tag DAO, which is set last in both injection sequences.
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoPresenter.mUserTagBeanGreenDao")
  public static void injectUserTagBeanGreenDao(UserInfoPresenter instance,
      UserTagBeanGreenDaoImpl mUserTagBeanGreenDao) {
    instance.mUserTagBeanGreenDao = mUserTagBeanGreenDao;
  }
}
