/*
 * Builds a new ScanCodePresenter on each get(). The view goes to the constructor; then the context
 * is set, listeners are set up and the dynamic repository is injected.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScanCodePresenter_Factory {
  private ScanCodePresenter_Factory() {
  }

  public static Factory<ScanCodePresenter> create(Provider<ScanCodeContract.View> rootView,
      Provider<Application> mContext,
      Provider<BaseDynamicRepository> mBaseDynamicRepository) {
    return () -> {
      ScanCodePresenter instance = new ScanCodePresenter(rootView.get());
      BasePresenter_MembersInjector.injectMContext(instance, mContext.get());
      // Listener setup runs between the context and the repository, so the repository has not yet
      // been assigned at that point.
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepository.get());
      return instance;
    };
  }
}
