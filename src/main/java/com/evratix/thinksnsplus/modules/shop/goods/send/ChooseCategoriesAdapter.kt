/*
 * Renders goods categories for selection in a RecyclerView through CommonAdapter; each item is a
 * TextView whose background and text colour switch between chosen and unchosen styles.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ChooseCategoriesAdapter : CommonAdapter<GoodsCategoriesBean> {
    /**
     * @param context    上下文
     * @param datas      数据集
     */
    constructor(context: Context, datas: List<GoodsCategoriesBean>) : super(context, R.layout.item_goods_categories, datas) {

    }


    override fun convert(holder: ViewHolder, categoriesBean: GoodsCategoriesBean, position: Int) {
        // Casts the holder's root view, so item_goods_categories must have a TextView root.
        val tvName = holder.itemView as TextView
        tvName.text = categoriesBean.name
        // Each branch sets both the background and the text colour, so a recycled view never keeps
        // the other state's look.
        if (categoriesBean.isChoosed) {
            tvName.setBackgroundResource(R.drawable.shape_goods_categories_choosed)
            tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.white))
        } else {
            tvName.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tvName.setTextColor(ContextCompat.getColor(tvName.context, R.color.colorW3))
        }
    }
}
