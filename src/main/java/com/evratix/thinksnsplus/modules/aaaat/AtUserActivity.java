/*
 * Hosts the at-user list screen and starts it for a result under AT_REQUEST_CODE (3000), from
 * either an activity or a fragment. The base class obtains its fragment from getFragment, and
 * componentInject passes that fragment to the Dagger component as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AtUserActivity extends TSActivity<AtUserListPresenter, AtUserListFragment> {

    public static final int AT_REQUEST_CODE = 3000;

    /**
     * Only an Activity context can start a screen for a result, so with any other context nothing
     * is launched.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AtUserActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, AT_REQUEST_CODE);
        }
    }

    public static void launchFromFragment(Fragment fragment) {
        fragment.startActivityForResult(
                new Intent(fragment.getContext(), AtUserActivity.class), AT_REQUEST_CODE);
    }

    @Override
    protected AtUserListFragment getFragment() {
        return AtUserListFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The fragment held in mContanierFragment becomes the presenter's view through the module.
        DaggerAtUserListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new AtUserListPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back handling is left entirely to the fragment.
        mContanierFragment.onBackPressed();
    }
}
