package com.evratix.thinksnsplus.data.beans.knowledge;

/**
 * A knowledge order to create: pay_score points are paid when above 0, else the price from the balance;
 * with a pay_method (Alipay_AopApp, WechatPay_App) the order waits for that channel instead.
 */
public class CreateKownRequestBean {
    private Long knowledge_id;
    private Long address_id;
    private String user_remark;
    /**
     * An Integer, so an unset value stays null. Only a value above 0 pays in points; 0 or null
     * pays the price from the balance.
     */
    private Integer pay_score;
    /**
     * Leave this null to pay from the balance or points. Setting it makes the order wait for that
     * channel.
     */
    private String pay_method;

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public Long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
