package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One order of the wallet (money, in fen) or of the points (currency): a recharge, a withdrawal, a reward,
 * a paid pin. type 1 is income, -1 expense; state 0 waiting (e.g. unpaid), 1 done, -1 failed.
 */
public class RechargeSuccessBean extends BaseListBean {
    private long id;
    private String title;
    private String body;
    private int type;
    private long amount;
    private int state;
    private String channel;
    private String created_at;

    @Override
    public Long getMaxId() {
        return id;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getType() {
        return type;
    }

    public long getAmount() {
        return amount;
    }

    public int getState() {
        return state;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreated_at() {
        return created_at;
    }
}
