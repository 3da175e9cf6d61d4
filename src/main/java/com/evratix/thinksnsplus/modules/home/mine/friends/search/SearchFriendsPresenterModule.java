/*
 * Hands the view it was given, the search fragment, to the component so the presenter can receive
 * it in its constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFriendsPresenterModule {
    private final SearchFriendsContract.View mView;

    public SearchFriendsPresenterModule(SearchFriendsContract.View view) {
        mView = view;
    }

    @Provides
    SearchFriendsContract.View provideSearchFriendsContractView() {
        return mView;
    }
}
