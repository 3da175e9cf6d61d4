/*
 * Returns the factory Dagger uses for UserRankListPresenter. Each get() builds a new presenter for
 * the view from rootView, then sets its context, runs listener setup and sets the dynamic
 * repository, in that order. The providers are read only inside get(), so create() fetches nothing
 * itself.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRankListPresenter_Factory {
  private UserRankListPresenter_Factory() {
  }

  public static Factory<UserRankListPresenter> create(Provider<UserRankListContract.View> rootView,
      Provider<Application> mContext,
      Provider<BaseDynamicRepository> mBaseDynamicRepository) {
    return () -> {
      UserRankListPresenter instance = new UserRankListPresenter(rootView.get());
      BasePresenter_MembersInjector.injectMContext(instance, mContext.get());
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepository.get());
      return instance;
    };
  }
}
