/*
 * Holds the field-injection steps for BaseFriendsRepository: each static method writes one
 * package-visible field of the given instance. The factory calls all three right after the
 * constructor. The annotation on each method names the field it sets.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BaseFriendsRepository_MembersInjector {
  private BaseFriendsRepository_MembersInjector() {
  }

  /**
   * Works on any BaseFriendsRepository, subclasses included, since the field is declared on the
   * base class; calling it again replaces the earlier value.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.upLoadRepository")
  public static void injectUpLoadRepository(BaseFriendsRepository instance, UpLoadRepository upLoadRepository) {
    instance.upLoadRepository = upLoadRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.userInfoBeanGreenDao")
  public static void injectUserInfoBeanGreenDao(BaseFriendsRepository instance, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao) {
    instance.userInfoBeanGreenDao = userInfoBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.chatGroupBeanGreenDao")
  public static void injectChatGroupBeanGreenDao(BaseFriendsRepository instance, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    instance.chatGroupBeanGreenDao = chatGroupBeanGreenDao;
  }
}
