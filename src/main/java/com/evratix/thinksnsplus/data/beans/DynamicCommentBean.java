package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;
import com.google.gson.annotations.SerializedName;

/**
 * A comment of a post, with the user who wrote it.
 */
public class DynamicCommentBean extends BaseListBean {
    private Long id;
    private String body;
    private String created_at;
    @SerializedName("user")
    private UserInfoBean commentUser;

    public Long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    @Override
    public Long getMaxId() {
        return id;
    }
}
