/*
 * Hosts the circle ranking screen by supplying a new CircleRankViewPagerFragment, with no
 * component injection performed.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import com.evratix.baseproject.base.TSActivity;

public class CircleRankActivity extends TSActivity {

    @Override
    protected CircleRankViewPagerFragment getFragment() {
        return CircleRankViewPagerFragment.newInstance();
    }

    @Override
    protected void componentInject() {

    }
}
