package com.evratix.thinksnsplus.modules.kownledge.order.msg

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

/**
 * Knowledge orders of one side (the buyer's, the author's or all for an admin): list, delete, and the
 * buyer's comment on an order.
 */
interface KownOrderMsgListContract {
    /**
     * goSendKownComment has an empty default, so only views that open comments need to override
     * it.
     */
    interface View : ITSListView<KownledgeOrderBean, Presenter> {
        /** Whose orders: KownOrderMsgListFragment.USER_TYPE, AUTHOR_TYPE or "admin". */
        fun getUserType(): String

        fun getWithExtras(): String

        /** Opens the comment of the order (the buyer's list). */
        fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {}
    }

    interface Presenter : ITSListPresenter<KownledgeOrderBean> {
        fun checkCanSendingComment(kownledgeOrderBean: KownledgeOrderBean)

        /** Whether a comment of the order is still being posted or failed to post. */
        fun checkSendingOrSendFailedComment(kownledgeOrderBean: KownledgeOrderBean): Boolean

        /**
         * Takes a list position, not an order id, so it must match the list as shown.
         */
        fun deleteOrder(position: Int)
    }
}
