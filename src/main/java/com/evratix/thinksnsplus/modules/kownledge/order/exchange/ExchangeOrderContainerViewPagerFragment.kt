/*
 * Shows a two-tab pager of purchase-history lists: goods first, knowledge second, with tab titles
 * drawn from string resources in the same order. The fragment's arguments are the hosting
 * activity's extras. For users who are allowed to send goods, the toolbar's right-hand text is
 * hidden. The withdraw popup is dismissed before the base class tears the view down.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.kownledge.order.paid.PurchaseHistoryKownListFragment
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class ExchangeOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {
    companion object {
        fun newInstance(bundle: Bundle?): ExchangeOrderContainerViewPagerFragment {
            val fragment = ExchangeOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var withdrawPopWindow: WalletWithdrawPopWindwow? = null

    override fun getOffsetPage(): Int {
        return 2
    }

    override fun initFragments(): List<Fragment> {
        // The list is built only on the first call, so later calls reuse the same child fragments.
        // Its order must match initTitles: index 0 is goods and index 1 is knowledge.
        if (mFragmentList == null) {
            mFragmentList = mutableListOf()
            // Each child gets a fresh empty Bundle, not this fragment's own arguments.
            mFragmentList.add(PurchaseHistoryListFragment.newInstance(Bundle()))
            mFragmentList.add(PurchaseHistoryKownListFragment.newInstance(Bundle()))
        }
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {

        val strings = mutableListOf<String>()
        // Both titles are added in the same order as the fragments in initFragments, so each tab
        // label lines up with its page.
        strings.add(getString(R.string.goods))
        strings.add(getString(R.string.kownledge))
        return strings
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // When canSendGoods returns true, the right-hand toolbar text is removed. Otherwise it
        // stays as the base class set it up.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {

            mTsvToolbar.rightTextView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed first, while the view still exists, and then the superclass
        // teardown runs.
        dismissPop(withdrawPopWindow)
        super.onDestroyView()
    }

    fun refreshData() {
    }


}
