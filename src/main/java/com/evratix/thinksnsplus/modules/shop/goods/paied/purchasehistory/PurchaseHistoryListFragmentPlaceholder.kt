package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * placeholder: shop orders (issue 9) writes the screen; PurchaseHistoryListFragment.kt stays on
 * build/pending.txt until then. Only newInstance, which the purchases pager calls.
 */
class PurchaseHistoryListFragment : Fragment() {
    companion object {
        fun newInstance(bundle: Bundle) = PurchaseHistoryListFragment().apply { arguments = bundle }
    }
}
