/*
 * Binds goods categories into a RecyclerView through CommonAdapter with the horizontal item
 * layout, showing each name on a pill whose background follows the chosen flag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.widget.TextView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class CategoriesAdapter : CommonAdapter<GoodsCategoriesBean> {
    /**
     * @param context    上下文
     * @param datas      数据集
     */
    constructor(context: Context, datas: List<GoodsCategoriesBean>) : super(context, R.layout.item_goods_categories_horize, datas) {

    }


    override fun convert(holder: ViewHolder, categoriesBean: GoodsCategoriesBean, position: Int) {
        // The item layout's root view must itself be a TextView, because the holder's itemView is
        // cast directly.
        val tvName = holder.itemView as TextView
        tvName.text = categoriesBean.name
        if (categoriesBean.isChoosed) {
            tvName.setBackgroundResource(R.drawable.shape_bg_circle_theme)
        } else {
            tvName.setBackgroundResource(R.drawable.shape_goods_categories_unchoose_circle)
        }
    }
}
