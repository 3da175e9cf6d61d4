package com.evratix.thinksnsplus.modules.home.message;

import android.app.Activity;
import android.content.Intent;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListFragment;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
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
        if (AppApplication.getCurrentLoginAuth() != null) {
            addEntry(R.string.chat_new, v -> AtUserActivity.launchFromFragment(this));
        }
    }

    /** The user picked for a new chat. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AtUserActivity.AT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            UserInfoBean user = (UserInfoBean) data.getSerializableExtra(AtUserListFragment.BUNDLE_AT_USER);
            ChatActivity.startChatActivity(getContext(), String.valueOf(user.getUser_id()), false);
        }
    }
}
