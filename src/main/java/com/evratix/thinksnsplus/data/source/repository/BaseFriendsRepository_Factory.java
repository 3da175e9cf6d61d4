/*
 * Gives Dagger a factory for BaseFriendsRepository that combines constructor and field injection.
 * The lambda returned by create first builds the repository from the service manager. It then
 * fills the upload repository and the two DAO fields through the members injector, so a caller of
 * get() never sees those fields unset.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFriendsRepository_Factory {
  private BaseFriendsRepository_Factory() {
  }

  public static Factory<BaseFriendsRepository> create(Provider<ServiceManager> serviceManager, Provider<UpLoadRepository> upLoadRepository,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDao, Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDao) {
    // Each get() on the returned factory builds a new repository and pulls one value from every
    // provider.
    return () -> {
      BaseFriendsRepository instance = newInstance(serviceManager.get());
      BaseFriendsRepository_MembersInjector.injectUpLoadRepository(instance, upLoadRepository.get());
      BaseFriendsRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDao.get());
      BaseFriendsRepository_MembersInjector.injectChatGroupBeanGreenDao(instance, chatGroupBeanGreenDao.get());
      return instance;
    };
  }

  public static BaseFriendsRepository newInstance(ServiceManager serviceManager) {
    return new BaseFriendsRepository(serviceManager);
  }
}
