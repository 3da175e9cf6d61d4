package com.evratix.thinksnsplus.modules.shortvideo.videostore

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/** placeholder: posts (issue 14) writes the screen. Only the starter the order comment calls. */
class VideoSelectActivity : Activity() {
    companion object {
        @JvmStatic
        fun startVideoSelectActivity(activity: Activity, isNotDynamic: Boolean, reviewed: Serializable?) {
            activity.startActivity(Intent(activity, VideoSelectActivity::class.java))
        }
    }
}
