/*
 * Lets the user edit the top and bottom description text and the content images of a goods item
 * being published, then either publish or hand the edits back to the caller. initData reads three
 * serializable objects from the arguments and fills the text fields. It turns network content
 * images into list entries, builds the photo selector and the image list, and then binds text
 * watchers. The watchers write into the shared send-data bean. Back or the left button returns all
 * three objects through setResult; the right button passes them to the presenter, and a timed-out
 * success prompt posts event bus events and closes the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.DrawableProvider
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_edit_goods_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 *
 * @describe  商品编辑页的富文本页面
 *
 */
class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * List backing the adapter and shared with the presenter: entries with imgUrl are local files,
     * entries with url are network images, and an entry with neither is the "add" placeholder.
     */
    private lateinit var mSelectedContentPhotos: ArrayList<ImageBean>
    private lateinit var mSendGoodsDataBean: SendGoodsDataBean
    private lateinit var mSeletedGoodsImages: ArrayList<ImageBean>
    /**
     * Set by the presenter through updateGoodsBean; a successful publish of new goods dereferences
     * it with !!.
     */
    private var mGoodsBean: GoodsBean? = null
    private var mAdapter: CommonAdapter<ImageBean>? = null
    /*
   * 已选中的图片
   * */
    private var mOldPhotos: List<ImageBean>? = null

    /**
     * Built by initPhotoSelector before initPhotoList, so the item click handlers can use it with
     * !!.
     */
    private var mPhotoSelectorImpl: PhotoSelectorImpl? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_edit_goods_detail
    }

    override fun updateGoodsBean(data: GoodsBean){
        mGoodsBean = data
    }

    override fun initView(rootView: View) {

    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    override fun setLeftClick() {
        finishWithResult()
    }

    override fun setRightClick() {
        // Hands the current text bean, goods images and content photos to the presenter, which
        // does the actual publishing.
        mPresenter.publishGoods(mSendGoodsDataBean, mSeletedGoodsImages, mSelectedContentPhotos)
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Only a success prompt closes the page. A non-null goodsId means existing goods were
        // edited, so the updated bean is broadcast; otherwise the list is told to refresh and the
        // new goods' detail page opens.
        if (prompt == Prompt.SUCCESS && mActivity != null) {
            ActivityHandler.getInstance().removeActivity(SendGoodsActivity::class.java)
            if (mSendGoodsDataBean.goodsId != null){
                EventBus.getDefault().post(mGoodsBean, "goods_updated")
            }else{
                EventBus.getDefault().post("", "goods_list_refresh")
                GoodsDetailActivity.start(mActivity, mGoodsBean!!)
            }
            mActivity.finish()
        }
    }


    /**
     * Returns the edited state under the same keys the arguments were read from, so it can only
     * run after initData has set the lateinit fields.
     */
    private fun finishWithResult() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY_SEND_GOODS_DATA, mSendGoodsDataBean)
        bundle.putSerializable(BUNDLE_KEY_SELECTED_GOODS_IMAGES, mSeletedGoodsImages)
        bundle.putSerializable(BUNDLE_KEY_CONTENT_SELECTED_PHOTOS, mSelectedContentPhotos)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun setRightTitle(): String {
        return getString(R.string.publish)
    }

    override fun setCenterTitle(): String {
        return getString(R.string.edit_goods_detail)
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * An empty ImageBean has neither imgUrl nor url, so convert renders it as the tip tile that
     * opens the selector.
     */
    private fun addPlaceholderPhoto() {
        mSelectedContentPhotos.add(ImageBean())
    }

    private fun bindTextWatchers() {
        // Subscriptions end with the fragment lifecycle; initData binds them only after setText,
        // so the text it restores is already in place.
        RxTextView.afterTextChangeEvents(et_goods_top_des).compose(this.bindToLifecycle<TextViewAfterTextChangeEvent>()).subscribe { topText -> updateTopText(topText) }
        RxTextView.afterTextChangeEvents(et_goods_bottom_des).compose(this.bindToLifecycle<TextViewAfterTextChangeEvent>()).subscribe { bottomText -> updateBottomText(bottomText) }

    }

    private fun updateBottomText(bottomText: TextViewAfterTextChangeEvent) {
        if (!TextUtils.isEmpty(bottomText.editable())) {
            // The trim predicate strips leading and trailing spaces and control characters, so an
            // editable holding "  " stores "" rather than null.
            mSendGoodsDataBean.bottom_text = bottomText.editable()!!.toString().trim { it <= ' ' }

        } else {
            mSendGoodsDataBean.bottom_text = null
        }
    }

    private fun updateTopText(topText: TextViewAfterTextChangeEvent) {
        if (!TextUtils.isEmpty(topText.editable())) {
            mSendGoodsDataBean.top_text = topText.editable()!!.toString().trim { it <= ' ' }

        } else {
            mSendGoodsDataBean.top_text = null
        }
    }

    private fun initPhotoList() {
        // 初始化布局管理器
        val layoutManager = LinearLayoutManager(context)

        // 设置显示
        with(rv_goods_pics) {
            setHasFixedSize(false)
            setLayoutManager(layoutManager)
            addItemDecoration(LinearDecoration(0, 0, 0, 0))
        }
        // A passed-in list that is still empty gets one placeholder, so the list is never blank.
        if (mSelectedContentPhotos.isEmpty()) {
            addPlaceholderPhoto()
        }
        // Each image fills the screen width minus two spacing_mid margins, e.g. 1080 - 2 × 30 =
        // 1020 px.
        val itemWidth = DeviceUtils.getScreenWidth(context!!) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 2
        // 初始化列表
        mAdapter = object : CommonAdapter<ImageBean>(context, R.layout.item_goods_content_image, mSelectedContentPhotos) {
            override fun convert(holder: ViewHolder, imageBean: ImageBean, position: Int) {

                val imageView = holder.getView<FilterImageView>(R.id.iv_image)
                val tvTip = holder.getView<View>(R.id.tv_tip)
                val ivDelete = holder.getView<View>(R.id.iv_delete)
                val rlCoanter = holder.getView<RelativeLayout>(R.id.rl_coanter)
                val ll_image_cotainer = holder.getView<FrameLayout>(R.id.ll_image_cotainer)

                // item 间距
                var top = rlCoanter.paddingLeft
                // The value named left goes into the top slot of setPadding below, so the first
                // item gets spacing_mid above it when it holds an image.
                var left = if (position == 0 && (!TextUtils.isEmpty(imageBean.imgUrl) || !TextUtils.isEmpty(imageBean.url)))
                    resources.getDimensionPixelOffset(R.dimen.spacing_mid)
                else
                    0
                var right = rlCoanter.paddingRight
                // The value named bottom adds spacing_mid below the item at size - 2, the last
                // real image when the list ends with one placeholder.
                var bottom = if (position > 0 && position == mSelectedContentPhotos.size - 2)
                    resources.getDimensionPixelOffset(R.dimen.spacing_mid)
                else
                    0
                rlCoanter.setPadding(top, left, right, bottom)
                // Placeholders after position 0 get spacing_normal above them to separate them
                // from the image before.
                ll_image_cotainer.setPadding(ll_image_cotainer.paddingLeft, if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url) && position !=0) resources.getDimensionPixelOffset(R.dimen.spacing_normal) else 0, ll_image_cotainer.paddingRight, ll_image_cotainer.paddingBottom)

                val lp = imageView.layoutParams as RelativeLayout.LayoutParams
                lp.width = itemWidth
                if (!TextUtils.isEmpty(imageBean.imgUrl)) {
                    tvTip.visibility = View.GONE
                    val mOptions = DrawableProvider.getPicsWHByFile(imageBean.imgUrl)
                    val width = mOptions.outWidth
                    val height = mOptions.outHeight
                    // Height keeps the file's aspect ratio with integer maths, e.g. 800×600 at
                    // width 1020 gives 1020 × 600 / 800 = 765; a zero dimension falls back to half
                    // the width.
                    if (width * height == 0) {
                        lp.height = itemWidth / 2
                    } else {
                        lp.height = itemWidth * height / width
                    }
                    mOptions.inJustDecodeBounds = false

                    ImageUtils.loadImageDefault(imageView, imageBean.imgUrl)
                    imageView.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                } else if (!TextUtils.isEmpty(imageBean.url)) {
                    tvTip.visibility = View.GONE
                    // Network images use the stored width and height. A width of 0 falls back
                    // to a 2:1 box.
                    if (imageBean.width.toInt() == 0) {
                        lp.height = itemWidth / 2
                    } else {
                        lp.height = itemWidth * imageBean.height.toInt() / imageBean.width.toInt()
                    }
                    ImageUtils.loadImageDefault(imageView, imageBean.url)
                    imageView.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))

                } else {
                    imageView.setIshowGifTag(false)
                    tvTip.visibility = View.VISIBLE
                    imageView.setImageResource(R.color.white)
                    // Placeholders use a fixed 170dp tile with the tip shown.
                    lp.height = ConvertUtils.dp2px(context, 170f)
                }

                // The delete icon shows only on position 0, and only when that entry holds a local
                // or network image.
                ivDelete.visibility = if (position == 0) (if (!TextUtils.isEmpty(imageBean.url) || !TextUtils.isEmpty(imageBean.imgUrl)) View.VISIBLE else View.INVISIBLE) else View.INVISIBLE

                ivDelete.setOnClickListener {
                    // Deleting clears every content photo, not just this one, and drops
                    // netContentImages so loadNetContentImages cannot bring them back; one
                    // placeholder remains.
                    mSelectedContentPhotos.clear()
                    if (mSendGoodsDataBean.netContentImages != null)
                        mSendGoodsDataBean.netContentImages = null
                    addPlaceholderPhoto()
                    mAdapter!!.notifyDataSetChanged()
                }

                rlCoanter.setOnClickListener {
                    // Network images ignore taps, and local images fall through the imgUrl check,
                    // so in practice only a placeholder opens the selector.
                    if (!TextUtils.isEmpty(imageBean.url)) {
                        return@setOnClickListener
                    }
                    try {
                        DeviceUtils.hideSoftKeyboard(context, it)
                        if (TextUtils.isEmpty(imageBean.imgUrl)) {
                            val images = ArrayList<String>()

                            // Collects the paths of local images already chosen so the selector
                            // opens with them preselected.
                            for (i in 0 until mSelectedContentPhotos.size) {
                                if (!TextUtils.isEmpty(mSelectedContentPhotos[i].imgUrl)) {
                                    images.add(mSelectedContentPhotos[i].imgUrl)
                                }
                            }
                            // The static page name lets sendDynamicPhotFirstOpenSendDynamicPage
                            // tell that the selector result belongs to this page.
                            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = EditGoodsDetailFragment::class.java.simpleName
                            // A snapshot taken before picking, which getPhotoSuccess compares
                            // against to skip rebuilding when nothing changed.
                            mOldPhotos = ArrayList(mSelectedContentPhotos)
                            mPhotoSelectorImpl!!.getPhotoListFromSelector(PHOTO_SELECT_COUNT, images)
                        }
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                    }
                }
            }
        }
        rv_goods_pics.adapter = mAdapter

    }

    /**
     * The module receives this fragment both as host and as the IPhotoBackListener that gets
     * getPhotoSuccess and getPhotoFailure.
     */
    private fun initPhotoSelector() {
        mPhotoSelectorImpl = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl()
    }

    /**
     * Order matters: clearing first lets loadNetContentImages pass its empty check and re-add
     * network images, without a placeholder, ahead of the new picks. A single placeholder is then
     * appended at the end.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        if (isPhotoListChanged(mOldPhotos, photoList)){
            mSelectedContentPhotos.clear()
            loadNetContentImages(false)
            mSelectedContentPhotos.addAll(photoList)
            addPlaceholderPhoto()
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun getPhotoFailure(errorMsg: String) {
        ToastUtils.showToast(context, errorMsg)
    }

    private fun isPhotoListChanged(oldPhotos: List<ImageBean>?, newPhotos: List<ImageBean>?) : Boolean {
        if (newPhotos == null || newPhotos.isEmpty()) {
            // An empty pick counts as a change only if the old list held more than one entry, that
            // is, more than a lone placeholder.
            return (oldPhotos != null && oldPhotos.size > 1)
        }
        if (oldPhotos == null || oldPhotos.isEmpty()) {
            return true
        }
        // The old size drops a trailing entry without imgUrl, e.g. [a, b, placeholder] counts as 2
        // and matches a new list of size 2.
        if ((if (TextUtils.isEmpty(oldPhotos[oldPhotos.size - 1].imgUrl)) oldPhotos.size - 1 else oldPhotos.size) != newPhotos.size) {
            return true
        }
        for (i in newPhotos.indices) {
            val newPhoto = newPhotos[i]
            val oldPhoto = oldPhotos[i]
            // This returns true unless the new entry has a non-null toll that differs from the old
            // one, so any entry with a null toll reports a change here.
            if (!(newPhoto.toll != null && newPhoto.toll != oldPhoto.toll)) {
                return true
            }
            // Otherwise falls back to ImageBean equality for each position.
            if (oldPhoto != newPhoto) {
                return true
            }
        }
        return false
    }

    override fun initData() {
        if (arguments != null) {
            // All three keys must be present in the arguments, because the lateinit fields are
            // read right after this block.
            mSendGoodsDataBean = arguments!!.getSerializable(BUNDLE_KEY_SEND_GOODS_DATA) as SendGoodsDataBean
            mSeletedGoodsImages = arguments!!.getSerializable(BUNDLE_KEY_SELECTED_GOODS_IMAGES) as ArrayList<ImageBean>
            mSelectedContentPhotos = arguments!!.getSerializable(BUNDLE_KEY_CONTENT_SELECTED_PHOTOS) as ArrayList<ImageBean>

        }

        if (!TextUtils.isEmpty(mSendGoodsDataBean.bottom_text)) {
            et_goods_bottom_des.setText(mSendGoodsDataBean.bottom_text)
        }

        if (!TextUtils.isEmpty(mSendGoodsDataBean.top_text)) {
            with(et_goods_top_des) {
                setText(mSendGoodsDataBean.top_text)
                // Puts the cursor after the restored top text.
                setSelection(mSendGoodsDataBean.top_text.length)
            }
        }

        // Network images go in before initPhotoList, so its empty check sees them. The selector is
        // built before the list that calls it, and watchers are bound last.
        loadNetContentImages(true)
        initPhotoSelector()
        initPhotoList()
        bindTextWatchers()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /*
  通过网络请求更新的已选择图片
  */
    private fun loadNetContentImages(needPlaceHolder: Boolean) {
        // Converts only into an empty list, so network images already in the passed list are not
        // added twice; each copy keeps url, mime type, width and height.
        if (mSelectedContentPhotos.isEmpty()) {
            if (mSendGoodsDataBean.netContentImages != null) {
                mSendGoodsDataBean.netContentImages.forEach {
                    val imageBean = ImageBean().apply {
                        url = it.url
                        imgMimeType = it.imgMimeType
                        width = it.width
                        height = it.height
                    }
                    mSelectedContentPhotos.add(imageBean)
                }
                if (needPlaceHolder){
                    addPlaceholderPhoto()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call skips forwarding when the selector has not been built yet.
        mPhotoSelectorImpl?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 调用库时启动的fragment和接收传递的数据
     *
     * @param photoData
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(photoData: Intent) {
        // Acts only when the last selector request came from this page, replaying the intent as
        // request code 1000 with RESULT_OK.
        if (mPhotoSelectorImpl != null &&
                (EditGoodsDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            mPhotoSelectorImpl!!.onActivityResult(1000, Activity.RESULT_OK, photoData)
        }
    }


    companion object {

        /**
         * Upper bound passed to the selector on each pick.
         */
        const val PHOTO_SELECT_COUNT = 20 // 图片最大可选数量

        /**
         * These keys are used both to read the arguments in initData and to write the result
         * extras in finishWithResult.
         */
        const val BUNDLE_KEY_SEND_GOODS_DATA = "bundle_send_goods_data"
        const val BUNDLE_KEY_SELECTED_GOODS_IMAGES = "bundle_send_goods_selected_local_photos"
        const val BUNDLE_KEY_CONTENT_SELECTED_PHOTOS = "bundle_send_goods_content_selected_local_photos"

        /**
         * The bundle should carry the three keys below, which initData casts without checks.
         */
        fun newInstance(bundle: Bundle?): EditGoodsDetailFragment {
            val fragment = EditGoodsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
