/*
 * Feeds a FlowLayout tag list of option strings, drawing the final entry as an add button and
 * every other entry as a removable tag. Taps on a tag's cancel icon are throttled and reported by
 * position to the listener set through setOnCancelClickListener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.concurrent.TimeUnit

class ChooseOptionsAdapter(private var context: Context, datas: List<String>) : TagAdapter<String>(datas) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(parent: FlowLayout, position: Int, data: String): View {
        val view = inflater.inflate(R.layout.item_goods_options, parent, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val ivCancle = view.findViewById<ImageView>(R.id.iv_cancle)
        // The last position is the add entry: with three strings, position 2 gets the add icon and
        // a hidden cancel icon, while 0 and 1 stay removable.
        if (count - 1 == position) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorW3))
            tvName.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.ico_goods_add)
                , null, null, null)
            ivCancle.visibility = View.INVISIBLE
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
            tvName.setCompoundDrawables(null, null, null, null)
            ivCancle.visibility = View.VISIBLE
            // Repeat taps within one second are dropped, and the position is captured when the
            // view is built.
            RxView.clicks(ivCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                cancelListener?.run {
                    this.onCancelClick(position)
                }
            }
        }
        tvName.text = data
        return view
    }

    /**
     * While no listener is set, cancel taps are ignored.
     */
    private var cancelListener :OnCancelClickListener? = null

    fun setOnCancelClickListener(l:OnCancelClickListener){
        cancelListener = l
    }

    interface OnCancelClickListener{

        fun onCancelClick(position: Int)

    }


}
