package com.veldevik.candidate.data.cache;

import com.veldevik.candidate.data.core.cache.DBSearchHistory;
import com.veldevik.candidate.data.core.cache.SearchCache;
import com.veldevik.candidate.data.dao.DBSearchHistoryDao;

import i.e2.u;
import i.o2.t.i0;

import java.util.ArrayList;
import java.util.List;

import l.c.a.i_2;
import l.c.a.q.m_2;
import l.e.a.d_2;

@SuppressWarnings("unchecked")
public final class DaoSearchHistoryCache implements SearchCache {
    @d_2
    private final DBSearchHistoryDao dao;

    public DaoSearchHistoryCache(@d_2 DBSearchHistoryDao dao) {
        i0.f(dao, "dao");
        this.dao = dao;
    }

    @d_2
    public final DBSearchHistoryDao getDao() {
        return dao;
    }

    @Override
    public void addSearchHistory(@d_2 String keyword) {
        i0.f(keyword, "keyword");
        saveKeyword(keyword);
    }

    private final void saveKeyword(String keyword) {
        List h = dao.p()
                .a((DBSearchHistoryDao.Properties.historyProperty.a((Object) keyword)), new m_2[0])
                .a(1).a().e();
        // remove an existing entry for the same keyword before storing it again
        if (!h.isEmpty()) {
            Object existing = h.get(0);
            dao.b((DBSearchHistory) existing);
        }
        DBSearchHistory history = new DBSearchHistory();
        history.setHistory(keyword);
        dao.h(history);
    }

    @Override
    @d_2
    public List<String> querySearchHistory(int limit) {
        Iterable with = dao.p()
                .a(DBSearchHistoryDao.Properties.historyProperty.a(), new m_2[0])
                .b(new i_2[]{DBSearchHistoryDao.Properties.idProperty})
                .a(limit).a().e();

        ArrayList<String> list = new ArrayList<>(u.a(with, 10));
        for (DBSearchHistory history : (Iterable<DBSearchHistory>) with) {
            list.add(history.getHistory());
        }
        return list;
    }

    @Override
    public void clearSearchHistory() {
        dao.p().d().b();
    }
}
