/*
 * Hosts a ScanCodeFragment. In componentInject it builds a Dagger component from the app component
 * and a module that holds the container fragment as the view, then injects itself.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ScanCodeActivity extends TSActivity<ScanCodePresenter, ScanCodeFragment> {
    @Override
    protected ScanCodeFragment getFragment() {
        return new ScanCodeFragment();
    }

    @Override
    protected void componentInject() {
        DaggerScanCodeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .scanCodePresenterModule(new ScanCodePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
