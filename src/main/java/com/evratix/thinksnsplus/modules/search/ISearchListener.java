package com.evratix.thinksnsplus.modules.search;

/** A search results page told of a new search word. */
public interface ISearchListener {
    void onEditChanged(String content);
}
