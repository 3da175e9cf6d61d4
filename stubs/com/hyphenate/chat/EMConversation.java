/* Stand-in for the Hyphenate chat SDK (see EMClient): one conversation: its id, its type and its messages. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final String mId;
    private final EMConversationType mType;
    private final List<EMMessage> mMessages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        mId = id;
        mType = type;
    }

    /** The other user's id, or the group's. */
    public String conversationId() {
        return mId;
    }

    public EMConversationType getType() {
        return mType;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized void appendMessage(EMMessage message) {
        mMessages.add(message);
    }

    public synchronized void clearAllMessages() {
        mMessages.clear();
    }
}
