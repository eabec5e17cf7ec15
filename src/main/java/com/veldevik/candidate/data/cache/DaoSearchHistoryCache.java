/*
 * Keeps a keyword search history in a greenDAO table of TimedKey rows through one dao.
 * addSearchHistory deletes an earlier row with the same text before inserting a new one,
 * querySearchHistory reads keys in descending id order up to a limit, and clearSearchHistory
 * deletes every row.
 */
package com.veldevik.candidate.data.cache;

import com.veldevik.candidate.data.core.cache.TimedKey;
import com.veldevik.candidate.data.core.cache.SearchCache;
import com.veldevik.candidate.data.dao.DBSearchHistoryDao;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public final class DaoSearchHistoryCache implements SearchCache {
    @NotNull
    private final DBSearchHistoryDao dao;

    public DaoSearchHistoryCache(@NotNull DBSearchHistoryDao dao) {
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        this.dao = dao;
    }

    @NotNull
    public final DBSearchHistoryDao getDao() {
        return dao;
    }

    @Override
    public void addSearchHistory(@NotNull String keyword) {
        Intrinsics.checkParameterIsNotNull(keyword, "keyword");
        saveKeyword(keyword);
    }

    private final void saveKeyword(String keyword) {
        // Looks for one existing row with the same keyword; because of limit(1), only that one row
        // is deleted even if duplicates exist.
        List h = dao.queryBuilder()
                .where((DBSearchHistoryDao.Properties.historyProperty.eq((Object) keyword)), new WhereCondition[0])
                .limit(1).build().list();
        // remove an existing entry for the same keyword before storing it again
        if (!h.isEmpty()) {
            Object existing = h.get(0);
            dao.delete((TimedKey) existing);
        }
        // A fresh entity is inserted instead of reusing the deleted one, so the database assigns
        // the keyword a new id for the descending-id order in querySearchHistory.
        TimedKey history = new TimedKey();
        history.setKey(keyword);
        dao.insert(history);
    }

    @Override
    @NotNull
    public List<String> querySearchHistory(int limit) {
        // Rows with a null key are excluded, and the results are sorted by descending id and
        // capped at limit.
        Iterable with = dao.queryBuilder()
                .where(DBSearchHistoryDao.Properties.historyProperty.isNotNull(), new WhereCondition[0])
                .orderDesc(new Property[]{DBSearchHistoryDao.Properties.idProperty})
                .limit(limit).build().list();

        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(with, 10));
        for (TimedKey history : (Iterable<TimedKey>) with) {
            list.add(history.getKey());
        }
        return list;
    }

    @Override
    public void clearSearchHistory() {
        // Bulk delete of all rows; entities that were already loaded stay attached to the dao's
        // identity scope.
        dao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
