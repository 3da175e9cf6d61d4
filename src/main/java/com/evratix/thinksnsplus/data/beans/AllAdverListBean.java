/*
 * One advert space from the server, named by its space key, with the adverts it holds.
 */
package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One advert space (boot screen, shop, ...) with its adverts.
 */
public class AllAdverListBean {
    /**
     * Known values of space; compare them with getSpace() to pick out one space's adverts.
     */
    public static final String SPACE_BOOT = "boot";
    public static final String SPACE_DYNAMIC_DETAIL = "feed:single";
    public static final String SPACE_SHOP = "mall";

    private long id;
    private String space;
    /**
     * The JSON key "adverts" fills this public list.
     */
    @SerializedName("adverts")
    public List<RealAdvertListBean> mRealAdvertListBeen;

    public String getSpace() {
        return space;
    }
}
