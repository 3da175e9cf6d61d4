/*
 * Binds a list of plain strings to rows of item_goods_address_limit, each shown in one text
 * colour.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evratix.thinksnsplus.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GoodsBuyAddressLimitAdapter(context: Context, datas: ArrayList<String>,val textColor:Int = R.color.important_for_content) : CommonAdapter<String>(context, R.layout.item_goods_address_limit, datas) {

    override fun convert(holder: ViewHolder, data: String, position: Int) {
        // The row layout's root view must be a TextView, or this cast throws.
        val textView = holder.itemView as TextView
        textView.text = data
        // textColor is a colour resource id, resolved against the row's context each time a row is
        // bound.
        textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
    }
}
