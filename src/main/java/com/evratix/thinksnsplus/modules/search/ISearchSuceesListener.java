package com.evratix.thinksnsplus.modules.search;

/** placeholder: shop browse (issue 7) writes the search screens. A search for the words succeeded. */
public interface ISearchSuceesListener {
    void onSearchSucees(String words);
}
