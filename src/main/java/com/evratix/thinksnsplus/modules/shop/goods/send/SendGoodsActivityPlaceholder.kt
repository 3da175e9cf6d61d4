package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * placeholder: the goods publishing issue (S6) writes the screen; SendGoodsActivity.kt stays on
 * build/pending.txt until then, and this file goes.
 */
class SendGoodsActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SendGoodsActivity::class.java))
        }
    }
}
