package com.evratix.thinksnsplus.data.beans.shop;

/** Why the server refused an order: error_type (buy_limit_qty_and_days, order_min_qty, balance_not_enough, ...) and a message. */
public class BuyGoodsFailBean {
    /**
     * A key such as order_min_qty to branch on; message is free text.
     */
    private String error_type;
    private String message;

    public String getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }
}
