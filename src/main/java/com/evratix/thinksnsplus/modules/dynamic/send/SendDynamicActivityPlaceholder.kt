package com.evratix.thinksnsplus.modules.dynamic.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean

/** placeholder: posts (issue 14) writes the screen. Only the starter the order comment calls. */
class SendDynamicActivity : Activity() {
    companion object {
        const val SEND_DYNAMIC_DATA = "send_dynamic_data"

        @JvmStatic
        fun startToSendDynamicActivity(context: Context?, sendDynamicDataBean: SendDynamicDataBean) {
            context!!.startActivity(Intent(context, SendDynamicActivity::class.java).putExtra(SEND_DYNAMIC_DATA, sendDynamicDataBean))
        }
    }
}
