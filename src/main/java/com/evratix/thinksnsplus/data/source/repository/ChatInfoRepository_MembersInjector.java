/*
 * Sets the upload repository, the one injected field that ChatInfoRepository's own methods read,
 * in updateGroupPortrait. As the annotation shows, the field is declared on BaseFriendsRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ChatInfoRepository_MembersInjector {
  private ChatInfoRepository_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository.upLoadRepository")
  public static void injectUpLoadRepository(ChatInfoRepository instance, UpLoadRepository upLoadRepository) {
    instance.upLoadRepository = upLoadRepository;
  }
}
