/*
 * Opens checkout for one goods item. start puts it into the intent, getFragment passes the
 * intent's extras to GoodsOrderFragment as its arguments, and componentInject builds the Dagger
 * component with that fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * Checkout: hosts GoodsOrderFragment with the goods it is started with.
 */
class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    /**
     * The extras pass on unchanged; with no null check here, a launch without extras leaves the
     * fragment with null arguments.
     */
    override fun getFragment(): GoodsOrderFragment = GoodsOrderFragment().apply { arguments = intent.extras }

    override fun componentInject() {
        // The presenter built through this component gets mContanierFragment as its view.
        DaggerGoodsOrderComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsOrderPresenterModule(GoodsOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        const val BUNDLE_GOODS = "bundle_goods"

        fun start(context: Context, goods: GoodsBean) {
            // The cast selects the Parcelable overload of putExtra for the goods.
            context.startActivity(Intent(context, GoodsOrderActivity::class.java).putExtra(BUNDLE_GOODS, goods as Parcelable))
        }
    }
}
