/*
 * Builds a two-level orders screen: a purchase-history tab for every user and, when
 * TSUerPerMissonUtil.canSendGoods() is true, a sale-order tab and a toolbar withdraw action.
 * initFragments and initTitles each run the same permission check on their own. Tabs and titles
 * therefore match in count and order only while that check gives the same answer to both calls.
 * Tapping withdraw builds a popup showing the wallet balance, and onDestroyView dismisses it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

import java.util.ArrayList

class MineOrderContainerViewPagerFragment : TSViewPagerFragment<GoodsOrderMsgListPresenter>() {

    private var withdrawPopWindow: WalletWithdrawPopWindwow? = null

    override fun initFragments(): List<Fragment> {
        // Fragments are built once and cached in mFragmentList, so later calls return the same
        // instances even if the permission answer changes.
        if (mFragmentList== null) {
            mFragmentList = ArrayList()
            mFragmentList!!.add(PurchaseHistoryListFragment.newInstance(Bundle()))
            if (TSUerPerMissonUtil.getInstance().canSendGoods()){
                mFragmentList!!.add(GoodsOrderMsgListFragment.newInstance())
            }
        }
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        // Titles are rebuilt on every call, in the same order as the fragments: purchases first,
        // sales second.
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.mine_paied_order))
        if (TSUerPerMissonUtil.getInstance().canSendGoods()){
            titles.add(getString(R.string.mine_sale_order))
        }
        return titles
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        if (TSUerPerMissonUtil.getInstance().canSendGoods()){
            // 收入提现入口
            mTsvToolbar.rightTextView.text=getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility=View.VISIBLE
            mTsvToolbar.setRightClickListener(this,{
                showWithdrawPopWindow()
            })
        }
    }


    private fun showWithdrawPopWindow() {
        val user = AppApplication.getCurrentLoginAuth().user
        // Stays the literal 0.00 when there is no logged-in user or no wallet; otherwise the
        // balance goes through ConvertUtils.fen2yuan, is converted to a Float and formatted with
        // R.string.money_format.
        var total = "0.00"
        if (user != null && user.wallet != null) {
            total = getString(R.string.money_format, (ConvertUtils.fen2yuan(user.wallet.balance)).toFloat())
        }
        withdrawPopWindow = WalletWithdrawPopWindwow.builder()
                .total(total)
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .build()
        withdrawPopWindow!!.show()
    }

    companion object {

        fun newInstance(bundle: Bundle?): MineOrderContainerViewPagerFragment {
            val fragment = MineOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getOffsetPage(): Int {
        // Handed to the base pager, which holds at most two tabs here.
        return 2
    }

    override fun onDestroyView() {
        // The popup is dismissed before the base class tears the view down.
        dismissPop(withdrawPopWindow)
        super.onDestroyView()
    }
}
