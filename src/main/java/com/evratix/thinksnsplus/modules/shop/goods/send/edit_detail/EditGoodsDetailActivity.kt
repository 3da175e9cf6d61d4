/*
 * Hosts EditGoodsDetailFragment as the screen for editing a goods item's details, and builds its
 * presenter through a Dagger component that receives the fragment as the contract view. start
 * packs the goods bean and the two local photo lists into serializable extras and launches the
 * screen for a result. Activity results and back presses are handed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {

    override fun getFragment(): EditGoodsDetailFragment {
        return EditGoodsDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        DaggerEditGoodsDetailPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editGoodsDetailPresenterModule(EditGoodsDetailPresenterModule(mContanierFragment as EditGoodsDetailContract.View))
                .build().inject(this)
    }

    override fun onDataReset() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so whether and how the screen closes is left entirely to the
        // fragment.
        mContanierFragment.onBackPressed()
    }

    companion object {
        const val EDIT_GOODS_REQUEST_CODE = 1006
        fun start(context: Context, sendGoodsDataBean: SendGoodsDataBean, mSelectedPhotos: ArrayList<ImageBean>, mSelectedContentPhotos: ArrayList<ImageBean>) {
            val intent = Intent(context, EditGoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("bundle_send_goods_data", sendGoodsDataBean)
            bundle.putSerializable("bundle_send_goods_selected_local_photos", mSelectedPhotos)
            bundle.putSerializable("bundle_send_goods_content_selected_local_photos", mSelectedContentPhotos)
            intent.putExtras(bundle)
            (context as Activity).startActivityForResult(intent, EDIT_GOODS_REQUEST_CODE)
        }

    }
}
