package com.evratix.thinksnsplus.data.beans.knowledge;

/** The fields of a chapter to save; those left null are not changed. */
public class SendChapterBean {
    /**
     * A Boolean rather than boolean, so an unset value stays null and the chapter keeps its state.
     */
    private Boolean published;

    public void setPublished(boolean published) {
        this.published = published;
    }
}
