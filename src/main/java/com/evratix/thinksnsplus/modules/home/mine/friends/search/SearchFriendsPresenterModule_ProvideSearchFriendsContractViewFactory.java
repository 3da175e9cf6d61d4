package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory implements Factory<SearchFriendsContract.View> {
  private final SearchFriendsPresenterModule module;

  public SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(SearchFriendsPresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendsContract.View get() {
    return Preconditions.checkNotNullFromProvides(module.provideSearchFriendsContractView());
  }

  public static SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory create(SearchFriendsPresenterModule module) {
    return new SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory(module);
  }
}
