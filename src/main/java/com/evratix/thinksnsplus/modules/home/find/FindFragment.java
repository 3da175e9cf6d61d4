package com.evratix.thinksnsplus.modules.home.find;

import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;

/**
 * The find tab: entries to the shop, knowledge, rankings and the other discoveries.
 */
public class FindFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.find);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        addEntry(R.string.shop_school, KownledgeContainerActivity.class);
    }
}
