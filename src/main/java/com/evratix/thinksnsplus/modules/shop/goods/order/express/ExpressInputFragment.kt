/*
 * Works in one of two modes, chosen by the arguments: it either edits the parcel it was given or
 * adds a parcel to the order it was given. The company arrives by event bus from the company list.
 * Saving goes to the presenter, which answers through onExpressSaved. That method posts the
 * matching event and closes the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The express company (picked from the company list) and the parcel's number. Saving a new parcel posts the
 * order with one more parcel (event_update_goods_order); saving an edited one posts the parcel
 * (event_update_goods_order_express).
 */
class ExpressInputFragment : TSFragment<ExpressInputContract.Presenter>(), ExpressInputContract.View {
    private var express: ExpressInfoBean? = null
    private var order: GoodsOrderBean? = null
    private var company: ExpressCompany? = null

    override fun getBodyLayoutId() = R.layout.fragment_express_input

    override fun setCenterTitle(): String = getString(R.string.input_send_goods_info)

    override fun setRightTitle(): String = getString(R.string.address_save)

    override fun useEventBus() = true

    override fun initView(rootView: View) {
        express = arguments?.getParcelable(ExpressInputActivity.BUNDLE_EXPRESS_INFO)
        order = arguments?.getParcelable(ExpressInputActivity.BUNDLE_GOODS_ORDER)
        // When editing, the company and the number are filled in from the parcel.
        express?.let {
            chooseCompany(it.company)
            rootView.findViewById<EditText>(R.id.et_number).setText(it.number)
        }
        rootView.findViewById<View>(R.id.tv_company).setOnClickListener {
            // No result is read from this screen; the choice comes back as an event through
            // chooseCompany.
            startActivity(Intent(mActivity, CompanyListActivity::class.java))
        }
    }

    @Subscriber(tag = "event_get_choose_company")
    fun chooseCompany(expressCompany: ExpressCompany) {
        company = expressCompany
        mRootView.findViewById<TextView>(R.id.tv_company).text = expressCompany.name
    }

    override fun setRightClick() {
        val number = mRootView.findViewById<EditText>(R.id.et_number).text.toString().trim()
        val chosen = company
        // Both a company and a non-blank number are needed, and the number is trimmed first.
        if (chosen == null || number.isEmpty()) {
            showSnackErrorMessage(getString(R.string.express_incomplete))
            return
        }
        // A null parcel id means a new parcel. The order id comes from the order, or else from the
        // parcel's order_id.
        mPresenter.saveExpress(express?.id, order?.id ?: express!!.order_id, chosen.id, number)
    }

    override fun onExpressSaved(express: ExpressInfoBean) {
        val shipped = order
        // With an order, the count goes up by one and the order is posted, which
        // OrderDetailFragment.updateOrder picks up. Otherwise the parcel is posted, which
        // updateExpress picks up.
        if (shipped == null) {
            EventBus.getDefault().post(express, "event_update_goods_order_express")
        } else {
            shipped.expresses_count = shipped.expresses_count + 1
            EventBus.getDefault().post(shipped, "event_update_goods_order")
        }
        mActivity.finish()
    }
}
