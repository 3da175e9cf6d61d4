package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;

/**
 * A user's page: their name, location and introduction.
 */
public class PersonalCenterFragment extends HomePageFragment {
    public static final String BUNDLE_USER = "user";

    public static void startToPersonalCenter(Context context, UserInfoBean user) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(BUNDLE_USER, user);
        context.startActivity(intent);
    }

    private UserInfoBean getUser() {
        return (UserInfoBean) getActivity().getIntent().getSerializableExtra(BUNDLE_USER);
    }

    @Override
    protected String setCenterTitle() {
        return getUser().getName();
    }

    @Override
    protected void initData() {
        UserInfoBean user = getUser();
        StringBuilder text = new StringBuilder(user.getName());
        for (String line : new String[]{user.getLocation(), user.getIntro()}) {
            if (line != null && !line.isEmpty()) {
                text.append('\n').append(line);
            }
        }
        mTvPageContent.setText(text);
    }
}
