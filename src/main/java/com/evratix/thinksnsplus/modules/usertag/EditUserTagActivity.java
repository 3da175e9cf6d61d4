/*
 * Hosts EditUserTagFragment, built from the launching intent's extras, and wires its presenter
 * through DaggerEditUserTagComponent, with the fragment serving as the view.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class EditUserTagActivity extends TSActivity<EditUserTagPresenter, EditUserTagFragment> {

    @Override
    protected EditUserTagFragment getFragment() {
        return EditUserTagFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerEditUserTagComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editUserTagPresenterModule(new EditUserTagPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Skips super, so back closes the activity only if the fragment's handler does so.
        mContanierFragment.onBackPressed();
    }
}
