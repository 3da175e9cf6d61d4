package com.evratix.thinksnsplus.modules.search;

/** A search history entry was tapped. */
public interface IHistoryCententClickListener {
    void onContentClick(String content);
}
