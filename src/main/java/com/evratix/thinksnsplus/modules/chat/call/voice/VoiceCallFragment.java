package com.evratix.thinksnsplus.modules.chat.call.voice;

import android.os.Bundle;

import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallFragment;

/**
 * A voice call: the video call screen without the pictures and the camera.
 */
public class VoiceCallFragment extends VideoCallFragment {
    /**
     * Its own factory, so a voice fragment, not the video one, is created with the extras.
     */
    public static VoiceCallFragment newInstance(Bundle bundle) {
        VoiceCallFragment fragment = new VoiceCallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * False hides the pictures and camera switch and makes initView place a voice call.
     */
    @Override
    protected boolean isVideoCall() {
        return false;
    }
}
