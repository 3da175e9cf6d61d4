/*
 * Binds each GoodsAddressBean to a list row: name, phone, a joined address line, a default tag,
 * and an edit button whose clicks are passed by position to an optional listener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.android.schedulers.AndroidSchedulers

class GoodsAddressListAdapter(context: Context, datas: List<GoodsAddressBean>) : CommonAdapter<GoodsAddressBean>(context, R.layout.item_goods_address, datas) {
    var editClickListener: OnEditClickLisener? = null
    override fun convert(holder: ViewHolder, data: GoodsAddressBean, position: Int) {
        holder.setText(R.id.tv_name, data.name)
        holder.setText(R.id.tv_phone, data.phone)
        // Province, city and county are added only when non-empty, then the detail is always
        // added, with no separators; for example province A, empty city, county C and detail D
        // give ACD.
        var detailAddress = ""
        if (!data.province.isNullOrEmpty()) {
            detailAddress += data.province
        }
        if (!data.city.isNullOrEmpty()) {
            detailAddress += data.city
        }
        if (!data.county.isNullOrEmpty()) {
            detailAddress += data.county
        }
        detailAddress += data.detail
        holder.setText(R.id.tv_detail, detailAddress.trim())

        holder.setVisible(R.id.tv_default_tag, if (data.isIs_default) View.VISIBLE else View.GONE)

        // A click subscription is made each time a row is bound, and it reports the position
        // captured at that bind.
        RxView.clicks(holder.getView(R.id.tv_edit))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    editClickListener?.onEditClick(position)
                }

    }

    interface OnEditClickLisener {
        fun onEditClick(position: Int)
    }
}
