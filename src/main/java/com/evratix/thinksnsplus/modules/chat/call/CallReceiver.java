package com.evratix.thinksnsplus.modules.chat.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.modules.chat.call.video.VideoCallActivity;
import com.evratix.thinksnsplus.modules.chat.call.voice.VoiceCallActivity;
import com.hyphenate.chat.EMCallManager;

/**
 * Opens the call screen when the chat SDK announces an incoming call ("from" a user id, "type" voice or video).
 */
public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any "type" other than the SDK's video type, a missing one included, opens the voice
        // screen.
        Class<?> screen = EMCallManager.TYPE_VIDEO.equals(intent.getStringExtra("type")) ? VideoCallActivity.class : VoiceCallActivity.class;
        // The receiver's context is not an activity, so a new task is needed to start one from it.
        context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(BaseCallActivity.BUNDLE_USERNAME, intent.getStringExtra("from"))
                .putExtra(BaseCallActivity.BUNDLE_IS_COMING_CALL, true));
    }
}
