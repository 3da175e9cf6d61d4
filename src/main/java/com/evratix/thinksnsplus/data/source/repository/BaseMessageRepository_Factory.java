/*
 * Dagger factory for BaseMessageRepository, holding one provider for each of its six constructor
 * arguments. get() pulls a value from every provider and passes them through newInstance in the
 * constructor's order: service manager, application, user info repository, user DAO, system
 * repository, chat group DAO. create wraps the providers in a new factory. newInstance is the
 * direct route when the values are already at hand.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMessageRepository_Factory implements Factory<BaseMessageRepository> {
  /**
   * The providers are stored rather than their values, so each get() asks them again and follows
   * whatever scope they have.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseMessageRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider, Provider<SystemRepository> systemRepositoryProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  /**
   * Returns a new repository on each call; the providers decide whether its dependencies are
   * shared between calls.
   */
  @Override
  public BaseMessageRepository get() {
    return newInstance(serviceManagerProvider.get(), applicationProvider.get(), userInfoRepositoryProvider.get(), userInfoBeanGreenDaoProvider.get(), systemRepositoryProvider.get(), chatGroupBeanGreenDaoProvider.get());
  }

  public static BaseMessageRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<Application> applicationProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider, Provider<SystemRepository> systemRepositoryProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseMessageRepository_Factory(serviceManagerProvider, applicationProvider, userInfoRepositoryProvider, userInfoBeanGreenDaoProvider, systemRepositoryProvider, chatGroupBeanGreenDaoProvider);
  }

  /**
   * Arguments are positional. Every type differs, so a swap would not compile, but a new
   * constructor parameter needs a matching provider here, in the fields and in create.
   */
  public static BaseMessageRepository newInstance(ServiceManager serviceManager, Application application, UserInfoRepository userInfoRepository, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao, SystemRepository systemRepository, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    return new BaseMessageRepository(serviceManager, application, userInfoRepository, userInfoBeanGreenDao, systemRepository, chatGroupBeanGreenDao);
  }
}
