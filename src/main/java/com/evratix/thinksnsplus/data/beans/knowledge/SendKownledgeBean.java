package com.evratix.thinksnsplus.data.beans.knowledge;

/** The fields of a knowledge item to save; those left null are not changed. */
public class SendKownledgeBean {
    /** 0 draft, 1 published. */
    private Integer status;
    private Boolean topped;
    private Boolean category_topped;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public boolean isTopped() {
        return Boolean.TRUE.equals(topped);
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public void setCategory_topped(boolean category_topped) {
        this.category_topped = category_topped;
    }
}
