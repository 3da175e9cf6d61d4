/*
 * Opens the order detail screen for one goods order. start() packs the order into the launch
 * intent's extras under "bundle_data_order", and getFragment() hands those same extras to the
 * fragment. componentInject() then builds the presenter through Dagger, with that fragment as its
 * view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class OrderDetailActivity : TSActivity<OrderDetailPresenter, OrderDetailFragment>() {

    companion object {
        fun start(context: Context, goodsOrderBean: GoodsOrderBean) {
            var intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_data_order", goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getFragment(): OrderDetailFragment {
        return OrderDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The container fragment is cast to the contract view, so it must implement
        // OrderDetailContract.View or injection throws a ClassCastException.
        DaggerOrderDetailPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .orderDetailPresenterModule(OrderDetailPresenterModule(mContanierFragment as OrderDetailContract.View))
                .build()
                .inject(this)
    }
}
