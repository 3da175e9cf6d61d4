/*
 * Writes the injected repository into an AppBasePresenter; the class only holds this static helper
 * and cannot be instantiated.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AppBasePresenter_MembersInjector {
  private AppBasePresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.base.AppBasePresenter.mBaseDynamicRepository")
  public static void injectMBaseDynamicRepository(AppBasePresenter instance, BaseDynamicRepository mBaseDynamicRepository) {
    // A plain field write, so it has to run after construction and before the presenter reads
    // mBaseDynamicRepository.
    instance.mBaseDynamicRepository = mBaseDynamicRepository;
  }
}
