/*
 * Cache of posts being sent, keyed by feed mark, built on the whole-list read and save of
 * CommonCacheImpl. Every write reads the list, drops each entry with the mark and saves the whole
 * list again. The public methods are synchronized so two such rounds on one instance don't
 * interleave.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Posts being sent, by feed_mark: kept until the server has them, so that a failed one is sent again.
 */
public class SendDynamicDataBeanV2GreenDaoImpl extends CommonCacheImpl<SendDynamicDataBeanV2> {
    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl(Application application) {
        super(application, SendDynamicDataBeanV2.class);
    }

    /**
     * Linear scan that returns the first entry whose mark equals feedMark by value, or null when
     * none matches or the cache is empty.
     */
    public synchronized SendDynamicDataBeanV2 getSingleDataFromCache(Long feedMark) {
        for (SendDynamicDataBeanV2 data : getMultiDataFromCache()) {
            if (data.getFeed_mark().equals(feedMark)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Replaces rather than duplicates: with marks [1, 2, 3] kept, inserting mark 2 leaves [1, 3,
     * 2], with the new entry last.
     */
    public synchronized void insertOrReplace(SendDynamicDataBeanV2 newData) {
        List<SendDynamicDataBeanV2> all = allBut(newData.getFeed_mark());
        all.add(newData);
        saveMultiData(all);
    }

    public synchronized void deleteSingleCache(Long feedMark) {
        saveMultiData(allBut(feedMark));
    }

    /**
     * Removes through the iterator so the list can change while it is walked; the list from
     * getMultiDataFromCache must allow removal and adding.
     */
    private List<SendDynamicDataBeanV2> allBut(Long feedMark) {
        List<SendDynamicDataBeanV2> all = getMultiDataFromCache();
        for (Iterator<SendDynamicDataBeanV2> it = all.iterator(); it.hasNext(); ) {
            if (it.next().getFeed_mark().equals(feedMark)) {
                it.remove();
            }
        }
        return all;
    }
}
