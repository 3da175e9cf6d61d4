package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the site's user tags, with its tags.
 */
public class TagCategoryBean implements Serializable {
    private Long id;
    private String name;
    /**
     * Each tag also carries its own id, which is what identifies it; its name is only shown.
     */
    private List<UserTagBean> tags;

    public String getName() {
        return name;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }
}
