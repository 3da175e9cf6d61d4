/*
 * Fills the dependency fields of a BackgroundTaskHandler from ten Providers held by this injector.
 * The constructor, or the equivalent static create, stores the providers. injectMembers then calls
 * get() on each provider once and hands the value to a static inject method, which assigns one
 * field of the given handler directly. Because the assignment is direct, the target fields must
 * stay accessible from this package and keep the names given in each @InjectedFieldSignature, or
 * this class stops compiling.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BackgroundTaskHandler_MembersInjector implements MembersInjector<BackgroundTaskHandler> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether two handlers share
   * one instance is decided by the provider, not here.
   */
  private final Provider<Application> contextProvider;

  private final Provider<CommonClient> commonClientProvider;

  private final Provider<BackgroundRequestTaskBeanGreenDaoImpl>
      backgroundRequestTaskBeanGreenDaoProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<BaseDynamicRepository> sendDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> sendDynamicDataBeanV2DaoProvider;

  /**
   * Feeds the field named mAllAdvertLIstBeanGreendo; the provider and inject method use a
   * different spelling, so trace it by the field name.
   */
  private final Provider<AllAdvertListBeanGreenDaoImpl> allAdvertListBeanGreenDaoProvider;

  private final Provider<RealAdvertListBeanGreenDaoImpl> realAdvertListBeanGreenDaoProvider;

  private final Provider<BaseMessageRepository> messageRepositoryProvider;

  /**
   * Arguments are stored as given with no null check; a null provider shows up only as a
   * NullPointerException when injectMembers calls get() on it. The ten Provider types are all
   * distinct, and generics are invariant, so passing them out of order fails to compile.
   */
  public BackgroundTaskHandler_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<CommonClient> mCommonClientProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider,
      Provider<SystemRepository> mSystemRepositoryProvider,
      Provider<BaseDynamicRepository> mSendDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> mRealAdvertListBeanGreenDaoProvider,
      Provider<BaseMessageRepository> mMessageRepositoryProvider) {
    this.contextProvider = mContextProvider;
    this.commonClientProvider = mCommonClientProvider;
    this.backgroundRequestTaskBeanGreenDaoProvider = mBackgroundRequestTaskBeanGreenDaoProvider;
    this.systemRepositoryProvider = mSystemRepositoryProvider;
    this.sendDynamicRepositoryProvider = mSendDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.sendDynamicDataBeanV2DaoProvider = mSendDynamicDataBeanV2DaoProvider;
    this.allAdvertListBeanGreenDaoProvider = mAllAdvertLIstBeanGreendoProvider;
    this.realAdvertListBeanGreenDaoProvider = mRealAdvertListBeanGreenDaoProvider;
    this.messageRepositoryProvider = mMessageRepositoryProvider;
  }

  /**
   * Static factory taking the same parameters, in the same order, as the constructor; it returns a
   * new injector on each call and caches nothing.
   */
  public static MembersInjector<BackgroundTaskHandler> create(
      Provider<Application> mContextProvider,
      Provider<CommonClient> mCommonClientProvider,
      Provider<BackgroundRequestTaskBeanGreenDaoImpl> mBackgroundRequestTaskBeanGreenDaoProvider,
      Provider<SystemRepository> mSystemRepositoryProvider,
      Provider<BaseDynamicRepository> mSendDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2DaoProvider,
      Provider<AllAdvertListBeanGreenDaoImpl> mAllAdvertLIstBeanGreendoProvider,
      Provider<RealAdvertListBeanGreenDaoImpl> mRealAdvertListBeanGreenDaoProvider,
      Provider<BaseMessageRepository> mMessageRepositoryProvider) {
    return new BackgroundTaskHandler_MembersInjector(mContextProvider, mCommonClientProvider,
            mBackgroundRequestTaskBeanGreenDaoProvider, mSystemRepositoryProvider,
            mSendDynamicRepositoryProvider, mUpLoadRepositoryProvider,
            mSendDynamicDataBeanV2DaoProvider, mAllAdvertLIstBeanGreendoProvider,
            mRealAdvertListBeanGreenDaoProvider, mMessageRepositoryProvider);
  }

  /**
   * Sets the fields one after another, with one get() per provider. A null instance fails with a
   * NullPointerException in injectContext, after only the context provider has been queried. If
   * any get() throws, the fields before it are already set and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(BackgroundTaskHandler instance) {
    injectContext(instance, contextProvider.get());
    injectCommonClient(instance, commonClientProvider.get());
    injectBackgroundRequestTaskBeanGreenDao(instance, backgroundRequestTaskBeanGreenDaoProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
    injectSendDynamicRepository(instance, sendDynamicRepositoryProvider.get());
    injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    injectSendDynamicDataBeanV2Dao(instance, sendDynamicDataBeanV2DaoProvider.get());
    injectAllAdvertListBeanGreenDao(instance, allAdvertListBeanGreenDaoProvider.get());
    injectRealAdvertListBeanGreenDao(instance, realAdvertListBeanGreenDaoProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
  }

  /**
   * Each inject method writes one field and nothing else; a null value is stored as it is, with no
   * check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mContext")
  public static void injectContext(BackgroundTaskHandler instance, Application mContext) {
    instance.mContext = mContext;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mCommonClient")
  public static void injectCommonClient(BackgroundTaskHandler instance, CommonClient mCommonClient) {
    instance.mCommonClient = mCommonClient;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mBackgroundRequestTaskBeanGreenDao")
  public static void injectBackgroundRequestTaskBeanGreenDao(BackgroundTaskHandler instance,
      BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao) {
    instance.mBackgroundRequestTaskBeanGreenDao = mBackgroundRequestTaskBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSystemRepository")
  public static void injectSystemRepository(BackgroundTaskHandler instance,
      SystemRepository mSystemRepository) {
    instance.mSystemRepository = mSystemRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSendDynamicRepository")
  public static void injectSendDynamicRepository(BackgroundTaskHandler instance,
      BaseDynamicRepository mSendDynamicRepository) {
    instance.mSendDynamicRepository = mSendDynamicRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mUpLoadRepository")
  public static void injectUpLoadRepository(BackgroundTaskHandler instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mSendDynamicDataBeanV2Dao")
  public static void injectSendDynamicDataBeanV2Dao(BackgroundTaskHandler instance,
      SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2Dao) {
    instance.mSendDynamicDataBeanV2Dao = mSendDynamicDataBeanV2Dao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mAllAdvertLIstBeanGreendo")
  public static void injectAllAdvertListBeanGreenDao(BackgroundTaskHandler instance,
      AllAdvertListBeanGreenDaoImpl mAllAdvertLIstBeanGreendo) {
    instance.mAllAdvertLIstBeanGreendo = mAllAdvertLIstBeanGreendo;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mRealAdvertListBeanGreenDao")
  public static void injectRealAdvertListBeanGreenDao(BackgroundTaskHandler instance,
      RealAdvertListBeanGreenDaoImpl mRealAdvertListBeanGreenDao) {
    instance.mRealAdvertListBeanGreenDao = mRealAdvertListBeanGreenDao;
  }

  /**
   * Last field set. Adding a dependency needs a provider field, a constructor and create
   * parameter, a line in injectMembers and an inject method like this one.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler.mMessageRepository")
  public static void injectMessageRepository(BackgroundTaskHandler instance,
      BaseMessageRepository mMessageRepository) {
    instance.mMessageRepository = mMessageRepository;
  }
}
