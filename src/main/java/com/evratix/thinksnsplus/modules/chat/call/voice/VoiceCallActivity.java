/*
 * Voice call screen: hands BaseCallActivity a VoiceCallFragment built from the launching intent's
 * extras.
 */
package com.evratix.thinksnsplus.modules.chat.call.voice;

import androidx.fragment.app.Fragment;

import com.evratix.thinksnsplus.modules.chat.call.BaseCallActivity;

public class VoiceCallActivity extends BaseCallActivity {
    @Override
    protected Fragment getFragment() {
        return VoiceCallFragment.newInstance(getIntent().getExtras());
    }
}
