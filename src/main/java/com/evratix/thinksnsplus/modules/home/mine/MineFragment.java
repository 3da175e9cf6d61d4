package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Intent;

import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.personal_center.portrait.HeadPortraitViewActivity;

/**
 * The mine tab: the signed-in user and the entries to their wallet, orders, profile and settings.
 */
public class MineFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine);
    }

    @Override
    protected void initData() {
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        if (auth == null || auth.getUser() == null) {
            mTvPageContent.setText(R.string.home_welcome_tourist);
            addEntry(R.string.login, LoginActivity.class);
            return;
        }
        mTvPageContent.setText(auth.getUser().getName());
        addEntry(R.string.user_info_edit, UserInfoActivity.class);
        addEntry(R.string.user_info_avatar, HeadPortraitViewActivity.class);
        addEntry(R.string.logout, v -> {
            AppApplication.AppComponentHolder.getAppComponent().authRepository().clearAuthBean();
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        });
    }
}
