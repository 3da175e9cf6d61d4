/*
 * Keeps each order choice in a field that the view listeners update, and reads them all when the
 * pay button is tapped. The address can arrive two ways. The presenter's address list arrives
 * through updateDefaultAddress, which only fills an empty address. The address list screen answers
 * through onActivityResult. Every change to the count or to the original-price box goes through
 * showCount, which prices the total again. Paying disables the button until the presenter calls
 * updatePayButtonState, and the presenter reports back through showPayResultPop,
 * showGoodsBuyLimitPop and showBuyingReadingPop.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListFragment
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Checkout of one goods item: the shipping address (the default one, or one picked from the list), the
 * option, the count, buying at the original price (money only, no limits), a remark and the way to pay.
 * The presenter checks the limits and the area, makes the order and pays it.
 */
class GoodsOrderFragment : TSFragment<GoodsOrderContract.Presenter>(), GoodsOrderContract.View {
    /**
     * Read from the arguments in initView; the !! throws if the goods bean is missing.
     */
    private lateinit var goods: GoodsBean
    /**
     * Null until the presenter's list or the address picker supplies one; pay will not go on while
     * it is null.
     */
    private var address: GoodsAddressBean? = null
    /**
     * Starts as the first option; stays null when the goods has no options, and is sent to goPay
     * that way.
     */
    private var option: String? = null
    /**
     * Never below 1, since every change goes through showCount.
     */
    private var count = 1
    /**
     * Matches the first entry of the pay list, so balance holds until another way is tapped.
     */
    private var payType = PAY_TYPES[0]
    /**
     * The buying confirmation popup, built again on each showBuyingReadingPop and dismissed with
     * the view.
     */
    private var popup: ActionPopupWindow? = null

    override fun getBodyLayoutId() = R.layout.fragment_goods_order

    override fun setCenterTitle(): String = getString(R.string.goods_order_title)

    override fun initView(rootView: View) {
        goods = requireArguments().getParcelable(GoodsOrderActivity.BUNDLE_GOODS)!!
        rootView.findViewById<TextView>(R.id.tv_goods_name).text = goods.title
        val options = rootView.findViewById<TagFlowLayout>(R.id.tfl_goods_options)
        // With no options the flow layout is hidden and option stays null.
        if (goods.options.isNullOrEmpty()) {
            options.visibility = View.GONE
        } else {
            option = goods.options[0]
            options.adapter = ChoosePayOptionsAdapter(requireContext(), goods.options, 0).apply { setItemChoosedListener(chosen { option = it }) }
        }
        // These names must stay in the same order as PAY_TYPES, because a tapped name is mapped by
        // its index: the Alipay name sits at index 1, which gives AlipayOrder.
        val payNames = listOf(getString(R.string.goods_pay_balance), getString(R.string.alipay), getString(R.string.wxpay))
        rootView.findViewById<TagFlowLayout>(R.id.tfl_pay_options).adapter = ChoosePayOptionsAdapter(requireContext(), payNames, 0)
                .apply { setItemChoosedListener(chosen { payType = PAY_TYPES[payNames.indexOf(it)] }) }
        rootView.findViewById<View>(R.id.tv_count_minus).setOnClickListener { showCount(count - 1) }
        rootView.findViewById<View>(R.id.tv_count_plus).setOnClickListener { showCount(count + 1) }
        // The box changes which price applies, so the total is worked out again for the same
        // count.
        rootView.findViewById<CheckBox>(R.id.cb_buy_origin).setOnCheckedChangeListener { _, _ -> showCount(count) }
        rootView.findViewById<View>(R.id.rl_address).setOnClickListener {
            // The picker gets the current address, or null when there is none, and answers under
            // REQUEST_ADDRESS.
            startActivityForResult(Intent(mActivity, GoodsAddressListActivity::class.java)
                    .putExtra(GoodsAddressListFragment.BUNDLE_IS_LOOK, true).putExtra(BUNDLE_GOODS_ADDRESS, address as Parcelable?), REQUEST_ADDRESS)
        }
        rootView.findViewById<View>(R.id.bt_pay).setOnClickListener { pay(it) }
        showCount(count)
        showAddress()
    }

    override fun initData() {
        // The list comes back through updateDefaultAddress.
        mPresenter.getAddress()
    }

    private fun chosen(action: (String) -> Unit) = object : ChoosePayOptionsAdapter.OnItemChoosedListener {
        override fun onItemChoosed(positon: Int, data: String) = action(data)
    }

    private fun pay(button: View) {
        val to = address
        if (to == null) {
            showSnackErrorMessage(getString(R.string.goods_order_add_address))
            return
        }
        // Disabled so a second tap cannot start another payment; updatePayButtonState enables it
        // again.
        button.isEnabled = false
        // A remark that is blank after trimming is sent as null.
        mPresenter.goPay(payType, goods, count, to, mRootView.findViewById<EditText>(R.id.et_remark).text.toString().trim()
                .ifEmpty { null }, option, checkIsBuyOrigin())
    }

    /** The count (at least 1) and what it costs: the sale price and points, or the original price. */
    private fun showCount(newCount: Int) {
        // Clamps at 1, so tapping minus at 1 asks for 0 and keeps 1.
        count = maxOf(1, newCount)
        mRootView.findViewById<TextView>(R.id.tv_count).text = count.toString()
        val origin = checkIsBuyOrigin()
        // Example: count 3, price 100 and score 20 show 300 and 60 points. With the box checked
        // and market_price 150, it shows 450 and 0 points.
        mRootView.findViewById<TextView>(R.id.tv_total).text = ShopUtils.convertDisplayPriceWithColorForOrder(context,
                count * if (origin) goods.market_price else goods.price, if (origin) 0L else count * goods.score.toLong(),
                SystemRepository.getGoldName(context), R.color.colorW3, R.color.important_for_content)
    }

    private fun showAddress() {
        // Without an address the first line shows the add-address prompt and the second line is
        // empty.
        mRootView.findViewById<TextView>(R.id.tv_address_name).text =
                address?.let { it.name + " " + it.phone } ?: getString(R.string.goods_order_add_address)
        mRootView.findViewById<TextView>(R.id.tv_address).text =
                address?.let { listOf(it.province, it.city, it.county, it.detail).filterNotNull().joinToString("") } ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK answer from the address picker counts. If that answer carries no data,
        // address becomes null and the prompt shows again.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            address = data?.getParcelableExtra(BUNDLE_GOODS_ADDRESS)
            showAddress()
        }
    }

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // An address the user has already picked is kept, even if the list arrives later.
        if (address == null) {
            // The address flagged as default wins, otherwise the first one; an empty list leaves
            // address null.
            address = goodsAddressBeans.firstOrNull { it.isIs_default } ?: goodsAddressBeans.firstOrNull()
            showAddress()
        }
    }

    override fun checkIsBuyOrigin(): Boolean = mRootView.findViewById<CheckBox>(R.id.cb_buy_origin).isChecked

    override fun updatePayButtonState() {
        mRootView.findViewById<View>(R.id.bt_pay).isEnabled = true
    }

    /** 0: paid, 1: the payment was cancelled, 2: not enough points; errorTipStr, when given, says why. */
    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        // A given error text wins over the tag, and any tag other than 0 or 1 shows the
        // not-enough-points text.
        showAuditTipPopupWindow(errorTipStr ?: when (payTag) {
            0 -> getString(R.string.goods_pay_success)
            1 -> getString(R.string.recharge_cancle)
            else -> getString(R.string.goods_pay_score_not_enough, SystemRepository.getGoldName(context))
        })
    }

    override fun getCurrentActivity(): Activity = mActivity

    override fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        // Any popup still open is closed before the new one replaces it.
        dismissPop(popup)
        popup = ActionPopupWindow.builder().with(mActivity).desStr(des)
                .item1Str(getString(R.string.goods_buy)).item1ClickListener { popup?.hide(); l.onRightClicked() }
                .bottomStr(getString(R.string.cancel)).bottomClickListener { popup?.hide(); l.onLeftClicked() }
                .backgroundAlpha(0.8f).build()
        popup!!.show()
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        showAuditTipPopupWindow(tipStr)
    }

    override fun onDestroyView() {
        // Closes the popup so it does not stay up after the view is gone.
        dismissPop(popup)
        super.onDestroyView()
    }

    companion object {
        /** The pay types of the options shown: balance and points (paid by the server at once), Alipay, WeChat. */
        private val PAY_TYPES = listOf("balance", "AlipayOrder", "WechatOrder")
        /**
         * Request code that onActivityResult checks for the address picker.
         */
        private const val REQUEST_ADDRESS = 1010
        /**
         * Extra key used both to send the current address and to read the picked one back.
         */
        private const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"
    }
}
