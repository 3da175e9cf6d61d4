/*
 * Builds a partial update of a knowledge item. Every field is boxed, so a field that is never set
 * stays null and leaves the server value as it is.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

/** The fields of a knowledge item to save; those left null are not changed. */
public class SendKownledgeBean {
    /** 0 draft, 1 published. */
    private Integer status;
    private Boolean topped;
    private Boolean category_topped;
    private Integer author_id;
    private Integer category_id;
    private String title;
    private String subtitle;
    private String intro;
    /** Prices in fen and in points. */
    private Integer price;
    private Integer score;
    private Boolean chapters_enabled;
    /** The cover's file node. */
    private String cover;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Reads a topped value that was never set as false without unboxing null, so it cannot throw.
     */
    public boolean isTopped() {
        return Boolean.TRUE.equals(topped);
    }

    /**
     * Setters that take primitives autobox them, so once such a field is set it cannot go back to
     * null. Only setStatus and the String setters accept null.
     */
    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public void setCategory_topped(boolean category_topped) {
        this.category_topped = category_topped;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * price is in fen, for example 990 for 9.90 yuan.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setChapters_enabled(boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
