package com.evratix.thinksnsplus.data.beans.circle_rank;

import java.util.List;

/**
 * A circle ranking: all ranked circles, and the ranks of the circles the signed-in user belongs to.
 */
public class CircleRankContainerBean {
    private List<CircleRankListBean> topics;
    /**
     * Holds only circles the user belongs to, so it can be empty while topics is not.
     */
    private List<CircleRankListBean> my_topics;

    public List<CircleRankListBean> getTopics() {
        return topics;
    }

    public List<CircleRankListBean> getMy_topics() {
        return my_topics;
    }
}
