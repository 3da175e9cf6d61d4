package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface GoodsAddressListContract {
    /**
     * Adds nothing of its own; the list base covers loading and showing.
     */
    interface View : ITSListView<GoodsAddressBean, Presenter>

    /** Loads the signed-in user's shipping addresses, all at once. */
    interface Presenter : ITSListPresenter<GoodsAddressBean>
}
