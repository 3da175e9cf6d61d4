/*
 * Activity whose content is a new PersonalCenterFragment. componentInject is empty, so no
 * presenter is injected for this screen.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Hosts a user's page.
 */
public class PersonalCenterActivity extends TSActivity<IBasePresenter, PersonalCenterFragment> {
    @Override
    protected PersonalCenterFragment getFragment() {
        return new PersonalCenterFragment();
    }

    @Override
    protected void componentInject() {
    }
}
