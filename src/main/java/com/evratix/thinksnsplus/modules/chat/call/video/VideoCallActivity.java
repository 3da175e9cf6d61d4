package com.evratix.thinksnsplus.modules.chat.call.video;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.chat.call.BaseCallActivity;

/**
 * Video call screen; the fragment it hosts is created from the extras of the starting intent.
 */
public class VideoCallActivity extends BaseCallActivity {
    @Override
    protected Fragment getFragment() {
        // All the starting extras, the user name and the incoming flag, become the fragment's
        // arguments.
        return VideoCallFragment.newInstance(getIntent().getExtras());
    }
}
