package com.evratix.thinksnsplus.data.beans.knowledge;

import com.evratix.baseproject.base.BaseListBean;

/**
 * An order of a knowledge item by the signed-in user, with the chapter they read last.
 */
public class KownledgeOrderBean extends BaseListBean {
    private Long id;
    private Long knowledge_id;
    private KownledgeBean knowledge;
    /** 1 created, 2 paid. */
    private int status;
    private ChapterBean last_read_chapter;

    @Override
    public Long getMaxId() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public int getStatus() {
        return status;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }
}
