/* Stand-in for the Hyphenate call SDK (see EMClient): hears the call's state change. */
package com.hyphenate.chat;

public interface EMCallStateChangeListener {
    enum CallState { IDLE, RINGING, CONNECTING, ACCEPTED, DISCONNECTED }

    /**
     * Unlike Hyphenate's listener, this one gets no CallError argument with the state.
     */
    void onCallStateChanged(CallState callState);
}
