/*
 * Binds one knowledge item into a list cell: title, subtitle, order count, price or free label,
 * gold reward and cover image. Status 0 marks an unpublished course, which shows the not-published
 * label and hides the gold area and the order count. Any other status shows the gold area and
 * order count and hides the label. isForViewType rejects only items whose id is -1.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

class KownsListItemViewDelegate(private val context: Context) : ItemViewDelegate<KownledgeBean> {

    private var itemWidth: Int = (DeviceUtils.getScreenWidth(context) - context.getResources()
            .getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2

    override fun convert(holder: ViewHolder?, t: KownledgeBean?, lastT: KownledgeBean?, position: Int,
                         itemCounts: Int) {
        holder!!

        val title = holder.getTextView(R.id.tv_kown_title)
        title.text = t!!.title
        holder.getTextView(R.id.tv_kown_sub_title).text = t.subtitle
        // Fills the kown_joined_number format string with orders_count.
        holder.getTextView(R.id.tv_kown_join).text = String.format(context.getString(R.string.kown_joined_number), t.orders_count)
        val price: String
        // A positive price is shown in the money color, prefixed with a fixed currency character
        // and converted by ShopUtils. A zero or negative price shows the free string in the
        // important_for_content color.
        if (t.price > 0) {
            holder.getTextView(R.id.tv_kown_price).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.colorShopMoney))
            price = "\uffe5" + ShopUtils.convertPriceToStr(context, t.price.toLong())
        } else {
            holder.getTextView(R.id.tv_kown_price).setTextColor(ContextCompat.getColor(holder.convertView.context, R.color.important_for_content))
            price = holder.convertView.resources.getString(R.string.free)
        }
        holder.getTextView(R.id.tv_kown_price).text = price
        // These three visibility calls all depend on status, so every bind sets each view for the
        // current item even when the holder is reused.
        holder.setVisible(R.id.rl_gold, if (t.status == 0) View.GONE else View.VISIBLE)
        // 未发布的课程
        holder.setVisible(R.id.txt_not_pub, if (t.status != 0) View.GONE else View.VISIBLE)
        // 购买人数
        holder.setVisible(R.id.tv_kown_join, if (t.status == 0) View.GONE else View.VISIBLE)

        // Both branches set visibility explicitly because holders are reused for other items.
        // INVISIBLE keeps the gold views' space in the layout.
        if(t.score > 0) {
            holder.setVisible(R.id.tv_kown_gold, View.VISIBLE)
            holder.setVisible(R.id.tv_kown_gold_add, View.VISIBLE)
            holder.setVisible(R.id.tv_kown_gold_name, View.VISIBLE)
            holder.setText(R.id.tv_kown_gold, t.score.toString())
            holder.setText(R.id.tv_kown_gold_name, SystemRepository.getGoldName(context.applicationContext))
        } else {
            holder.setVisible(R.id.tv_kown_gold, View.INVISIBLE)
            holder.setVisible(R.id.tv_kown_gold_add, View.INVISIBLE)
            holder.setVisible(R.id.tv_kown_gold_name, View.INVISIBLE)
        }

        // An empty cover URL is passed as an empty string, so the loader is still called for this
        // cell.
        val url = if(TextUtils.isEmpty(t.cover.url)) "" else t.cover.url
        ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_kown_pic), url)
    }

    override fun isForViewType(item: KownledgeBean?, position: Int): Boolean {
        item!!
        // A null id also counts as this view type. Only id -1 is refused.
        return item.id == null || item.id != -1L
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_kownledge_list
    }

}
