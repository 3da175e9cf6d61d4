package com.evratix.thinksnsplus.data.beans;

/**
 * One searched word, kept per search mode ({@link SearchModel#getValue()}).
 */
public class SearchHistoryBean {
    private String content;
    private int type;

    public SearchHistoryBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
