package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<DynamicDetailBean> {
    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application, DynamicDetailBean.class);
    }

    /** This user's posts that are sending or failed, older than maxId when it is above 0. */
    public List<DynamicDetailBean> getMySendingUnSuccessDynamic(Long userId, Long maxId) {
        List<DynamicDetailBean> mine = new ArrayList<>();
        for (DynamicDetailBean dynamic : getMultiDataFromCache()) {
            if (userId.equals(dynamic.getUser_id()) && dynamic.getState() != DynamicDetailBean.SEND_SUCCESS
                    && (maxId == null || maxId <= 0 || dynamic.getFeed_mark() != null && dynamic.getFeed_mark() < maxId)) {
                mine.add(dynamic);
            }
        }
        return mine;
    }
}
