package com.evratix.thinksnsplus.modules.home.message;

/**
 * The message list's swipe rows: the order lists reuse its row click callbacks.
 */
public class MessageAdapterV2 {

    /** A swipe row: its body (left) or its revealed action, such as delete (right), was tapped. */
    public interface OnSwipeItemClickListener {
        /**
         * Both calls pass the position of the tapped row in the list.
         */
        void onLeftClick(int position);

        void onRightClick(int position);
    }
}
