/*
 * Chat screen whose chat id and group flag come from its arguments. onResume asks the presenter
 * for the title and messages each time the screen comes back, and the presenter pushes the full
 * message list through showMessages, which refills the list behind the adapter. Sending hands the
 * typed text to the presenter, and the call buttons start a call screen for the other user. The
 * settings screen is opened for a result, and RESULT_OK closes this chat.
 */
package com.evratix.thinksnsplus.modules.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.chat.call.BaseCallActivity;
import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallActivity;
import com.evratix.thinksnsplus.modules.chat.call.voice.VoiceCallActivity;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.hyphenate.chat.EMMessage;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a conversation (the user's own on the right) and a box to send text; a chat with
 * one user offers voice and video calls; the toolbar's right opens the chat's settings.
 */
public class ChatFragment extends TSFragment<ChatContract.Presenter> implements ChatContract.View {
    /**
     * Backs the adapter. showMessages replaces this list's contents rather than the list itself,
     * so the adapter keeps the same reference.
     */
    private final List<EMMessage> mMessages = new ArrayList<>();
    private RecyclerView mRvMessages;

    public static ChatFragment newInstance(Bundle bundle) {
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.chat_info);
    }

    @Override
    protected void setRightClick() {
        // The same arguments are passed on, so the settings screen gets the chat id and group
        // flag; the request code is not checked when the result comes back.
        startActivityForResult(new Intent(getActivity(), ChatInfoActivity.class).putExtras(getArguments()), 0);
    }

    /** The chat's settings made a group of it or left the group: this chat closes too. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public String getChatId() {
        return getArguments().getString(ChatActivity.BUNDLE_CHAT_ID);
    }

    @Override
    public boolean isGroup() {
        return getArguments().getBoolean(ChatActivity.BUNDLE_IS_GROUP);
    }

    @Override
    protected void initView(View rootView) {
        mRvMessages = rootView.findViewById(R.id.rv_chat_messages);
        mRvMessages.setLayoutManager(new LinearLayoutManager(getContext()));
        // The user's own id as text, the same form ChatPresenter passes to setFrom, so the user's
        // own messages match and are aligned to END.
        String me = String.valueOf(AppApplication.getMyUserId());
        mRvMessages.setAdapter(new CommonAdapter<EMMessage>(getContext(), R.layout.item_chat_message, mMessages) {
            @Override
            protected void convert(ViewHolder holder, EMMessage message, int position) {
                TextView content = holder.getView(R.id.tv_chat_content);
                content.setText(message.getText());
                content.setGravity(me.equals(message.getFrom()) ? Gravity.END : Gravity.START);
            }
        });
        EditText input = rootView.findViewById(R.id.et_chat_input);
        rootView.findViewById(R.id.bt_chat_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only text is ignored and left in the box; text that is sent
            // clears the box.
            if (!text.isEmpty()) {
                mPresenter.sendTextMessage(text);
                input.setText("");
            }
        });
        // Calls are offered only in one-to-one chats.
        rootView.findViewById(R.id.ll_chat_calls).setVisibility(isGroup() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.tv_voice_call).setOnClickListener(v -> call(VoiceCallActivity.class));
        rootView.findViewById(R.id.tv_video_call).setOnClickListener(v -> call(VideoCallActivity.class));
    }

    private void call(Class<?> screen) {
        // The chat id is passed as the other side's user id, and the call is marked as outgoing.
        startActivity(new Intent(getActivity(), screen).putExtra(BaseCallActivity.BUNDLE_USERNAME, getChatId())
                .putExtra(BaseCallActivity.BUNDLE_IS_COMING_CALL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title and messages reload on every resume, including when returning from the settings
        // screen or a call.
        mPresenter.getChatInfo();
    }

    @Override
    public void setChatTitle(String title) {
        setCenterText(title);
    }

    @Override
    public void showMessages(List<EMMessage> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        mRvMessages.getAdapter().notifyDataSetChanged();
        // Jumps to the newest message: with 5 messages it scrolls to index 4, and with an empty
        // list it scrolls to 0 instead of -1.
        mRvMessages.scrollToPosition(Math.max(0, messages.size() - 1));
    }
}
