/*
 * Launcher host: it shows GuideFragment and fills its presenter through DaggerGuideComponent. The
 * presenter module wraps mContanierFragment as it is at that moment, so the fragment must already
 * exist.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * The launcher: shows the boot advert, then goes on to login or home.
 */
public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {
    @Override
    protected GuideFragment getFragment() {
        return new GuideFragment();
    }

    @Override
    protected void componentInject() {
        DaggerGuideComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .guidePresenterModule(new GuidePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
