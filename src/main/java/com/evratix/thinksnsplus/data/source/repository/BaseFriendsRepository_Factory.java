package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFriendsRepository_Factory implements Factory<BaseFriendsRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseFriendsRepository_Factory(Provider<ServiceManager> serviceManagerProvider, Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public BaseFriendsRepository get() {
    BaseFriendsRepository instance = newInstance(serviceManagerProvider.get());
    BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, upLoadRepositoryProvider.get());
    BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  public static BaseFriendsRepository_Factory create(Provider<ServiceManager> serviceManagerProvider, Provider<UpLoadRepository> upLoadRepositoryProvider, Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseFriendsRepository_Factory(serviceManagerProvider, upLoadRepositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  public static BaseFriendsRepository newInstance(ServiceManager serviceManager) {
    return new BaseFriendsRepository(serviceManager);
  }
}
