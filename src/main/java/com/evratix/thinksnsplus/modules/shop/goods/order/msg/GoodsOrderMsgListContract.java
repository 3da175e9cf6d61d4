package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

public interface GoodsOrderMsgListContract {

    /**
     * A view that does not override goSendGoodsComment silently drops the review offer.
     */
    interface View extends ITSListView<GoodsOrderBean, Presenter> {
        /** Whose orders are listed: "shopkeeper" (the signed-in user's sales, by default), "user" (bought) or "admin" (all). */
        default String getUserType() {
            // Changing this default changes which orders every view asks for unless it overrides
            // this method.
            return "shopkeeper";
        }

        /** The order may be reviewed now: the view offers the kinds of review post. */
        default void goSendGoodsComment(GoodsOrderBean goodsOrderBean) {
        }
    }

    /**
     * deleteOrder takes a list position, not an order id.
     */
    interface Presenter extends ITSListPresenter<GoodsOrderBean> {
        /** Takes the order at the position off this side's list (on the server too). */
        void deleteOrder(int position);

        /** Fetches the order again and, when it is not reviewed yet, lets the view offer the review. */
        void checkCanSendingComment(GoodsOrderBean goodsOrderBean);

        /** Whether a review post of the order is still being sent or failed on this device. */
        boolean checkSendingOrSendFailedComment(GoodsOrderBean goodsOrderBean);
    }
}
