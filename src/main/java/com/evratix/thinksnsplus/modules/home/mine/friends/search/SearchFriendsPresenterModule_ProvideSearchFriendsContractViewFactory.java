/*
 * Turns the module's view method into a factory. Each get call asks the module again, and the
 * module returns the same view every time.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory {
  private SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory() {
  }

  public static Factory<SearchFriendsContract.View> create(SearchFriendsPresenterModule module) {
    return module::provideSearchFriendsContractView;
  }
}
