package com.evratix.thinksnsplus.modules.home.find;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;

/**
 * The find tab: entries to the shop, knowledge, rankings and the other discoveries.
 */
public class FindFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.find);
    }
}
