/*
 * greenDAO session built from a map of DAO configs: the constructor copies the UserLevelInfoDao
 * config, gives the copy an identity scope of the requested type, and registers a UserLevelInfoDao
 * for UserLevelInfo built on it.
 */
package com.zalveren.library.download;

import com.zalveren.library.entity.UserLevelInfo;
import com.zalveren.library.entity.UserLevelInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session holding the UserLevelInfo DAO.
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps the identity scope set next on this session's copy, not on the shared map
        // entry; a map with no UserLevelInfoDao entry throws NullPointerException here.
        DaoConfig userLevelInfoDaoConfig = daoConfigMap.get(UserLevelInfoDao.class).clone();
        userLevelInfoDaoConfig.initIdentityScope(type);
        registerDao(UserLevelInfo.class, new UserLevelInfoDao(userLevelInfoDaoConfig, this));
    }
}
