/*
 * Shows a goods item's optional top and bottom text and a vertical list of its content images,
 * each scaled to screen width. The GoodsBean arrives as a Parcelable in the arguments. initData
 * reads it, fills the text views and builds an adapter over contentImages. bindGoodsBean later
 * shows another bean by refilling that same list in place and notifying the adapter. It therefore
 * needs initData to have run and the view to exist.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.commonconfig.widget.NoPullRecycleView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean.ImagesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsDetailFragment : TSFragment<IBasePresenter>() {

    private var goodsBean: GoodsBean? = null
    private var adapter: CommonAdapter<ImagesBean>? = null
    /**
     * The list the adapter reads. initData may swap in the bean's own list before the adapter is
     * built, and bindGoodsBean then changes it in place.
     */
    private var contentImages: MutableList<ImagesBean> = ArrayList()

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_detail
    }

    override fun initView(rootView: View) {

    }

    override fun setLeftImg(): Int {
        return 0
    }

    fun bindGoodsBean(goodsBean: GoodsBean) {
        this.goodsBean = goodsBean
        // A text view is made visible only when the bean has text. Nothing here hides it again, so
        // text from an earlier bean can stay on screen.
        if (!TextUtils.isEmpty(goodsBean.getTop_text())) {
            getView()!!.findViewById<TextView>(R.id.tv_goods_top_des).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tv_goods_top_des).text = goodsBean.getTop_text()
        }
        if (!TextUtils.isEmpty(goodsBean.getBottom_text())) {
            getView()!!.findViewById<TextView>(R.id.tv_goods_bottom_des).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tv_goods_bottom_des).text = goodsBean.getBottom_text()
        }

        // The list is cleared and refilled rather than reassigned because the adapter holds this
        // list object. A bean with no content images leaves the list empty.
        this.contentImages.clear()
        this.goodsBean?.content_images?.let {
            contentImages.addAll(it)
        }
        // The adapter is created in initData, so this call fails if initData has not run.
        this.adapter!!.notifyDataSetChanged()
    }

    override fun initData() {
        // The bean must come through the arguments, as newInstance supplies it, because the text
        // checks below dereference it.
        arguments?.let {
            goodsBean = it.getParcelable(BUNDLE_DATA_GOODS)
            goodsBean?.content_images?.let {
                contentImages = goodsBean!!.content_images
            }
        }
        if (!TextUtils.isEmpty(goodsBean!!.getTop_text())) {
            getView()!!.findViewById<TextView>(R.id.tv_goods_top_des).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tv_goods_top_des).text = goodsBean!!.getTop_text()
        }
        if (!TextUtils.isEmpty(goodsBean!!.getBottom_text())) {
            getView()!!.findViewById<TextView>(R.id.tv_goods_bottom_des).visibility = View.VISIBLE
            getView()!!.findViewById<TextView>(R.id.tv_goods_bottom_des).text = goodsBean!!.getBottom_text()
        }

        val linearLayoutManager = LinearLayoutManager(context)
        getView()!!.findViewById<NoPullRecycleView>(R.id.rv_goods_detial_pic).layoutManager = linearLayoutManager
        getView()!!.findViewById<NoPullRecycleView>(R.id.rv_goods_detial_pic).addItemDecoration(LinearDecoration(0, 0, 0, 0))

        // Every image row takes this full width, and its height is derived from it in convert.
        val screenWidth = DeviceUtils.getScreenWidth(context!!)
        adapter = object : CommonAdapter<ImagesBean>(context, R.layout.item_goods_detail_imags, contentImages) {
            override fun convert(holder: ViewHolder, picBean: ImagesBean, position: Int) {
                // itemView的高
                val itemViewParams = holder.getView<View>(R.id.iv_image).layoutParams
                itemViewParams.width = screenWidth
                // This keeps the image's aspect ratio at screen width. On a 1080-pixel screen, an
                // 800 by 600 image gets 1080 * 600 / 800 = 810.
                val picHeight = screenWidth * picBean.getHeight() / picBean.getWidth()

                itemViewParams.height = picHeight

                val rb_item = holder.getView<ImageView>(R.id.iv_image)

                // White stands in both while loading and on failure, and the image is cached on
                // disk.
                Glide.with(rb_item.context)
                        .load(picBean.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.white)
                        .error(R.color.white)
                        .into(rb_item)
            }
        }

        getView()!!.findViewById<NoPullRecycleView>(R.id.rv_goods_detial_pic).adapter = adapter

    }

    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    companion object {

        const val BUNDLE_DATA_GOODS = "bundle_data_goods"

        /**
         * Stores the bean under BUNDLE_DATA_GOODS, the key initData reads it back from.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsDetailFragment {
            val fragment = GoodsDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = bundle

            return fragment
        }
    }
}
