/*
 * Stand-in for the Hyphenate call SDK (see EMClient): the phone's one call, as state only (no
 * sound or picture). An incoming call comes from the other side through receiveCall, which a run
 * or a test calls; the SDK then broadcasts getIncomingCallBroadcastAction() with "from" and "type".
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    public static final String TYPE_VIDEO = "video";
    private final List<EMCallStateChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private EMCallStateChangeListener.CallState mState = EMCallStateChangeListener.CallState.IDLE;
    private boolean mVoicePaused, mFrontCamera = true;

    public String getIncomingCallBroadcastAction() {
        return "com.hyphenate.action.incoming_call";
    }

    /** The other side calls this phone (voice or video); the call rings until answered, refused or ended. */
    public void receiveCall(Context context, String from, String type) {
        setState(EMCallStateChangeListener.CallState.RINGING);
        context.sendBroadcast(new Intent(getIncomingCallBroadcastAction()).setPackage(context.getPackageName())
                .putExtra("from", from).putExtra("type", type));
    }

    public void makeVoiceCall(String to) {
        setState(EMCallStateChangeListener.CallState.CONNECTING);
    }

    /**
     * Unlike Hyphenate, which starts a video call, this only makes the same state change as a
     * voice call.
     */
    public void makeVideoCall(String to) {
        makeVoiceCall(to);
    }

    public void answerCall() {
        if (mState != EMCallStateChangeListener.CallState.RINGING) {
            // Hyphenate throws its checked EMNoActiveCallException when no call is ringing; this
            // stub throws an unchecked IllegalStateException instead.
            throw new IllegalStateException("no incoming call");
        }
        setState(EMCallStateChangeListener.CallState.ACCEPTED);
    }

    public void rejectCall() {
        endCall();
    }

    public void endCall() {
        if (mState != EMCallStateChangeListener.CallState.IDLE) {
            setState(EMCallStateChangeListener.CallState.DISCONNECTED);
            mVoicePaused = false;
            mState = EMCallStateChangeListener.CallState.IDLE;
        }
    }

    public EMCallStateChangeListener.CallState getCallState() {
        return mState;
    }

    public void pauseVoiceTransfer() {
        mVoicePaused = true;
    }

    public void resumeVoiceTransfer() {
        mVoicePaused = false;
    }

    public boolean isVoicePaused() {
        return mVoicePaused;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
    }

    /** The views that would show this phone's camera and the other side's. */
    public void setSurfaceView(EMCallSurfaceView local, EMCallSurfaceView opposite) {
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        mListeners.remove(listener);
    }

    private void setState(EMCallStateChangeListener.CallState state) {
        mState = state;
        for (EMCallStateChangeListener listener : mListeners) {
            listener.onCallStateChanged(state);
        }
    }
}
