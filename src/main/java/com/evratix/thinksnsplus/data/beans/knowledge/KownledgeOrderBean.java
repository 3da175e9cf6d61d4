/*
 * Models one knowledge order as listed for the signed-in user: the ordered item, buyer, author,
 * amounts, address, comment link and pay data. As a list item its max id is the order id. The
 * nested item and the last-read chapter can be replaced locally, and comment_id can be set once a
 * comment is made.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

/**
 * An order of a knowledge item by the signed-in user, with the chapter they read last. Amounts in fen;
 * total_score in points. pay_data: what the chosen pay channel needs (Alipay: the order string in sign).
 */
public class KownledgeOrderBean extends BaseListBean {
    private Long id;
    private Long knowledge_id;
    private KownledgeBean knowledge;
    /** 1 created, 2 paid. */
    private int status;
    private ChapterBean last_read_chapter;
    private UserInfoBean user;
    private UserInfoBean author;
    /**
     * A count of fen held in a long, for example 1990 for 19.90 yuan; total_score counts points
     * instead.
     */
    private long total_amount;
    private int total_score;
    private String commodity_option;
    private String user_remark;
    private GoodsAddressBean address;
    /** The post commenting on it; 0 when there is none. */
    private int comment_id;
    /**
     * Reuses WXPayInfo for every pay channel; for Alipay, sign carries the order string.
     */
    private WXPayInfo pay_data;
    private String created_at;

    @Override
    public Long getMaxId() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    /**
     * Replaces only the nested item; knowledge_id keeps its old value.
     */
    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public int getStatus() {
        return status;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public int getTotal_score() {
        return total_score;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public GoodsAddressBean getAddress() {
        return address;
    }

    public int getComment_id() {
        return comment_id;
    }

    /**
     * Set this to the new post's id once a comment exists, so it no longer holds 0, the value that
     * means no comment.
     */
    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public String getCreated_at() {
        return created_at;
    }
}
