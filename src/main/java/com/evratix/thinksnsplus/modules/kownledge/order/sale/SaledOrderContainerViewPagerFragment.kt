/*
 * Shows order lists in a pager whose tabs depend on the current user's permissions: a goods order
 * tab when goods can be sent and a knowledge order tab when knowledge can be published.
 * initFragments and initTitles apply the same two checks in the same order, so each title matches
 * its page. When goods are allowed, the toolbar also shows a withdraw action. That action opens a
 * popup showing the wallet balance.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class SaledOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {
    override fun getOffsetPage(): Int {
        return 2
    }

    private var withdrawPopWindow: WalletWithdrawPopWindwow? = null

    override fun initFragments(): MutableList<Fragment> {
        // The list is built once and cached, so later calls return it unchanged even if
        // permissions change.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            // A user with neither permission gets no pages, and initTitles returns no titles
            // either.
            if (TSUerPerMissonUtil.getInstance().canSendGoods())
                mFragmentList.add(GoodsOrderMsgListFragment.newInstance())
            if (TSUerPerMissonUtil.getInstance().canPublishKnowledge())
                mFragmentList.add(KownOrderMsgListFragment.newInstance())
        }
        return mFragmentList
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The withdraw action appears only for users who can send goods.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.VISIBLE
            mTsvToolbar.setRightClickListener(this) {
                // 显示提现
                showWithdrawPopWindow()
            }
        }
    }

    private fun showWithdrawPopWindow() {
        val sb = AppApplication.getCurrentLoginAuth().user
        // A missing user or wallet shows "0.00". Otherwise the balance is converted by
        // ConvertUtils.fen2yuan and formatted with money_format.
        val balance =
                if (sb == null || sb.wallet == null) {
                    "0.00"
                } else {
                    getString(R.string.money_format, ConvertUtils.fen2yuan(sb.wallet.balance))
                }

        // A new popup is built on each tap, and the field keeps the latest one for onDestroyView
        // to dismiss.
        withdrawPopWindow = WalletWithdrawPopWindwow.builder().total(balance)
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f).build()
        withdrawPopWindow!!.show()
    }

    override fun initTitles(): MutableList<String> {
        return ArrayList<String>().apply {
            if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
                add(getString(R.string.goods))
            }
            if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
                add(getString(R.string.kownledge))
            }
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before super tears down the view, so it is not left showing over
        // a destroyed view.
        dismissPop(withdrawPopWindow)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(bundle: Bundle?): SaledOrderContainerViewPagerFragment {
            val orderListFragment = SaledOrderContainerViewPagerFragment()
            orderListFragment.arguments = bundle
            return orderListFragment
        }
    }
}
