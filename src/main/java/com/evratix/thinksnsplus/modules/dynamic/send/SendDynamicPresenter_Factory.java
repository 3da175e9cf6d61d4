/*
 * Builds a SendDynamicPresenter on each get(). The view goes to its constructor, and then the
 * context, the dynamic repository and the send-data DAO are filled in from their providers. The
 * listener setup runs last.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendDynamicPresenter_Factory implements Factory<SendDynamicPresenter> {
  private final Provider<SendDynamicContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider;

  private SendDynamicPresenter_Factory(Provider<SendDynamicContract.View> rootViewProvider,
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mSendDynamicDataBeanV2GreenDaoProvider = mSendDynamicDataBeanV2GreenDaoProvider;
  }

  @Override
  public SendDynamicPresenter get() {
    // Each call makes a new presenter and pulls a fresh value from every provider; nothing is
    // cached here.
    SendDynamicPresenter instance = new SendDynamicPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    instance.mSendDynamicDataBeanV2GreenDao = mSendDynamicDataBeanV2GreenDaoProvider.get();
    // Runs after every field is set, so the setup step already sees the context, repository and
    // DAO in place.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  /** The service manager reaches the presenter through its repository. */
  public static SendDynamicPresenter_Factory create(Provider<SendDynamicContract.View> rootViewProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<SendDynamicDataBeanV2GreenDaoImpl> mSendDynamicDataBeanV2GreenDaoProvider) {
    // Only stores the providers; nothing is built until get() is called.
    return new SendDynamicPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider,
        mSendDynamicDataBeanV2GreenDaoProvider);
  }
}
