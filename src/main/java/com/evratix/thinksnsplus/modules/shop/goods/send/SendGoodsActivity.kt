/*
 * Opens the goods publishing screen, either empty through start or preloaded with a GoodsBean for
 * editing through startForResult. The activity builds a Dagger component that injects
 * SendGoodsPresenter bound to its container fragment, and it forwards activity results and back
 * presses to that fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {

    override fun getFragment(): SendGoodsFragment {
        // Passes the launch extras on; they carry the edited goods under
        // BUNDLE_EDIT_GOODS_BEAN_DATA only when started through startForResult, and are null when
        // started through start.
        return SendGoodsFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerSendGoodsPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendGoodsPresenterModule(SendGoodsPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so whether the screen closes on a back press is left to the
        // fragment.
        mContanierFragment.onBackPressed()
    }

    override fun noOp() {
    }

    companion object {

        const val BUNDLE_EDIT_GOODS_BEAN_DATA = "bundle_edit_goods_bean_data"

        /**
         * The resultCode argument is passed as the request code of startActivityForResult.
         */
        fun startForResult(activity: Activity, goodsBean: GoodsBean, resultCode: Int) {
            val intent = Intent(activity, SendGoodsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EDIT_GOODS_BEAN_DATA, goodsBean)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, SendGoodsActivity::class.java))
        }
    }
}
