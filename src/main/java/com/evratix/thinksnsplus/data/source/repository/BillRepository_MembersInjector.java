/*
 * Sets BillRepository's package-visible user info repository field. Balance-changing methods such
 * as withdrawIntegration and stickTop use it to reload the user, so run this after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BillRepository_MembersInjector {
  private BillRepository_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.BillRepository.mUserInfoRepository")
  public static void injectUserInfoRepository(BillRepository instance, UserInfoRepository userInfoRepository) {
    instance.mUserInfoRepository = userInfoRepository;
  }
}
