package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity

/** The knowledge items the signed-in user bought; the fragment builds its own component. */
class KownledgeBuyedActivity : TSActivity<KownledgeBuyedPresenter, KownledgeBuyedFragment>() {

    override fun getFragment() = KownledgeBuyedFragment()

    override fun componentInject() {
    }

    companion object {
        /**
         * JvmStatic lets Java call this without going through Companion. No extras are passed, so
         * the list needs none.
         */
        @JvmStatic
        fun startKownledgeBuyedActivity(activity: Activity) {
            activity.startActivity(Intent(activity, KownledgeBuyedActivity::class.java))
        }
    }
}
