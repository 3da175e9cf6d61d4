/*
 * Keeps a four-page pager and a bottom bar in step. Each tab tap moves the pager, and the matching
 * icon and text are marked selected. The message page is held in a field so that chats delivered
 * by the presenter through showChats reach it. Chats are requested again on every resume, and only
 * while someone is signed in.
 */
package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.message.MessageFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The bottom tabs home / find / message / mine switch the pager; publish (a post) needs a signed-in user.
 * Each time home shows, the message page gets the signed-in user's chats.
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View {
    /**
     * These values are both pager positions and tab indexes. Their order must match the pages list
     * in initView and the tabs array in changeNavigationButton.
     */
    public static final int PAGE_HOME = 0;
    public static final int PAGE_FIND = 1;
    public static final int PAGE_MESSAGE = 2;
    public static final int PAGE_MINE = 3;

    ImageView mIvHome;
    TextView mTvHome;
    ImageView mIvFind;
    TextView mTvFind;
    ImageView mIvMessage;
    BadgeView mVMessageTip;
    TextView mTvMessage;
    ImageView mIvMine;
    BadgeView mVMineTip;
    TextView mTvMine;
    NoPullViewPager mVpHome;
    LinearLayout mLlBottomContainer;
    LinearLayout mLlPub;
    /**
     * Kept as a field rather than created inside initView, so showChats can forward to it even
     * before its view exists; MessageFragment keeps the lists until then.
     */
    private final MessageFragment mMessagePage = new MessageFragment();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        List<Fragment> pages = Arrays.asList(new MainFragment(), new FindFragment(), mMessagePage, new MineFragment());
        TSViewPagerAdapter adapter = new TSViewPagerAdapter(getChildFragmentManager());
        adapter.bindData(pages);
        // With four pages the limit is 3, so every page stays alive once created. Switching tabs
        // does not rebuild a page, and the message page keeps its entries.
        mVpHome.setOffscreenPageLimit(pages.size() - 1);
        mVpHome.setAdapter(adapter);
        // Marks the home tab selected so the bar agrees with the pager's first page.
        changeNavigationButton(PAGE_HOME);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visitor never triggers the chat request. A signed-in user triggers it each time this
        // fragment resumes, so the list is refreshed after returning from a chat.
        if (AppApplication.getCurrentLoginAuth() != null) {
            mPresenter.getChats();
        }
    }

    @Override
    public void showChats(List<ChatGroupBean> groups, List<UserInfoBean> users) {
        mMessagePage.showChats(groups, users);
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_home) {
            changeNavigationButton(PAGE_HOME);
        } else if (id == R.id.ll_find) {
            changeNavigationButton(PAGE_FIND);
        } else if (id == R.id.ll_message) {
            changeNavigationButton(PAGE_MESSAGE);
        } else if (id == R.id.ll_mine) {
            changeNavigationButton(PAGE_MINE);
        } else if (id == R.id.ll_pub && AppApplication.getCurrentLoginAuth() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (id == R.id.ll_pub) {
            SendDynamicActivity.startToSendDynamicActivity(getContext(), new SendDynamicDataBean());
        }
    }

    private void changeNavigationButton(int page) {
        // Passing false jumps straight to the page without the swipe animation.
        mVpHome.setCurrentItem(page, false);
        // The rows follow page order, and both views of a row take the same state. For example,
        // page 2 selects the message icon and text and clears the other six views.
        View[][] tabs = {{mIvHome, mTvHome}, {mIvFind, mTvFind}, {mIvMessage, mTvMessage}, {mIvMine, mTvMine}};
        for (int i = 0; i < tabs.length; i++) {
            for (View tab : tabs[i]) {
                tab.setSelected(i == page);
            }
        }
    }
}
