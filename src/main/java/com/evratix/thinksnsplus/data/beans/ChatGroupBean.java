package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A group chat as the app server keeps it: its name, picture, owner and members.
 */
public class ChatGroupBean implements Serializable {
    private String id;
    private String name;
    private String avatar;
    /**
     * The owner's user id. It is boxed, so it is null when the server leaves it out.
     */
    private Long owner;
    private List<UserInfoBean> affiliations;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getOwner() {
        return owner;
    }

    public List<UserInfoBean> getAffiliations() {
        return affiliations;
    }
}
