/*
 * Hosts the my-code screen and injects it through a component built on the app component. The
 * container fragment serves as the view, and a share module built from this activity handles
 * sharing.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;

public class MyCodeActivity extends TSActivity<MyCodePresenter, MyCodeFragment> {
    @Override
    protected MyCodeFragment getFragment() {
        return new MyCodeFragment();
    }

    @Override
    protected void componentInject() {
        DaggerMyCodeComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myCodePresenterModule(new MyCodePresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }
}
