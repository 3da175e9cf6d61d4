package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import androidx.fragment.app.Fragment

/**
 * placeholder: shop orders (issue 9) writes the screen; GoodsOrderMsgListFragment.kt stays on
 * build/pending.txt until then. Only newInstance, which the sold orders pager calls.
 */
class GoodsOrderMsgListFragment : Fragment() {
    companion object {
        fun newInstance() = GoodsOrderMsgListFragment()
    }
}
