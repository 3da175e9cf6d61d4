/*
 * Writes an AuthRepository into the mAuthRepository field of a BaseDynamicPresenter, including any
 * subclass; the class has only this static method and no instances.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BaseDynamicPresenter_MembersInjector {
  private BaseDynamicPresenter_MembersInjector() {
  }

  /**
   * The annotation names the exact field that the method writes.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter.mAuthRepository")
  public static void injectMAuthRepository(BaseDynamicPresenter instance, AuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }
}
