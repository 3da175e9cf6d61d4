/*
 * Holds one certification, either as the user filled it in or as it came back with its review
 * state. The seven-argument constructor builds a certification to send, and the empty one leaves
 * every field at its default.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user's identity ("user") or company ("org") certification: what was sent and how it was judged.
 */
public class UserCertificationInfo implements Serializable {
    public static final String TYPE_USER = "user", TYPE_ORG = "org";
    /** status: waiting, passed or refused. */
    public static final int STATUS_WAITING = 0, STATUS_PASSED = 1, STATUS_REFUSED = 2;

    private String type;
    private int status;
    private String name;
    private String number;
    private String phone;
    private String desc;
    private String org_name;
    private String org_address;

    public UserCertificationInfo() {
    }

    /**
     * Sets every field except status, so a freshly built certification keeps status 0, which is
     * STATUS_WAITING. orgName and orgAddress are stored in org_name and org_address.
     */
    public UserCertificationInfo(String type, String name, String number, String phone, String desc, String orgName, String orgAddress) {
        this.type = type;
        this.name = name;
        this.number = number;
        this.phone = phone;
        this.desc = desc;
        this.org_name = orgName;
        this.org_address = orgAddress;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
