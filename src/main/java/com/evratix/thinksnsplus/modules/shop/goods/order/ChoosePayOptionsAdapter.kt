/*
 * Shows each pay-option string as a TextView tag in a FlowLayout and keeps one chosen index.
 * Clicking a different tag stores its position, calls notifyDataChanged so every tag is redrawn
 * with the new highlight, then tells the listener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.concurrent.TimeUnit

class ChoosePayOptionsAdapter(context: Context, datas: List<String>, choosedPosition: Int) : TagAdapter<String>(datas) {

    private val inflater = LayoutInflater.from(context)
    private var itemChoosedListener: OnItemChoosedListener? = null
    /**
     * Starts at the constructor index; an index outside the list highlights no tag.
     */
    private var chosenPosition = choosedPosition
    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val tv = inflater.inflate(R.layout.item_pay_choose_options,
                parent, false) as TextView
        tv.text = data
        //也可以通过状态选择器实现
        if (chosenPosition == position) {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context,R.color.important_for_content))
        } else {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context,R.color.colorW3))
        }
        // Each getView call subscribes again; throttleFirst drops further clicks within one second
        // of the first.
        RxView.clicks(tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Clicking the already chosen tag neither redraws nor notifies.
                    if (position == chosenPosition) return@subscribe
                    // Set before redrawing so getView colors the new choice.
                    chosenPosition = position
                    notifyDataChanged()
                    // With no listener set, only the highlight changes.
                    itemChoosedListener?.onItemChoosed(position,data)
                }
        return tv
    }

    fun setItemChoosedListener(l: OnItemChoosedListener) {
        this.itemChoosedListener = l
    }

    interface OnItemChoosedListener {
        fun onItemChoosed(positon: Int,data:String)
    }
}
