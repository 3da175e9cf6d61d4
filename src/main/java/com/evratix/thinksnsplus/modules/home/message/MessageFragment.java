/*
 * Fills the message tab. mGroups and mUsers keep the latest lists, so chats delivered before the
 * view exists are stored and then shown by initData. Each showChats call removes the previous chat
 * rows, tracked in mChatEntries, and adds the groups and then the users, leaving the new-chat
 * entry in place. The empty text shows only while there are no chat rows. A user picked for a new
 * chat comes back through onActivityResult and opens a one-to-one chat.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListFragment;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab: a new chat, then the user's chats (their groups, then their one-to-one chats), each opening it.
 */
public class MessageFragment extends HomePageFragment {
    private final List<View> mChatEntries = new ArrayList<>();
    /**
     * Both lists start empty, so a page made before any chats arrive shows just the empty text.
     */
    private List<ChatGroupBean> mGroups = new ArrayList<>();
    private List<UserInfoBean> mUsers = new ArrayList<>();

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message);
    }

    @Override
    protected void initData() {
        mTvPageContent.setText(R.string.message_empty);
        if (AppApplication.getCurrentLoginAuth() != null) {
            // Launching from this fragment sends the picked user back to this fragment's
            // onActivityResult.
            addEntry(R.string.chat_new, v -> AtUserActivity.launchFromFragment(this));
        }
        showChats(mGroups, mUsers);
    }

    /** Lists the chats, once the page is made if it isn't yet. */
    public void showChats(List<ChatGroupBean> groups, List<UserInfoBean> users) {
        mGroups = groups;
        mUsers = users;
        // mTvPageContent is found in initView, so null means the view is not made yet. The lists
        // are already stored, and initData will show them.
        if (mTvPageContent == null) {
            return;
        }
        for (View entry : mChatEntries) {
            ((ViewGroup) entry.getParent()).removeView(entry);
        }
        mChatEntries.clear();
        // Groups are opened by their id with true; users are opened by their numeric id as a
        // string with false. A group without a name gets the generic group label.
        for (ChatGroupBean group : groups) {
            mChatEntries.add(addEntry(group.getName() == null ? getString(R.string.chat_group) : group.getName(),
                    v -> ChatActivity.startChatActivity(getContext(), group.getId(), true)));
        }
        for (UserInfoBean user : users) {
            mChatEntries.add(addEntry(user.getName(), v -> ChatActivity.startChatActivity(getContext(), String.valueOf(user.getUser_id()), false)));
        }
        // Only chat rows count here, so the new-chat entry alone still leaves the empty text
        // visible.
        mTvPageContent.setVisibility(mChatEntries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The user picked for a new chat. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this fragment's pick request with an OK result opens a chat; a cancelled pick does
        // nothing.
        if (requestCode == AtUserActivity.AT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            UserInfoBean user = (UserInfoBean) data.getSerializableExtra(AtUserListFragment.BUNDLE_AT_USER);
            ChatActivity.startChatActivity(getContext(), String.valueOf(user.getUser_id()), false);
        }
    }
}
