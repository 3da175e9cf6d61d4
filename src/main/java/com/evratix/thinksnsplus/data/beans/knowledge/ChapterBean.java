package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/** A chapter of a knowledge item; the content comes only to its author and to readers who may read it. */
public class ChapterBean implements Serializable {
    private Long id;
    private Long knowledge_id;
    /**
     * The nested item may be missing even though knowledge_id names it.
     */
    private KownledgeBean knowledge;
    private String title;
    /**
     * Absent for readers who may not read the chapter, so check it before showing.
     */
    private String content;
    private boolean published;
    private String created_at;

    public Long getId() {
        return id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public String getCreated_at() {
        return created_at;
    }
}
