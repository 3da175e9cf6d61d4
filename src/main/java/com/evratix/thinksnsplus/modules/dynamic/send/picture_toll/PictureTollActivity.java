/*
 * Hosts PictureTollFragment and passes it the "oldtoll" bundle extra from the launching intent.
 * Back presses go to the fragment instead of the default activity handling.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.base.BaseFragment;

public class PictureTollActivity extends TSActivity
{

    @Override
    protected void componentInject()
    {

    }

    @Override
    protected PictureTollFragment getFragment()
    {
        return PictureTollFragment.newInstance(getIntent().getBundleExtra("oldtoll"));
    }

    @Override
    public void onBackPressed()
    {
        ((BaseFragment) mContanierFragment).onBackPressed();
    }

}
