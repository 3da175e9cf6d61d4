/*
 * Sets the presenter's field-injected repository. It has to run before requestNetData,
 * passedJoinCircle or rejectJoinCircle, since each of them reads mBaseCircleRepository.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class JoinedUserPresenter_MembersInjector {
  private JoinedUserPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.detail.joined.JoinedUserPresenter.mBaseCircleRepository")
  public static void injectBaseCircleRepository(JoinedUserPresenter instance, BaseCircleRepository baseCircleRepository) {
    instance.mBaseCircleRepository = baseCircleRepository;
  }
}
