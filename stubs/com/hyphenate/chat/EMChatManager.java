/* Stand-in for the Hyphenate chat SDK (see EMClient): the conversations, kept in memory. */
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> mConversations = new LinkedHashMap<>();

    /** The conversation with a user or a group; null when there is none and none is to be made. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = mConversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            mConversations.put(id, conversation);
        }
        return conversation;
    }

    /** Sends the message: it is added to the conversation with its receiver. */
    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true).appendMessage(message);
    }

    /** Every conversation by its id, in the order they were made. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(mConversations);
    }

    /**
     * deleteMessages is ignored here; Hyphenate also deletes the stored messages when it is true.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return mConversations.remove(id) != null;
    }
}
