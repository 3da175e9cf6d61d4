/*
 * Builds search presenters for the component. Each get call creates a new presenter from the view,
 * then fills its members in this order: application context, listener setup, the dynamic
 * repository, and last the friends repository, which is set directly on the package-visible field.
 * The constructor runs first, so none of these members is set while the constructor executes.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFriendsPresenter_Factory {
  private SearchFriendsPresenter_Factory() {
  }

  public static Factory<SearchFriendsPresenter> create(Provider<SearchFriendsContract.View> rootView,
      Provider<Application> mContext,
      Provider<BaseDynamicRepository> mBaseDynamicRepository,
      Provider<BaseFriendsRepository> mBaseFriendsRepository) {
    return () -> {
      SearchFriendsPresenter instance = new SearchFriendsPresenter(rootView.get());
      BasePresenter_MembersInjector.injectMContext(instance, mContext.get());
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepository.get());
      instance.mBaseFriendsRepository = mBaseFriendsRepository.get();
      return instance;
    };
  }
}
