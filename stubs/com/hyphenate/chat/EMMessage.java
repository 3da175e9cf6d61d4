/* Stand-in for the Hyphenate chat SDK (see EMClient): a text message. */
package com.hyphenate.chat;

/**
 * Holds the text as a field; the SDK keeps it in a body from getBody.
 */
public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    private final String mText;
    private final String mTo;
    private String mFrom;
    private ChatType mChatType = ChatType.Chat;

    private EMMessage(String text, String to) {
        mText = text;
        mTo = to;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(content, to);
    }

    public String getText() {
        return mText;
    }

    public String getTo() {
        return mTo;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public ChatType getChatType() {
        return mChatType;
    }

    public void setChatType(ChatType chatType) {
        mChatType = chatType;
    }
}
