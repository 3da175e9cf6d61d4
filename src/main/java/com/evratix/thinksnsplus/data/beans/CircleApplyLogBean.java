package com.evratix.thinksnsplus.data.beans;

/**
 * A user's request to join a circle, waiting for the circle creator's review.
 */
public class CircleApplyLogBean {
    /**
     * Boxed ids are null when the server leaves them out, so unbox only after a null check.
     */
    private Long id;
    private Long circle_id;
    private UserInfoBean user;
    private String created_at;

    public Long getId() {
        return id;
    }

    public Long getCircle_id() {
        return circle_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getCreated_at() {
        return created_at;
    }
}
