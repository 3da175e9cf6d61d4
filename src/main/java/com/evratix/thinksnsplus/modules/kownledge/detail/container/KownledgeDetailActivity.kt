/*
 * Hosts KownledgeDetailFragment, giving it the intent extras, and builds its presenter through
 * Dagger.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * The detail of a knowledge item, with its chapters.
 */
class KownledgeDetailActivity : TSActivity<KownledgeDetailContanerPresenter, KownledgeDetailFragment>() {

    /**
     * The fragment receives the whole extras bundle and reads the item under BUNDLE_KOWNLEDGE.
     */
    override fun getFragment() = KownledgeDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        // The module is given mContanierFragment as the contract view. If that fragment were still
        // null, providing the view would throw.
        DaggerKownledgeDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_KOWNLEDGE = "bundle_kownledge"

        /**
         * The cast selects the Parcelable putExtra overload, which matches the fragment's
         * getParcelable.
         */
        fun start(context: Context, kownledgeBean: KownledgeBean) {
            context.startActivity(Intent(context, KownledgeDetailActivity::class.java)
                    .putExtra(BUNDLE_KOWNLEDGE, kownledgeBean as Parcelable))
        }
    }
}
