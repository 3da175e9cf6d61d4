/*
 * Activity for recovering a password: it supplies a FindPasswordFragment and injects a presenter
 * whose view is that fragment.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 找回密码
 */
public class FindPasswordActivity extends TSActivity<FindPasswordPresenter, FindPasswordFragment> {


    @Override
    protected FindPasswordFragment getFragment() {
        return FindPasswordFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The module wraps mContanierFragment as it is when this runs, so that field must already
        // hold the fragment.
        DaggerFindPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new FindPasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
