/*
 * Publishes a new or edited goods item. publishGoods strips a trailing placeholder from both image
 * lists, puts content photos after cover photos, and uploads each local image that is not already
 * on the server. It then fills the bean's photos and content_images from existing server nodes
 * plus the upload results. A null goodsId means create and any other value means update, which
 * also decides whether empty image lists are sent as null or as empty lists. The saved GoodsBean
 * reaches the view on the main thread through updateGoodsBean with a success snackbar, or an error
 * snackbar is shown instead.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.text.TextUtils

import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UploadTaskResult
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class EditGoodsDetailPresenter @Inject constructor(rootView: EditGoodsDetailContract.View) : AppBasePresenter<EditGoodsDetailContract.View>(rootView), EditGoodsDetailContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository
    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
    /**
     * Mutates its arguments: both lists may lose their last element, and seletedGoodsImages gains
     * every item of selectedPhotos, so callers should not rely on their contents afterwards.
     */
    override fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, seletedGoodsImages: ArrayList<ImageBean>, selectedPhotos: ArrayList<ImageBean>) {
        // 过滤默认添加的空对象
        if (!seletedGoodsImages.isEmpty() && TextUtils.isEmpty(seletedGoodsImages[seletedGoodsImages.size - 1].imgUrl)) {
            // Only the last element is checked, so at most one placeholder per list is dropped.
            seletedGoodsImages.removeAt(seletedGoodsImages.size - 1)
        }
        if (!selectedPhotos.isEmpty() && TextUtils.isEmpty(selectedPhotos[selectedPhotos.size - 1].imgUrl)) {
            selectedPhotos.removeAt(selectedPhotos.size - 1)
        }
        mRootView.showSnackLoadingMessage("发布中...")
        //注意 list 可能为空
        seletedGoodsImages.addAll(selectedPhotos)
        // If no image has a non-empty imgUrl, the else branch publishes using only the server
        // images already on the bean.
        if(hasUrlImage(seletedGoodsImages)){
            addSubscrebe(Observable.just(seletedGoodsImages)
                    .map { selectedPhotos ->//异步上传图片
                        val uploadTasks = ArrayList<Observable<UploadTaskResult>>()
                        // Tasks are built in list order, so the upload results line up as the
                        // local covers followed by the local content photos.
                        for (imageBean in selectedPhotos) {
                            val filePath = imageBean.imgUrl
                            // Images whose imgUrl matches an existing server image are not
                            // uploaded again; their nodes come from netPhotos or netContentImages
                            // instead.
                            if (filePath != null && !hasNetImage(filePath, sendGoodsDataBean)) {
                                //判断原图是否存在
                                uploadTasks.add(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, filePath, group = "public", allowAccess = null))
                            }
                        }
                        uploadTasks
                    }
                    .flatMap { if (it.isEmpty()) Observable.just(emptyList<UploadTaskResult>()) else Observable.zip(it) { result -> result.map{ it as UploadTaskResult } } }
                    .flatMap {
                        // 组装数据
                        val imgs = ArrayList<String>()
                        val covers = ArrayList<SendGoodsDataBean.SendMediaBean>()
                        // Because selectedPhotos was appended, this difference is the cover count,
                        // and subtracting the server covers leaves the number of uploaded covers.
                        // Example: 3 covers with 1 already on the server and 2 content photos give
                        // 5 - 2 = 3, then 3 - 1 = 2, so results 0 and 1 are covers and results 2
                        // and 3 are content.
                        var netCoverCount = (seletedGoodsImages.size - selectedPhotos.size) //默认后面是本地的，这个是上传后的封面图
                        // Server covers go into covers before any uploaded cover, and server
                        // content images likewise go before uploaded content.
                        if (sendGoodsDataBean.netPhotos != null && !sendGoodsDataBean.netPhotos.isEmpty()) {
                            netCoverCount -= sendGoodsDataBean.netPhotos.size
                            for (imagBean in sendGoodsDataBean.netPhotos) {
                                covers.add(SendGoodsDataBean.SendMediaBean(imagBean.image.node))
                            }
                        }
                        if (sendGoodsDataBean.netContentImages != null && !sendGoodsDataBean.netContentImages.isEmpty()) {
                            for (netImagBean in sendGoodsDataBean.netContentImages) {
                                imgs.add(netImagBean.node)
                            }
                        }
                        for (i in it.indices) {
                            if (i < netCoverCount) {//处理封面图片
                                covers.add(SendGoodsDataBean.SendMediaBean(it[i].node))
                            } else {//处理内容图片
                                imgs.add(it[i].node)
                            }
                        }
                        // Lists are only assigned when non-empty, so a list the bean already holds
                        // is kept when nothing was collected for it.
                        if (!imgs.isEmpty()) {
                            sendGoodsDataBean.content_images = imgs
                        }
                        if (!covers.isEmpty()) {
                            sendGoodsDataBean.photos = covers
                        }
                        // When creating, empty lists become null so they are not sent in the request;
                        // when editing, empty lists are sent.
                        if (sendGoodsDataBean.goodsId == null) {
                            if (sendGoodsDataBean.photos != null && sendGoodsDataBean.photos.isEmpty()) {
                                sendGoodsDataBean.photos = null
                            }
                            if (sendGoodsDataBean.content_images != null && sendGoodsDataBean.content_images.isEmpty()) {
                                sendGoodsDataBean.content_images = null
                            }
                        } else {
                            if (sendGoodsDataBean.content_images == null) {
                                sendGoodsDataBean.content_images = ArrayList()
                            }
                            if (sendGoodsDataBean.photos == null) {
                                sendGoodsDataBean.photos = ArrayList()
                            }
                        }
                        // The server image lists are cleared after their nodes are merged, so the
                        // bean passed to the repository carries only photos and content_images.
                        sendGoodsDataBean.netPhotos = null
                        sendGoodsDataBean.netContentImages = null
                        // The observable returned by createGoods or updateGoods becomes the
                        // stream's result, so the subscriber receives the saved GoodsBean.
                        if (sendGoodsDataBean.goodsId == null) {
                            mShopRepository.createGoods(sendGoodsDataBean)
                        } else {
                            mShopRepository.updateGoods(sendGoodsDataBean)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        // Shows a generic publish failure text, while onFailure below shows the
                        // message it is given.
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: GoodsBean) {
                            // When the response has no user, the logged-in user is attached before
                            // the view is updated.
                            if (data.user == null) {
                                data.user = AppApplication.getCurrentLoginAuth().user
                            }
                            mRootView.updateGoodsBean(data)
                            // goodsId is never cleared here, so it still tells an edit apart from
                            // a new publish when choosing the success text.
                            mRootView.showSnackSuccessMessage(mContext.getString(if (sendGoodsDataBean.goodsId != null) R.string.edit_success else R.string.publish_success))
                        }
                    })
            )
        }else{
            // No upload is needed here, so the stream starts from an empty result list and only
            // server images are reused.
            addSubscrebe(Observable.just(arrayListOf<UploadTaskResult>())
                    .flatMap {
                        // 组装数据
                        val imgs = ArrayList<String>()
                        val covers = ArrayList<SendGoodsDataBean.SendMediaBean>()
                        if (sendGoodsDataBean.netPhotos != null && !sendGoodsDataBean.netPhotos.isEmpty()) {
                            for (imagBean in sendGoodsDataBean.netPhotos) {
                                covers.add(SendGoodsDataBean.SendMediaBean(imagBean.image.node))
                            }
                        }
                        if (sendGoodsDataBean.netContentImages != null && !sendGoodsDataBean.netContentImages.isEmpty()) {
                            for (netImagBean in sendGoodsDataBean.netContentImages) {
                                imgs.add(netImagBean.node)
                            }
                        }
                        if (!imgs.isEmpty()) {
                            sendGoodsDataBean.content_images = imgs
                        }
                        if (!covers.isEmpty()) {
                            sendGoodsDataBean.photos = covers
                        }
                        // Same create-or-update rules as the upload path: empty lists become null
                        // on create, and null lists become empty on update.
                        if (sendGoodsDataBean.goodsId == null) {
                            if (sendGoodsDataBean.photos != null && sendGoodsDataBean.photos.isEmpty()) {
                                sendGoodsDataBean.photos = null
                            }
                            if (sendGoodsDataBean.content_images != null && sendGoodsDataBean.content_images.isEmpty()) {
                                sendGoodsDataBean.content_images = null
                            }
                            sendGoodsDataBean.netPhotos = null
                            sendGoodsDataBean.netContentImages = null
                            mShopRepository.createGoods(sendGoodsDataBean)
                        } else {
                            // 编辑时传空列表
                            if (sendGoodsDataBean.content_images == null) {
                                sendGoodsDataBean.content_images = ArrayList()
                            }
                            if (sendGoodsDataBean.photos == null) {
                                sendGoodsDataBean.photos = ArrayList()
                            }
                            sendGoodsDataBean.netPhotos = null
                            sendGoodsDataBean.netContentImages = null
                            mShopRepository.updateGoods(sendGoodsDataBean)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscribeForV2<GoodsBean>() {
                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.publish_goods_fail))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: GoodsBean) {
                            if (data.user == null) {
                                // Here the cached profile for the current user id is preferred,
                                // falling back to the logged-in user when the cache has none.
                                data.user = userInfoRepository.getSingleDataFromCache(AppApplication.getMyUserId()) ?: AppApplication.getCurrentLoginAuth().user
                            }
                            mRootView.updateGoodsBean(data)
                            mRootView.showSnackSuccessMessage(mContext.getString(if (sendGoodsDataBean.goodsId != null) R.string.edit_success else R.string.publish_success))
                        }
                    })
            )
        }



    }

    /**
     * True when at least one image has a non-empty imgUrl; an empty list or a list of placeholders
     * gives false.
     */
    private fun hasUrlImage(seletedGoodsImages: ArrayList<ImageBean>): Boolean {
        var flag = false
       seletedGoodsImages.forEach {
           if(!it.imgUrl.isNullOrEmpty())
               flag = true
       }
        return flag
    }

    /**
     * 判断是否是已经上传过的图片
     */
    private fun hasNetImage(imgUrl: String, sendGoodsDataBean: SendGoodsDataBean): Boolean {
        // Cover images are matched by image.url, skipping entries whose image is null, while
        // content images are matched by their own url.
        if (sendGoodsDataBean.netPhotos != null) {
            for (imagBean in sendGoodsDataBean.netPhotos) {
                if (imagBean.image != null && imgUrl == imagBean.image.url) return true
            }
        }
        if (sendGoodsDataBean.netContentImages != null) {
            for (netImagBean in sendGoodsDataBean.netContentImages) {
                if (imgUrl == netImagBean.url) return true
            }

        }
        return false
    }
}
