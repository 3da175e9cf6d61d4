/*
 * Opens the order screen for one knowledge item. start puts the item into the intent, and
 * getFragment forwards the intent's extras as the fragment's arguments. componentInject then
 * builds the order component with the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/** Buying a knowledge item. */
class KownledgeOrderActivity : TSActivity<KownledgeOrderPresenter, KownledgeOrderFragment>() {

    override fun getFragment() = KownledgeOrderFragment.newInstance(intent.extras)

    override fun componentInject() {
        // Builds a new component on each call; the presenter ends up on the activity through the
        // component's inject.
        DaggerKownledgeOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownledgeOrderPresenterModule(KownledgeOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge"

        fun start(context: Context, kownledge: KownledgeBean) {
            // The cast picks the Parcelable overload of putExtra, which matches the getParcelable
            // read in KownledgeOrderFragment.initView.
            context.startActivity(Intent(context, KownledgeOrderActivity::class.java).putExtra(BUNDLE_KOWNLEDGE, kownledge as Parcelable))
        }
    }
}
