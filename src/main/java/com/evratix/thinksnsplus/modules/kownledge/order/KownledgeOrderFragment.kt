/*
 * Fills the order screen from the KownledgeBean in its arguments, loads addresses through the
 * presenter, and sends a pay request when one of four buttons is tapped. A tap disables all four
 * buttons until the presenter calls updatePayButtonState. The chosen address lives in mAddress and
 * is read at each tap, so it stays null until updateDefaultAddress finds one. The result popup
 * replaces any earlier one and closes the activity only after a successful payment.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.utils.ShopUtils

/**
 * The item to buy, the buyer's default address and remark, and the ways to pay its price: its points
 * price, or its money price from the balance, by Alipay or by WeChat.
 */
class KownledgeOrderFragment : TSFragment<KownledgeOrderContract.Presenter>(), KownledgeOrderContract.View {
    private lateinit var mKownledge: KownledgeBean
    private var mAddress: GoodsAddressBean? = null
    private var mResultPop: ActionPopupWindow? = null
    /**
     * The points button comes first; initView skips it with drop(1) and applies the money-price
     * rule to the other three.
     */
    private val mPayButtons = intArrayOf(R.id.tv_pay_score, R.id.tv_pay_balance, R.id.tv_pay_alipay, R.id.tv_pay_wxpay)

    override fun getBodyLayoutId() = R.layout.fragment_kownledge_order

    override fun setCenterTitle(): String = getString(R.string.kownledge_buy)

    /**
     * Looks the view up in the root view on every call and throws if the id is not found.
     */
    private fun text(id: Int) = mRootView.findViewById<TextView>(id)!!

    override fun initView(rootView: View) {
        // Throws if the arguments or the item are absent; KownledgeOrderActivity.start puts the
        // item into the extras that become these arguments.
        mKownledge = arguments!!.getParcelable(KownledgeOrderActivity.BUNDLE_KOWNLEDGE)!!
        text(R.id.tv_kown_title).text = mKownledge.title
        text(R.id.tv_kown_price).text = ShopUtils.convertDisplayPriceWithColorForOrder(context, mKownledge.price.toLong(),
                mKownledge.score.toLong(), mPresenter.goldName, R.color.important_for_content, R.color.themeColor)
        text(R.id.tv_pay_score).text = getString(R.string.kownledge_pay_score_format, mKownledge.score, mPresenter.goldName)
        // The price is held in fen and converted to yuan only for display.
        text(R.id.tv_pay_balance).text = getString(R.string.kownledge_pay_balance_format, ConvertUtils.fen2yuan(mKownledge.price.toLong()))
        // Example: with score 0 and price 500, the points button is hidden and balance, Alipay and
        // WeChat show. With score 20 and price 0, only the points button shows.
        text(R.id.tv_pay_score).visibility = if (mKownledge.score > 0) View.VISIBLE else View.GONE
        for (id in mPayButtons.drop(1)) text(id).visibility = if (mKownledge.price > 0) View.VISIBLE else View.GONE
        // The points button sends the item's score and no pay type. The balance button sends
        // neither, which the contract reads as paying from the balance.
        pay(R.id.tv_pay_score, null, mKownledge.score)
        pay(R.id.tv_pay_balance, null, null)
        pay(R.id.tv_pay_alipay, "AlipayOrder", null)
        pay(R.id.tv_pay_wxpay, "WechatOrder", null)
    }

    private fun pay(buttonId: Int, payType: String?, payScore: Int?) {
        text(buttonId).setOnClickListener {
            // Disables every pay button first, so a second tap cannot send another request before
            // updatePayButtonState turns them back on.
            for (id in mPayButtons) text(id).isEnabled = false
            // The quantity is always 1, and the remark is read from the field at tap time, not
            // when the screen opens.
            mPresenter.goPay(payType, mKownledge, 1, mAddress, mRootView.findViewById<EditText>(R.id.et_remark)!!.text.toString(), payScore)
        }
    }

    override fun initData() {
        mPresenter.getAddress()
    }

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // Prefers the address marked default, else the first one. An empty list leaves mAddress
        // null and the address text unchanged.
        mAddress = goodsAddressBeans.firstOrNull { it.isIs_default } ?: goodsAddressBeans.firstOrNull()
        mAddress?.let {
            text(R.id.tv_address).text = getString(R.string.recive_goods_address_format, "${it.name} ${it.phone} ${it.province}${it.city}${it.county}${it.detail}")
        }
    }

    override val currentActivity: Activity
        get() = mActivity

    /**
     * payTag indexes the three messages directly: 0 success, 1 failure, 2 not enough points. Any
     * other value throws ArrayIndexOutOfBoundsException.
     */
    override fun showPayResultPop(payTag: Int) {
        dismissSnackBar()
        // Closes the previous result popup before building a new one, so only one is shown.
        dismissPop(mResultPop)
        mResultPop = ActionPopupWindow.builder()
                .desStr(getString(arrayOf(R.string.recharge_success, R.string.kownledge_pay_fail, R.string.kownledge_pay_score_lack)[payTag]))
                .bottomStr(getString(R.string.kownledge_pay_ok))
                .bottomClickListener {
                    mResultPop?.dismiss()
                    // Only a successful payment closes the screen; after any other result the user
                    // stays on it.
                    if (payTag == 0) mActivity.finish()
                }
                .with(mActivity)
                .build()
        mResultPop!!.show()
    }

    override fun updatePayButtonState() {
        for (id in mPayButtons) text(id).isEnabled = true
    }

    override fun onDestroyView() {
        // Dismisses the result popup before the view is torn down, so it does not outlive the
        // view.
        dismissPop(mResultPop)
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle becomes the arguments, so initView reads the item from the same extras the
         * activity received.
         */
        fun newInstance(bundle: Bundle?) = KownledgeOrderFragment().apply { arguments = bundle }
    }
}
