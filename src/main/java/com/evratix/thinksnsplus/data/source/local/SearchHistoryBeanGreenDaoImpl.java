/*
 * Records the search words of all modes in one shared JSON list. Before a word is put at the
 * front, an earlier entry with the same mode and text is removed.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The searched words, the latest first; a word searched again moves to the front.
 */
public class SearchHistoryBeanGreenDaoImpl extends CommonCacheImpl<SearchHistoryBean> {
    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application application) {
        super(application, SearchHistoryBean.class);
    }

    /**
     * synchronized keeps the read, edit and save as one step for callers that share this instance.
     */
    public synchronized void saveHistoryDataByMode(String content, int type) {
        // A null or empty word is dropped without touching the stored list.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        List<SearchHistoryBean> all = getMultiDataFromCache();
        Iterator<SearchHistoryBean> it = all.iterator();
        while (it.hasNext()) {
            SearchHistoryBean bean = it.next();
            // An entry is removed only when both mode and text match, so the same word can appear
            // once in each mode. Example: mode 1 holds [b, a]; saving a in mode 1 gives [a, b].
            if (bean.getType() == type && content.equals(bean.getContent())) {
                it.remove();
            }
        }
        all.add(0, new SearchHistoryBean(content, type));
        saveMultiData(all);
    }

    /** The words of one mode, the latest first. */
    public List<String> getHistoryDataByMode(int type) {
        List<String> words = new ArrayList<>();
        // Keeps the stored order, so the most recently saved word comes first.
        for (SearchHistoryBean bean : getMultiDataFromCache()) {
            if (bean.getType() == type) {
                words.add(bean.getContent());
            }
        }
        return words;
    }
}
