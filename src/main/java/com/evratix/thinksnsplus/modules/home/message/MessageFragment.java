package com.evratix.thinksnsplus.modules.home.message;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;

/**
 * The message tab: the conversations.
 */
public class MessageFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.message);
    }

    @Override
    protected void initData() {
        mTvPageContent.setText(R.string.message_empty);
    }
}
