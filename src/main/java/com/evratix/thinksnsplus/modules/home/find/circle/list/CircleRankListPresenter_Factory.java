/*
 * Builds a CircleRankListPresenter in steps. The constructor receives only the view, and the
 * inherited context, listener setup, dynamic repository and the reward repository are applied
 * afterwards, in a fixed order. Each get on the returned Factory builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CircleRankListPresenter_Factory {
  private CircleRankListPresenter_Factory() {
  }

  public static Factory<CircleRankListPresenter> create(Provider<CircleRankListContract.View> rootView,
      Provider<Application> mContext,
      Provider<BaseDynamicRepository> mBaseDynamicRepository,
      Provider<BaseRewardRepository> rewardRepository) {
    return () -> {
      // Only the view is a constructor argument; every other dependency is set on the instance
      // after it exists.
      CircleRankListPresenter instance = new CircleRankListPresenter(rootView.get());
      BasePresenter_MembersInjector.injectMContext(instance, mContext.get());
      // setupListeners runs after mContext is set but before the dynamic repository and
      // rewardRepository are, so code run during that setup cannot rely on those two being present
      // yet.
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepository.get());
      // rewardRepository is written directly, so the field must stay visible to this package.
      instance.rewardRepository = rewardRepository.get();
      return instance;
    };
  }
}
