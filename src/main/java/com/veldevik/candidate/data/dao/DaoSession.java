/*
 * Builds one DAO per table for a single session and maps each entity class to its DAO. Each DAO
 * works from its own clone of the master's config, set up with the requested identity scope type,
 * so entity caches belong to this session. The getters return the DAOs built once in the
 * constructor, and clearIdentityScopes empties all four caches.
 */
package com.veldevik.candidate.data.dao;

import com.veldevik.candidate.data.core.cache.DBArea;
import com.veldevik.candidate.data.core.cache.DBDict;
import com.veldevik.candidate.data.core.cache.TimedKey;
import com.veldevik.candidate.data.core.cache.DBHistoryArea;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding the DAOs of this schema.
 * 
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig historyAreaDaoConfig;
    private final DaoConfig areaDaoConfig;
    private final DaoConfig dictDaoConfig;

    private final DBSearchHistoryDao searchHistoryDao;
    private final DBHistoryAreaDao historyAreaDao;
    private final DBAreaDao areaDao;
    private final DBDictDao dictDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first keeps initIdentityScope from changing the master's config, which later
        // sessions also copy; a class missing from the map makes get return null and clone throw.
        searchHistoryDaoConfig = daoConfigMap.get(DBSearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        historyAreaDaoConfig = daoConfigMap.get(DBHistoryAreaDao.class).clone();
        historyAreaDaoConfig.initIdentityScope(type);

        areaDaoConfig = daoConfigMap.get(DBAreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);

        dictDaoConfig = daoConfigMap.get(DBDictDao.class).clone();
        dictDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has its identity scope, since the DAO takes
        // that config and this session.
        searchHistoryDao = new DBSearchHistoryDao(searchHistoryDaoConfig, this);
        historyAreaDao = new DBHistoryAreaDao(historyAreaDaoConfig, this);
        areaDao = new DBAreaDao(areaDaoConfig, this);
        dictDao = new DBDictDao(dictDaoConfig, this);

        // These entity-class keys are how session-level calls find the right DAO; the
        // search-history DAO is keyed by TimedKey.
        registerDao(TimedKey.class, searchHistoryDao);
        registerDao(DBHistoryArea.class, historyAreaDao);
        registerDao(DBArea.class, areaDao);
        registerDao(DBDict.class, dictDao);
    }
    
    /**
     * Empties the cached entities of all four DAOs, so later loads build new objects from database
     * rows instead of returning cached ones.
     */
    public void clearIdentityScopes() {
        searchHistoryDaoConfig.clearIdentityScope();
        historyAreaDaoConfig.clearIdentityScope();
        areaDaoConfig.clearIdentityScope();
        dictDaoConfig.clearIdentityScope();
    }

    public DBAreaDao getDBAreaDao() {
        return areaDao;
    }

    public DBDictDao getDBDictDao() {
        return dictDao;
    }

    public DBHistoryAreaDao getDBHistoryAreaDao() {
        return historyAreaDao;
    }

    public DBSearchHistoryDao getDBSearchHistoryDao() {
        return searchHistoryDao;
    }

}
