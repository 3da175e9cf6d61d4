/*
 * Builds a new MyCodePresenter on each get(). The view goes to the constructor, and then the
 * context, listener setup, dynamic repository and share policy are filled in, in that order.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyCodePresenter_Factory {
  private MyCodePresenter_Factory() {
  }

  public static Factory<MyCodePresenter> create(Provider<MyCodeContract.View> rootView,
      Provider<Application> mContext,
      Provider<BaseDynamicRepository> mBaseDynamicRepository,
      Provider<SharePolicy> mSharePolicy) {
    return () -> {
      MyCodePresenter instance = new MyCodePresenter(rootView.get());
      // Listener setup runs after the context is set and before the repository and share policy
      // are assigned.
      BasePresenter_MembersInjector.injectMContext(instance, mContext.get());
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepository.get());
      instance.mSharePolicy = mSharePolicy.get();
      return instance;
    };
  }
}
