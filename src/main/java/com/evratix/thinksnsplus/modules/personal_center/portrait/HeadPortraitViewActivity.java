package com.evratix.thinksnsplus.modules.personal_center.portrait;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The signed-in user's avatar: preview and change.
 */
public class HeadPortraitViewActivity extends TSActivity<HeadPortraitViewPresenter, HeadPortraitViewFragment> {
    @Override
    protected HeadPortraitViewFragment getFragment() {
        return new HeadPortraitViewFragment();
    }

    @Override
    protected void componentInject() {
        DaggerHeadPortraitViewComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .headPortraitViewPresenterModule(new HeadPortraitViewPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
