/*
 * Binds each GoodsBean into an item_goods_list cell. It shortens the title to fit, colours and
 * formats the price, shows or hides the gold-score views, fills the struck-through market price
 * and loads a resized first photo. The cell width is computed once when the adapter is built. That
 * width sets both the title's width budget and the thumbnail resize request.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TextViewUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsListAdapter(context: Context, datas: List<GoodsBean>) :
        CommonAdapter<GoodsBean>(context, R.layout.item_goods_list, datas) {

    /**
     * The screen width minus three mid spacings (left edge, middle gap, right edge), halved for
     * two columns; for example, a 1080px screen with a 30px spacing gives (1080 - 90) / 2 = 495px.
     */
    private val itemWidth: Int = (DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2

    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        val goodsName = holder.getTextView(R.id.tv_goods_name)
        val titleMaxWidth =
                itemWidth - context.resources.getDimensionPixelOffset(R.dimen.spacing_normal) * 2
        val maxLines = TextViewUtils.getLineMaxNumber(data.title, goodsName.paint, titleMaxWidth)
        // The character budget is the view's maxLines minus one, plus the 0.6 ratio, times the
        // helper's result, truncated; for example, maxLines 2 and a result of 20 give (2 - 1 +
        // 0.6) * 20 = 32 characters.
        val maxTitleLength = ((goodsName.maxLines - 1 + lineSpacingRatio) * maxLines).toInt()
        // A budget of zero or less skips truncation, so the full title is shown.
        if (maxTitleLength > 0 && data.title.length > maxTitleLength) {
            goodsName.text = data.title.subSequence(0, maxTitleLength).toString() +
                    context.getString(R.string.ellipsis)
        } else {
            goodsName.text = data.title
        }
        // 金钱价格
        holder.setTextColor(R.id.tv_goods_price, if (data.price == 0L) ContextCompat.getColor(
                mContext,
                R.color.colorW3
        ) else ContextCompat.getColor(mContext, R.color.colorShopMoney))
        // A price of exactly 0 got the colorW3 colour above instead of the shop money colour.
        holder.setText(R.id.tv_goods_price, ShopUtils.convertPriceDisplay(mContext, data.price))
        // The three gold views appear only for a positive score. Otherwise they are INVISIBLE
        // rather than GONE, so they keep their layout space.
        if (data.score > 0) {
            holder.setVisible(R.id.tv_goods_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_goods_gold_add, View.VISIBLE)
            holder.setVisible(R.id.tv_goods_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_goods_gold, data.score.toString())
            holder.setText(
                    R.id.tv_goods_gold_name,
                    SystemRepository.getGoldName(context!!.applicationContext)
            )
        } else {
            holder.setVisible(R.id.tv_goods_gold, View.INVISIBLE)
            holder.setVisible(R.id.tv_goods_gold_add, View.INVISIBLE)
            holder.setVisible(R.id.tv_goods_gold_name, View.INVISIBLE)
        }

        // 划线价格
        holder.setText(
                R.id.tv_market_prcie, mContext.getString(
                R.string.goods_origin_format,
                ShopUtils.convertPriceToStr(mContext, data.market_price)
        )
        )

        // Only the first photo is used, resized to the square cell width; null or empty photos
        // leave this null.
        var goodsThumb: String? = null
        data.photos?.let {
            if (it.isNotEmpty()) {
                goodsThumb = ImageUtils.getImageResizeUrl(
                        it[0].image.vendor, it[0].image.url,
                        itemWidth, itemWidth, 100
                )
            }
        }

        // A missing thumbnail is passed on as an empty string rather than null.
        ImageUtils.loadImageDefault(
                holder.getImageViwe(R.id.iv_goods_pic),
                if (goodsThumb.isNullOrEmpty()) "" else goodsThumb!!
        )
    }

    companion object {
        /**
         * Fraction of one extra line added to the title budget in convert.
         */
        const val lineSpacingRatio = 0.6 // 多行 商店标题显示比例
    }
}
