/*
 * Models one knowledge item with its author, category, cover, prices, counts and the signed-in
 * user's state, plus two fields set only on the device. As a BaseListBean it is a list item whose
 * max id is the item's id. It crosses Android components by writing itself to a Parcel as one Gson
 * JSON string and reading that string back. Every non-transient field survives the trip, the local
 * ones included.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A knowledge item (a paid course of chapters) as the server sends it. Prices are in fen; score is the
 * price in points. The list's "add" tile is an item with id -1. Parcelled as its JSON.
 */
public class KownledgeBean extends BaseListBean implements Serializable {
    private Long id;
    private Long author_id;
    /**
     * This id is a primitive long, so a missing category id reads as 0, while the boxed ids stay
     * null.
     */
    private long category_id;
    private KownCategorysBean category;
    private UserInfoBean author;
    private String title;
    private String subtitle;
    private String intro;
    /** The cover image (url to show, node to send back). */
    private Avatar cover;
    /**
     * For example, a price of 1990 is 19.90 yuan. score is kept apart from price in this class and
     * is not computed from it.
     */
    private int price;
    private int score;
    /** 0 draft, 1 published. */
    private int status;
    private boolean chapters_enabled;
    /**
     * This count is boxed, so it is null when the server omits it, and unboxing it without a check
     * throws.
     */
    private Long chapters_count;
    private int orders_count;
    /** Whether the signed-in user collected it. */
    private boolean liked;
    /** Whether the signed-in user bought it. */
    private boolean paid;
    private String topped_at;
    private String category_topped_at;
    private String created_at;
    private String deleted_at;
    /** The order a comment on it belongs to (set locally). */
    private Long kown_order_id;
    /** Its position in a list (set locally). */
    private int pos;

    public KownledgeBean() {
    }

    /**
     * Uses the item's own id as its max id, so the add tile reports -1.
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAuthor_id() {
        return author_id;
    }

    public long getCategory_id() {
        return category_id;
    }

    public KownCategorysBean getCategory() {
        return category;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public Avatar getCover() {
        return cover;
    }

    public int getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChapters_enabled() {
        return chapters_enabled;
    }

    public Long getChapters_count() {
        return chapters_count;
    }

    public int getOrders_count() {
        return orders_count;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public Long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Writes the whole object as a single JSON string with a fresh default Gson. Nested beans such
     * as author, category and cover go inside that same string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Rebuilds the item from the single string written above, again with a default Gson, so both
     * sides match on field names. If a field is renamed, Gson ignores the old key and that value
     * is lost on the way through.
     */
    public static final Creator<KownledgeBean> CREATOR = new Creator<KownledgeBean>() {
        @Override
        public KownledgeBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), KownledgeBean.class);
        }

        @Override
        public KownledgeBean[] newArray(int size) {
            return new KownledgeBean[size];
        }
    };
}
