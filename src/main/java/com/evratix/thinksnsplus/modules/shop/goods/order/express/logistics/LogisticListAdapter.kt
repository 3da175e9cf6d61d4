/*
 * Binds each tracking entry to a timeline row. The text and time are filled in first, then the
 * connector lines, dot icon and colours are chosen by position, so the first row stands out and
 * the last row ends the line.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListAdapter(context: Context?, layoutId: Int, datas: MutableList<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val vLineTop = holder.getView<View>(R.id.view_line_top)
        val vLineEnd = holder.getView<View>(R.id.view_line_end)
        val vDot = holder.getView<View>(R.id.view_dot)
        val vLineW = holder.getView<View>(R.id.view_line_w)

        tvInfo.text = data.content

        // Times containing a T are passed through TimeUtils.getNormalTimeClearT; any other string
        // is shown unchanged.
        var time = data.time
        if (time.contains("T")) {
            time = TimeUtils.getNormalTimeClearT(data.time)
        }
        tvTime.text = time

        // Rows are recycled, so each branch sets every line's visibility and colour itself rather
        // than relying on what a previous binding left behind.
        if (position == 0) {
            vLineTop.visibility = View.GONE
            vLineEnd.visibility = View.VISIBLE
            vLineW.visibility = View.VISIBLE
            vLineEnd.setBackgroundResource(R.color.express_color)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
            // status 3: delivery finished
            if (data.status == 3) {
                vDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished)
            } else {
                vDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
            }
        } else {
            // The connector above row 1 links to row 0, so it takes the highlight colour; rows
            // further down use the muted colour.
            if (position == 1){
                vLineTop.setBackgroundResource(R.color.express_color)
            } else {
                vLineTop.setBackgroundResource(R.color.colorW4)
            }
            vLineTop.visibility = View.VISIBLE
            vLineEnd.visibility = View.VISIBLE
            vLineW.visibility = View.VISIBLE
            vDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
        }

        // With three entries, row 2 hides both lower lines. With one entry, row 0 has its top line
        // hidden above and its lower lines hidden here, leaving only the dot.
        if (itemCount - 1 == position) {
            vLineEnd.visibility = View.GONE
            vLineW.visibility = View.GONE
        }

    }


}
