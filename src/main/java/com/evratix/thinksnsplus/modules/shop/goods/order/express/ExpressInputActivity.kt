/*
 * Hosts ExpressInputFragment and builds its presenter by hand from the app component, with no
 * presenter component in between. start packs an optional parcel and an optional order into the
 * intent. getFragment hands those extras on as the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.BasePresenter_MembersInjector
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

/**
 * The seller's shipping info: a new parcel of the order it is started with, or the parcel it is started with,
 * edited.
 */
class ExpressInputActivity : TSActivity<ExpressInputPresenter, ExpressInputFragment>() {

    /**
     * The intent extras become the arguments, so the keys set in start reach the fragment.
     */
    override fun getFragment() = ExpressInputFragment().apply { arguments = intent.extras }

    override fun componentInject() {
        val component = AppApplication.AppComponentHolder.getAppComponent()
        // The presenter gets the fragment as its view and a new ShopRepository over the app's
        // service manager.
        mPresenter = ExpressInputPresenter(mContanierFragment, ShopRepository(component.serviceManager()))
        BasePresenter_MembersInjector.injectMContext(mPresenter, component.Application())
        // The context is set first and setupListeners runs after it, the same order the presenter
        // factories use.
        BasePresenter_MembersInjector.injectSetupListeners(mPresenter)
    }

    companion object {
        const val BUNDLE_EXPRESS_INFO = "bundle_express_info"
        const val BUNDLE_GOODS_ORDER = "bundle_goods_order"

        fun start(context: Context, expressInfo: ExpressInfoBean?, order: GoodsOrderBean?) {
            // Either extra may be null; OrderDetailFragment passes a null parcel together with the
            // order.
            context.startActivity(Intent(context, ExpressInputActivity::class.java)
                    .putExtra(BUNDLE_EXPRESS_INFO, expressInfo as Parcelable?).putExtra(BUNDLE_GOODS_ORDER, order as Parcelable?))
        }
    }
}
