package com.evratix.thinksnsplus.data.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tag a user can give themself, in one category of the site's tags.
 */
public class UserTagBean implements Serializable {
    private Long id;
    /**
     * The server key "name" fills tagName; keep the annotation if the field is renamed.
     */
    @SerializedName("name")
    private String tagName;
    private Long tag_category_id;

    public Long getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }
}
