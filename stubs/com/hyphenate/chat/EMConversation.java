/* Stand-in for the Hyphenate chat SDK (see EMClient): one conversation's messages. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat }

    private final List<EMMessage> mMessages = new ArrayList<>();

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
