package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * Adds a shipping address, or edits the one it is started with (extra bundle_goods_address). It finishes with
 * the saved address (bundle_goods_address) or the id of the deleted one (bundle_goods_address_delete_id).
 */
class AddGoodsAddressActivity : TSActivity<AddGoodsAddressPresenter, AddGoodsAddressFragment>() {

    /**
     * The fragment gets the activity's extras as its arguments, so an address passed in opens the
     * form for editing.
     */
    override fun getFragment() = AddGoodsAddressFragment().apply { arguments = intent.extras }

    override fun componentInject() {
        // mContanierFragment becomes the presenter's view, so it must already be set when this
        // runs; a null view throws when the module provides it.
        DaggerAddGoodsAddressPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(AddGoodsAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
