/*
 * Hosts the friend search screen. It makes a new search fragment and injects through a component
 * built on the app component, with that container fragment serving as the view the presenter is
 * built with.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchFriendsActivity extends TSActivity<SearchFriendsPresenter, SearchFriendsFragment> {
    @Override
    protected SearchFriendsFragment getFragment() {
        return new SearchFriendsFragment();
    }

    @Override
    protected void componentInject() {
        DaggerSearchFriendsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchFriendsPresenterModule(new SearchFriendsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
