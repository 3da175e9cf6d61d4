package com.evratix.thinksnsplus.modules.home.main;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;

/**
 * The home tab: greets the signed-in user or the visitor.
 */
public class MainFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.home);
    }

    @Override
    protected void initData() {
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        mTvPageContent.setText(auth == null || auth.getUser() == null ? getString(R.string.home_welcome_tourist)
                : getString(R.string.home_welcome_format, auth.getUser().getName()));
    }
}
