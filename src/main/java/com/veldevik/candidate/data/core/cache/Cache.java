/*
 * Holds one process-wide set of database-backed caches: a greenDAO session on the
 * "AppDatabaseCandidate" database, plus dictionary, area (with area history) and search-history
 * repositories built on that session. Every member is created lazily in SYNCHRONIZED mode,
 * including the single Cache instance, which callers reach through the static Companion. init must
 * store the Application before any repository is first requested, because building a repository
 * builds the session, and the session reads the context. After the first access, the same session
 * and repository objects are returned each time.
 */
package com.veldevik.candidate.data.core.cache;

import android.app.Application;

import com.veldevik.candidate.data.dao.DBAreaDao;
import com.veldevik.candidate.data.dao.DBDictDao;
import com.veldevik.candidate.data.dao.DBHistoryAreaDao;
import com.veldevik.candidate.data.dao.DBSearchHistoryDao;
import com.veldevik.candidate.data.dao.DaoMaster;
import com.veldevik.candidate.data.dao.DaoSession;
import com.veldevik.candidate.data.cache.AreaRepositoryImpl;
import com.veldevik.candidate.data.cache.DaoDictCache;
import com.veldevik.candidate.data.cache.DaoSearchHistoryCache;

import org.greenrobot.greendao.database.Database;
import org.jetbrains.annotations.NotNull;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class Cache {
    public static final CompanionObject Companion = new CompanionObject();
    /**
     * Stays null until init is called, and only the session initializer reads it; calling init
     * again after the session exists does not reopen the database.
     */
    private Application context;
    private final kotlin.Lazy daoSession$delegate;
    @NotNull
    private final kotlin.Lazy locationCache$delegate;
    @NotNull
    private final kotlin.Lazy searchCache$delegate;
    @NotNull
    private final kotlin.Lazy dictCache$delegate;
    /**
     * Synchronized lazy creation means concurrent first calls still produce just one Cache.
     */
    private static final kotlin.Lazy instance$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new Cache());
    
    
    private final DaoSession getDaoSession() {
        return (DaoSession) daoSession$delegate.getValue();
    }
    
    @NotNull
    public final DictCache getDictCache() {
        return (DictCache) dictCache$delegate.getValue();
    }
    
    /**
     * The shared instance's dictionary cache.
     */
    @NotNull
    public static DictCache dictCache() {
        // Goes through Companion, so this call creates the shared instance if needed and then the
        // dictionary cache.
        return Companion.getDictCache();
    }
    
    @NotNull
    public final AreaCache getLocationCache() {
        return (AreaCache) locationCache$delegate.getValue();
    }
    
    @NotNull
    public final SearchCache getSearchCache() {
        return (SearchCache) searchCache$delegate.getValue();
    }
    
    public final void init(@NotNull Application context) {
        this.context = context;
    }
    
    private Cache() {
        super();
        // If this initializer throws, Kotlin's synchronized Lazy keeps no value, so calling init
        // and then asking again retries the open.
        daoSession$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            if (context == null) {
                throw new RuntimeException("You must called the init method!!");
            }
            Database db = new DaoMaster.DevOpenHelper(context, "AppDatabaseCandidate").getWritableDb();
            return new DaoMaster(db).newSession();
        });
        dictCache$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            DBDictDao dao = getDaoSession().getDBDictDao();
            return new DaoDictCache(dao);
        });
        locationCache$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            DBAreaDao areaDao = getDaoSession().getDBAreaDao();
            DBHistoryAreaDao historyAreaDao = getDaoSession().getDBHistoryAreaDao();
            return new AreaRepositoryImpl(areaDao, historyAreaDao);
        });
        searchCache$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            DBSearchHistoryDao dao = getDaoSession().getDBSearchHistoryDao();
            return new DaoSearchHistoryCache(dao);
        });
    }
    
    
    /**
     * Static facade: each method fetches the lazily created singleton and forwards to it, so
     * Cache.Companion.init must come before the getters.
     */
    public static final class CompanionObject {
        
        private final Cache getInstance() {
            return (Cache) instance$delegate.getValue();
        }
        
        public final void init(@NotNull Application context) {
            getInstance().init(context);
        }
        
        @NotNull
        public final AreaCache getLocationCache() {
            return getInstance().getLocationCache();
        }
        
        @NotNull
        public final SearchCache getSearchCache() {
            return getInstance().getSearchCache();
        }
        
        @NotNull
        public final DictCache getDictCache() {
            return getInstance().getDictCache();
        }
        
        private CompanionObject() {
            super();
        }
    }
}
