package com.evratix.thinksnsplus.data.beans;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * A session on the app's greenDAO database: one DAO per table.
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
    }

    public void clear() {
        dynamicDetailBeanDaoConfig.clearIdentityScope();
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }
}
