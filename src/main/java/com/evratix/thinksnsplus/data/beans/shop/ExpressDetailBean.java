package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** One step of a parcel's tracking: what happened and when; status 3 is delivered. */
public class ExpressDetailBean implements Serializable {
    private String content;
    private String time;
    /**
     * Only 3 (delivered) has a known meaning. The first entry of infos, being the newest, gives
     * the current state.
     */
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }
}
