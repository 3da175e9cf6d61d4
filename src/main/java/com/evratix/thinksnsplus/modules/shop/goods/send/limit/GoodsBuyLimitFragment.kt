/*
 * Edits three purchase-limit fields of a SendGoodsDataBean passed in through fragment arguments.
 * onCreate reads the bean, initView pre-fills the inputs from it, and the confirm action
 * (setRightClick) checks the typed numbers. On success it writes them into the bean and returns
 * the bean to the launching activity as an OK result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import kotlinx.android.synthetic.main.fragment_goods_buy_limit.*

/**
 * @Describe 商品购买限制
 */
class GoodsBuyLimitFragment : TSFragment<SendGoodsPresenter>() {

    // Assigned in onCreate, which runs before initView and setRightClick, and mutated in place by
    // setRightClick.
    private lateinit var mSendGoodsBean: SendGoodsDataBean


    override fun initView(rootView: View?) {

        super.initView(rootView)

        // A field is pre-filled only when its value is non-null and above zero, so a stored limit
        // of 0 shows as an empty input.
        if (mSendGoodsBean.buy_limit_days != null && mSendGoodsBean.buy_limit_days.toInt() > 0) {
            tv_goods_limit_days.setText(mSendGoodsBean.buy_limit_days.toString())
        }
        if (mSendGoodsBean.buy_limit_qty != null && mSendGoodsBean.buy_limit_qty.toInt() > 0) {
            tv_goods_limit_total_nums.setText(mSendGoodsBean.buy_limit_qty.toString())
        }
        if (mSendGoodsBean.order_min_qty != null && mSendGoodsBean.order_min_qty.toInt() > 0) {
            tv_goods_limit_once_min_num.setText(mSendGoodsBean.order_min_qty.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw here. If the bean is absent from the arguments, the !! on the
        // next line throws a NullPointerException instead.
        if (arguments == null) throw IllegalArgumentException("params not right!!!")
        mSendGoodsBean = arguments!!.getParcelable<SendGoodsDataBean>(GoodsBuyLimitActivity.goodsBeanDataKey)!!
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun setRightClick() {

        // Empty, non-numeric or out-of-Int-range text all parse to 0, e.g. "" -> 0 and
        // "99999999999" -> 0.
        val days = tv_goods_limit_days.text.toString().toIntOrNull() ?: 0
        val totalNums = tv_goods_limit_total_nums.text.toString().toIntOrNull() ?: 0
        // Each value is capped at 65535. For example, entering 70000 days shows the warning, and
        // the bean is left unchanged.
        if (days > 65535 || totalNums > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }

        mSendGoodsBean.buy_limit_days = days
        mSendGoodsBean.buy_limit_qty = totalNums
        val onceMinNum = tv_goods_limit_once_min_num.text.toString().toIntOrNull() ?: 0
        if (onceMinNum > 65535) {
            showSnackWarningMessage(getString(R.string.goods_max_limit_max_num_tip))
            return
        }
        mSendGoodsBean.order_min_qty = onceMinNum
        // 判断时间 总限制是否正确
        if (days > 0 && tv_goods_limit_total_nums.text.toString().trim().isEmpty()) {
            showSnackWarningMessage(getString(R.string.intput_goods_max_limit_max_num_tip))
            return
        }

        // The result reuses the activity's launching intent. The bean extra is replaced, while the
        // other extras, such as the limit type, stay in the result.
        val intent = mActivity.intent
        val bundle = Bundle()
        bundle.putParcelable(GoodsBuyLimitActivity.goodsBeanDataKey, mSendGoodsBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.set_googs_buy_limit_button_tip)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_buy_limit
    }

    companion object {
        fun newInstance(bundle: Bundle?): GoodsBuyLimitFragment {

            val fragment = GoodsBuyLimitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
