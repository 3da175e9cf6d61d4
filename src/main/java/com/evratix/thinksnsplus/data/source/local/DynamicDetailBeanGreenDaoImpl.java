package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * The feed cache: posts in the greenDAO table DYNAMIC_DETAIL_BEAN, by feed_mark, with the posts of
 * this user that are not published yet.
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl<DynamicDetailBean> {
    private static final String DB_NAME = "thinksnsplus-db";
    private static Application sApplication;
    private static DaoSession sDaoSession;
    private final DynamicDetailBeanDao mDynamicDetailBeanDao;

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application, DynamicDetailBean.class);
        mDynamicDetailBeanDao = getDaoSession(application).getDynamicDetailBeanDao();
    }

    /** One session on the app's database, opened on first use. */
    private static synchronized DaoSession getDaoSession(Application application) {
        if (sApplication != application) {
            sApplication = application;
            sDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(application, DB_NAME).getWritableDb()).newSession();
        }
        return sDaoSession;
    }

    public DynamicDetailBean getSingleDataFromCache(Long feedMark) {
        // Looks up by the primary key feed_mark; greenDAO returns null when no row has it.
        return mDynamicDetailBeanDao.load(feedMark);
    }

    public void insertOrReplace(DynamicDetailBean dynamic) {
        mDynamicDetailBeanDao.insertOrReplace(dynamic);
    }

    /** This user's posts that are sending or failed, newest first, older than maxId when it is above 0. */
    public List<DynamicDetailBean> getMySendingUnSuccessDynamic(Long userId, Long maxId) {
        QueryBuilder<DynamicDetailBean> query = mDynamicDetailBeanDao.queryBuilder().where(
                DynamicDetailBeanDao.Properties.User_id.eq(userId),
                DynamicDetailBeanDao.Properties.State.notEq(DynamicDetailBean.SEND_SUCCESS));
        // A null or non-positive maxId means the first page, with no upper bound.
        if (maxId != null && maxId > 0) {
            query.where(DynamicDetailBeanDao.Properties.Feed_mark.lt(maxId));
        }
        return query.orderDesc(DynamicDetailBeanDao.Properties.Feed_mark).list();
    }

    /** All cached posts, newest first. */
    @Override
    public List<DynamicDetailBean> getMultiDataFromCache() {
        return mDynamicDetailBeanDao.queryBuilder().orderDesc(DynamicDetailBeanDao.Properties.Feed_mark).list();
    }

    @Override
    public void saveMultiData(List<DynamicDetailBean> data) {
        // Upserts by key in one transaction. Rows absent from data stay, whereas the base class
        // replaces the whole list.
        mDynamicDetailBeanDao.insertOrReplaceInTx(data);
    }

    @Override
    public void clearTable() {
        // This also deletes this user's unsent and failed posts.
        mDynamicDetailBeanDao.deleteAll();
    }
}
