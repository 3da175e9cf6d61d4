package com.evratix.thinksnsplus.modules.search;

/** A search for the word brought its results. */
public interface ISearchSuceesListener {
    void onSearchSucees(String content);
}
