/*
 * Shows the user carried in the launching intent: their name as the title, and a body of name,
 * location and intro. It adds a reward entry only when that user is not the signed-in one, plus a
 * child goods list for them below the text. startToPersonalCenter puts the user as a serializable
 * extra, and getUser reads that same extra back.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardFragment;

/**
 * A user's page: their name, location and introduction, for another user a reward, and their goods (the owner's
 * with the add cell first).
 */
public class PersonalCenterFragment extends HomePageFragment {
    public static final String BUNDLE_USER = "user";

    public static void startToPersonalCenter(Context context, UserInfoBean user) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra(BUNDLE_USER, user);
        context.startActivity(intent);
    }

    /**
     * Each call reads the user again from the activity's intent; no field keeps it.
     */
    private UserInfoBean getUser() {
        return (UserInfoBean) getActivity().getIntent().getSerializableExtra(BUNDLE_USER);
    }

    @Override
    protected String setCenterTitle() {
        return getUser().getName();
    }

    /** The goods list lays the window out under a transparent status bar; a placeholder keeps the toolbar below it. */
    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected void initData() {
        UserInfoBean user = getUser();
        // Null or empty lines are skipped, so name "A" with no location and intro "Hi" gives
        // "A\nHi".
        StringBuilder text = new StringBuilder(user.getName());
        for (String line : new String[]{user.getLocation(), user.getIntro()}) {
            if (line != null && !line.isEmpty()) {
                text.append('\n').append(line);
            }
        }
        mTvPageContent.setText(text);
        if (user.getUser_id() != AppApplication.getMyUserId()) {
            addEntry(R.string.reward, v -> RewardActivity.startRewardActivity(getContext(), user, RewardFragment.TYPE_USER, null));
        }
        // The goods container is added to the text view's parent with height 0 and weight 1. In a
        // vertical LinearLayout, this makes it take the height left over below the text.
        FrameLayout goods = new FrameLayout(getContext());
        goods.setId(R.id.fl_user_goods);
        ((ViewGroup) mTvPageContent.getParent()).addView(goods, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // After recreation, the fragment manager restores the child list into the same container
        // id. Adding without this check would stack a second list there.
        if (getChildFragmentManager().findFragmentById(R.id.fl_user_goods) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_user_goods,
                    GoodsListFragment.Companion.newInstance(null, GoodsListFragment.TYPE_USER, user.getUser_id())).commit();
        }
    }
}
