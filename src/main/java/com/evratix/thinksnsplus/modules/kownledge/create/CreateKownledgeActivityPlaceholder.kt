package com.evratix.thinksnsplus.modules.kownledge.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * placeholder: knowledge create (issue 11) writes the screen. CreateKownledgeActivity.java stays on
 * build/pending.txt; delete this file when it comes off. Only launch, which the knowledge list calls.
 */
class CreateKownledgeActivity : Activity() {
    companion object {
        @JvmStatic
        fun launch(context: Context, bean: KownledgeBean?) {
            context.startActivity(Intent(context, CreateKownledgeActivity::class.java)
                    .putExtras(Bundle().apply { putParcelable("bundle_kownledge", bean) }))
        }
    }
}
