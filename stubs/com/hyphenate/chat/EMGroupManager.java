/* Stand-in for the Hyphenate chat SDK (see EMClient): which groups' messages are blocked. */
package com.hyphenate.chat;

import java.util.HashSet;
import java.util.Set;

public class EMGroupManager {
    private final Set<String> mBlocked = new HashSet<>();

    /**
     * Hyphenate asks the server and may throw HyphenateException; this stub only marks the group
     * in memory.
     */
    public synchronized void blockGroupMessage(String groupId) {
        mBlocked.add(groupId);
    }

    public synchronized void unblockGroupMessage(String groupId) {
        mBlocked.remove(groupId);
    }

    public synchronized boolean isGroupMessageBlocked(String groupId) {
        return mBlocked.contains(groupId);
    }
}
