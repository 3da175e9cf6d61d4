package com.evratix.thinksnsplus.modules.search;

/** placeholder: shop browse (issue 7) writes the search history screen. A history word was tapped. */
public interface IHistoryCententClickListener {
    void onContentClick(String content);
}
