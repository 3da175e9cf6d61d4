/*
 * Hosts the address list fragment, passing the launching intent's extras as its arguments and
 * handing back presses to it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.TSActivity

class GoodsAddressListActivity : TSActivity<GoodsAddressListPresenter, GoodsAddressListFragment>() {
    override fun componentInject() = Unit

    override fun getFragment() = GoodsAddressListFragment.newInstance(intent.extras)

    override fun onBackPressed() {
        mContanierFragment.onBackPressed()
    }
}
