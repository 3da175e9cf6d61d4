package com.evratix.thinksnsplus.modules.search;

/** placeholder: shop browse (issue 7) writes the search screens. The searched words changed. */
public interface ISearchListener {
    void onEditChanged(String content);
}
