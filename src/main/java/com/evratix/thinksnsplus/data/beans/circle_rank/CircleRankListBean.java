package com.evratix.thinksnsplus.data.beans.circle_rank;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * A circle's place in a ranking: the rank and the coins the circle received in the ranked period.
 */
public class CircleRankListBean {
    private int rank;
    /**
     * The coin total arrives as a string; parse it before summing or sorting.
     */
    private String total;
    private CircleListBean topic;

    public int getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }

    public CircleListBean getTopic() {
        return topic;
    }
}
