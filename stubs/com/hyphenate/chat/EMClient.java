/*
 * Stand-in for the Hyphenate (Easemob) chat and call SDK: a messaging service and the phone's call
 * device, which can't be had here. It keeps the conversations, the call and the blocked groups in
 * memory, with the members the app calls; nothing leaves the process.
 */
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager mChatManager = new EMChatManager();
    private final EMCallManager mCallManager = new EMCallManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMCallManager callManager() {
        return mCallManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }
}
