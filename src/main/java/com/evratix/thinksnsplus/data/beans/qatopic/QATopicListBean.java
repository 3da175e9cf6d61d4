package com.evratix.thinksnsplus.data.beans.qatopic;

import java.io.Serializable;

/**
 * A question-and-answer topic: its name, description and how many follow it and ask in it.
 */
public class QATopicListBean implements Serializable {
    /**
     * Kept fixed so stored instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String description;
    private int follows_count;
    private int questions_count;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public int getQuestions_count() {
        return questions_count;
    }
}
