/*
 * Builds a ChatInfoRepository from the service manager; its upload repository stays null until
 * ChatInfoRepository_MembersInjector sets it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChatInfoRepository_Factory {
  private ChatInfoRepository_Factory() {
  }

  public static ChatInfoRepository newInstance(ServiceManager serviceManager) {
    return new ChatInfoRepository(serviceManager);
  }
}
