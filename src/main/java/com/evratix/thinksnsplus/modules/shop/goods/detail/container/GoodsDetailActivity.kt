/*
 * Opens the goods detail screen and wires its presenter. start puts the goods into the intent.
 * getFragment hands all of the intent's extras to the fragment as its arguments, and
 * componentInject builds the Dagger component with the hosted fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * Goods detail: hosts GoodsDetailContainerFragment with the goods it is started with.
 */
class GoodsDetailActivity : TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment>() {

    /**
     * The !! throws when the activity is launched with no extras; start always adds the goods.
     */
    override fun getFragment(): GoodsDetailContainerFragment = GoodsDetailContainerFragment.newInstance(intent.extras!!)

    override fun componentInject() {
        // The module gets mContanierFragment as the view, so the presenter built here reports to
        // that fragment.
        DaggerGoodsDetailConaterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsDetailContaerPresenterModule(GoodsDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_GOODS = "bundle_goods"

        fun start(context: Context, goods: GoodsBean) {
            // The cast picks the Parcelable overload of putExtra, which matches the getParcelable
            // read in the fragment.
            context.startActivity(Intent(context, GoodsDetailActivity::class.java).putExtra(BUNDLE_GOODS, goods as Parcelable))
        }
    }
}
