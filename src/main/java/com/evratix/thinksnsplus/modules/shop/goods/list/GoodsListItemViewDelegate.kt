/*
 * Binds one goods item into a grid cell by shortening the title to fit the cell, showing price,
 * market price and an optional gold reward, and loading a resized first photo. The cell width is
 * computed once when the delegate is built and is reused both for fitting the title and for the
 * image resize request. isForViewType rejects only items whose id is -1.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TextViewUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsListItemViewDelegate(private val context: Context) : ItemViewDelegate<GoodsBean> {

    /**
     * Half of the screen width left after subtracting three spacing_mid gaps. For example, a 1080
     * px screen with 30 px gaps gives (1080 - 90) / 2 = 495 px.
     */
    private var itemWidth: Int = (DeviceUtils.getScreenWidth(context) - context.getResources()
            .getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2

    override fun convert(holder: ViewHolder?, t: GoodsBean?, lastT: GoodsBean?, position: Int,
                         itemCounts: Int) {
        holder!!

        val title = holder.getTextView(R.id.tv_goods_name)

        // Asks TextViewUtils how many title characters fit on one line, using the title's own
        // paint and the cell's inner width (itemWidth minus spacing_normal on each side).
        val lineMaxNumber = TextViewUtils.getLineMaxNumber(t!!.title, title.paint,
                itemWidth - context.getResources()
                        .getDimensionPixelOffset(R.dimen.spacing_normal) * 2)
        // Allows every line but the last in full, plus 0.6 of the last line, which leaves room for
        // the ellipsis string. For example, maxLines 2 with 12 characters per line gives (1 + 0.6)
        // * 12 = 19.2, truncated to 19.
        val ellipsisNumber = ((title.maxLines - 1 + 0.6) * lineMaxNumber).toInt()
        // A limit of zero or less skips truncation and shows the whole title. This happens with
        // maxLines 0, where (0 - 1 + 0.6) times any count is negative, or when no character fits
        // on a line.
        if (ellipsisNumber > 0 && t!!.title.length > ellipsisNumber) {
            title.text = t!!.title.subSequence(0,
                    ellipsisNumber).toString() + context.getString(R.string.ellipsis)
        } else {
            title.text = t!!.title
        }
        // 商品价格
        holder.setTextColor(R.id.tv_goods_price,
                ContextCompat.getColor(context, if (t.price == 0L) R.color.colorW3 else R.color.colorShopMoney))
        holder.setText(R.id.tv_goods_price, ShopUtils.convertPriceDisplay(context, t.price.toLong()))

        // Both branches set visibility explicitly because holders are reused for other items.
        // INVISIBLE keeps the gold views' space in the layout.
        if(t.score > 0) {
            holder.setVisible(R.id.tv_goods_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_goods_gold_add, View.VISIBLE)
            holder.setVisible(R.id.tv_goods_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_goods_gold, t.score.toString())
            holder.setText(R.id.tv_goods_gold_name, SystemRepository.getGoldName(context.applicationContext))
        } else {
            holder.setVisible(R.id.tv_goods_gold, View.INVISIBLE)
            holder.setVisible(R.id.tv_goods_gold_add, View.INVISIBLE)
            holder.setVisible(R.id.tv_goods_gold_name, View.INVISIBLE)
        }
        // 商品原价
        holder.setText(R.id.tv_market_prcie, context.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(context, t.market_price.toLong())))

        // Stays null when there are no photos. Otherwise only the first photo is used, cast to
        // MediaBean.
        var url: String? = null
        if (t.photos != null && !t.photos.isEmpty()) {
            val vendor = (t.photos[0] as GoodsBean.MediaBean)
                    .getImage().getVendor()
            val url1 = (t.photos[0] as GoodsBean.MediaBean)
                    .getImage().getUrl()
            // Requests a square image of itemWidth by itemWidth so it matches the cell.
            url = ImageUtils.getImageResizeUrl(vendor, url1, itemWidth, itemWidth, 100)
        }
        // A null or empty URL is passed as an empty string, so the loader is still called for this
        // cell.
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), if(TextUtils.isEmpty(url)) "" else url)
    }

    override fun isForViewType(item: GoodsBean?, position: Int): Boolean {
        item!!
        // A null id also counts as this view type. Only id -1 is refused.
        return item.id == null || item.id != -1L
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_goods_list
    }

}
