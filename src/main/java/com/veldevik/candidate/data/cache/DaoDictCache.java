package com.veldevik.candidate.data.cache;

import android.util.SparseArray;

import com.veldevik.candidate.data.core.cache.DBDict;
import com.veldevik.candidate.data.core.cache.DictCache;
import com.veldevik.candidate.data.dao.DBDictDao;
import com.veldevik.candidate.data.domain.model.PaternityDict;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.domain.model.dict.SimpleDict;

import i.e2.l_2;
import i.e2.u;
import i.o2.s.p;
import i.o2.t.i0;
import i.o2.t.j0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import l.c.a.i_2;
import l.c.a.q.k_2;
import l.c.a.q.m_2;
import l.e.a.d_2;
import l.e.a.e_2;

@SuppressWarnings("unchecked")
public final class DaoDictCache implements DictCache {
    private final DBDictDao dao;

    public DaoDictCache(@d_2 DBDictDao dao) {
        i0.f(dao, "dao");
        this.dao = dao;
    }

    @Override
    @d_2
    public final List<Dict> queryDictListByCode(@d_2 DictType type, @d_2 int... parentCodes) {
        i0.f(type, "type");
        i0.f(parentCodes, "parentCodes");
        k_2<DBDict> builder = dao.p();
        m_2 typeCondition = (DBDictDao.Properties.typeProperty.a((Object) type.getCode()));
        m_2[] conditions = new m_2[1];
        m_2 codeCondition;
        if ((1 ^ (parentCodes.length == 0 ? 1 : 0)) != 0) {//数组不为空
            i_2 codeProperty = DBDictDao.Properties.codeProperty;
            Collection codes = new ArrayList(parentCodes.length);
            for (int code : parentCodes) {
                codes.add((long) code);
            }
            codeCondition = codeProperty.a(codes);
        } else {
            i_2 codeProperty = DBDictDao.Properties.codeProperty;
            i0.a(codeProperty, "DBDictDao.Properties.Code");
            codeCondition = codeProperty.a();
        }
        conditions[0] = codeCondition;
        List<DBDict> list = builder.a(typeCondition, conditions).a().e();
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            i0.a(list, "result");
            List result = new ArrayList(u.a((Iterable) list, 10));
            for (DBDict it : list) {
                i0.a(it, "it");
                result.add((Dict) toDict(it));
            }
            return result;
        }
    }

    @Override
    @e_2
    public final Dict queryDict(int code, @d_2 DictType type) {
        i0.f(type, "type");
        DBDict dbDict = queryDictByParentAndType(code, type.getCode());
        return (Dict) (dbDict == null ? null : toDict(dbDict));
    }

    private final DBDict queryDictByParentAndType(int parent, int type) {
        List<DBDict> list = dao.p()
                .a((DBDictDao.Properties.codeProperty.a((Object) parent)),
                        new m_2[]{(m_2) DBDictDao.Properties.typeProperty.a((Object) type)})
                .a(1).a().e();
        return (DBDict) (list.isEmpty() ? null : list.get(0));
    }

    @Override
    @d_2
    public final List<Dict> querySecondDictList(@d_2 DictType type, @d_2 List<Integer> available) {
        i0.f(type, "type");
        i0.f(available, "available");

        List<DBDict> firstResult = dao.p()
                .a((DBDictDao.Properties.typeProperty.a((Object) type.getCode())), new m_2[]{
                        DBDictDao.Properties.codeProperty.a(available)})
                .a().e();

        final class DictLookup extends j0 implements p {
            @Override
            public Object a(Object o, Object o1) {
                return findDict(((Number) o).intValue(), ((Number) o1).intValue());
            }

            @d_2
            public final DBDict findDict(int type, int code) {
                Object unique = dao.p()
                        .a(DBDictDao.Properties.typeProperty.a((Object) type),
                                new m_2[]{DBDictDao.Properties.codeProperty.a((Object) code)})
                        .a().i();
                i0.a(unique, "dao.queryBuilder()\n     \u2026        .build().unique()");
                return (DBDict) unique;
            }

            DictLookup() {
                super(2);
            }
        }

        DictLookup lookup = new DictLookup();
        if (firstResult.isEmpty()) {
            return new ArrayList();
        } else {
            i0.a(firstResult, "firstResult");
            List<DBDict> result = new ArrayList(u.a((Iterable) firstResult, 10));
            for (DBDict child : firstResult) {
                i0.a(child, "child");
                DBDict parent = child;
                DBDict dbDict;
                // climb up to the top-level ancestor
                if (parent.getParentCode() != -1) {
                    dbDict = child;
                    do {
                        DBDict found = lookup.findDict(dbDict.getType(),
                                dbDict.getParentCode());
                        if (found.getParentCode() != -1) {
                            dbDict = found;
                        } else {
                            dbDict = found;
                            break;
                        }
                    } while (true);
                } else {
                    dbDict = child;
                }
                result.add(dbDict);
            }

            // keep only the first entry per code
            Collection trimResults = new HashSet();
            Collection dest = (Collection) (new ArrayList());
            Iterator it = result.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }

                Object element = it.next();
                DBDict item = (DBDict) element;
                i0.a(item, "it");
                if (trimResults.add(item.getCode())) {
                    dest.add(element);
                }
            }

            List dictResult = new ArrayList(u.a((Iterable) ((List) dest), 10));
            for (DBDict item : (ArrayList<DBDict>) dest) {
                dictResult.add((Dict) toDict(item));
            }

            return (List) dictResult;
        }
    }

    @Override
    @d_2
    public final List<Dict> queryDictListChild(@d_2 DictType type, @d_2 String keyWord) {
        i0.f(type, "type");
        i0.f(keyWord, "keyWord");

        List<DBDict> list = dao.p()
                .a((DBDictDao.Properties.typeProperty.a((Object) type.getCode())), new m_2[]{
                        DBDictDao.Properties.nameProperty.a("%" + keyWord + "%"),
                        DBDictDao.Properties.haveNoChildrenProperty.a((Object) 1)}).a().e();
        if (list.isEmpty()) {
            return new ArrayList();
        }
        else {
            i0.a(list, "result");
            List result = new ArrayList(u.a((Iterable) list, 10));
            for (DBDict it : list) {
                i0.a(it, "it");
                Dict dict = toDict(it);
                Dict parent = queryDict(dict.getParentCode(), dict.getType());
                if (parent == null) {
                    dict.setTagString("");
                } else {
                    // tag is "<grandparent name> - <parent name>"
                    Dict pp = queryDict(parent.getParentCode(), dict.getType());
                    dict.setTagString(
                            l_2.a(new String[]{String.valueOf(pp != null ? pp.getName() : null), parent.getName()}, " - ", null, null, 0, null, null, 62, null));
                }
                result.add(dict);
            }
            return result;
        }

    }

    @Override
    @d_2
    public final List<PaternityDict> queryAllIndustry(@e_2 List<Integer> available) {
        List<DBDict> roots = dao.p()
                .a(DBDictDao.Properties.typeProperty.a((Object) DictType.POSITION_CATEGORY.getCode()), new m_2[]{
                        DBDictDao.Properties.parentCodeProperty.a((Object) -1)})
                .b(new i_2[]{DBDictDao.Properties.codeProperty}).a()
                .e();

        List result;
        if (roots.isEmpty()) {
            result = new ArrayList();
        } else {
            i0.a(roots, "result");
            List rootResult = new ArrayList(u.a((Iterable) roots, 10));
            for (DBDict it : roots) {
                i0.a(it, "it");
                rootResult.add(toDictNode(it));
            }
            result = (List) rootResult;
        }
        if (available != null && !available.isEmpty()) {
            attachPositionCategories((List<PaternityDict>) result, (List<Integer>) available);

            Collection dest = new ArrayList();
            Iterator iterator = result.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object element = iterator.next();
                PaternityDict node = (PaternityDict) element;
                if (!node.getChildren().isEmpty()) {
                    dest.add(element);
                }
            }
            result = (List) dest;
            Iterator nodeIterator = ((List<PaternityDict>) result).iterator();
            while (nodeIterator.hasNext()) {
                ((PaternityDict) nodeIterator.next()).getChildren().add(0, Dict.Companion.createAllItem());
            }
        }
        return (List<PaternityDict>) result;
    }

    @Override
    @d_2
    public final List<Dict> queryDictList(@d_2 DictType type, @d_2 int... parentCodes) {
        i0.f(type, "type");
        i0.f(parentCodes, "parentCodes");
        k_2<DBDict> builder = dao.p();
        m_2 typeCondition = (DBDictDao.Properties.typeProperty.a((Object) type.getCode()));
        m_2[] conditions = new m_2[1];
        m_2 completeParentCode;
        if ((1 ^ (parentCodes.length == 0 ? 1 : 0)) != 0) {
            i_2 parentCodeProperty = DBDictDao.Properties.parentCodeProperty;
            Collection codes = new ArrayList(parentCodes.length);
            for (int pc : parentCodes) {
                codes.add((long) pc);
            }
            completeParentCode = parentCodeProperty.a(codes);
        } else {
            i_2 parentCodeProperty = DBDictDao.Properties.parentCodeProperty;
            i0.a(parentCodeProperty, "DBDictDao.Properties.ParentCode");
            completeParentCode = parentCodeProperty.a();
        }
        conditions[0] = completeParentCode;
        List<DBDict> list = builder.a(typeCondition, conditions).a().e();
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            i0.a(list, "result");
            List result = new ArrayList(u.a((Iterable) list, 10));
            for (DBDict it : list) {
                i0.a(it, "it");
                result.add((Dict) toDict(it));
            }
            return result;
        }
    }

    @Override
    @d_2
    public final List<Dict> queryDictList(@d_2 DictType type, @d_2 String keyWord) {
        i0.f(type, "type");
        i0.f(keyWord, "keyWord");
        List<DBDict> list = dao.p()
                .a((DBDictDao.Properties.typeProperty.a((Object) type.getCode())), new m_2[]{
                    (m_2) DBDictDao.Properties.nameProperty.a(("%" + keyWord + "%"))})
                .a().e();
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            i0.a(list, "result");
            List result = new ArrayList(u.a((Iterable) list, 10));
            for (DBDict it : list) {
                i0.a(it, "it");
                result.add(toDict(it));
            }
            return (List<Dict>) result;
        }
    }

    private final PaternityDict toDictNode(DBDict dbDict) {
        return new PaternityDict(dbDict.getCode(), dbDict.getName(), DictType.Companion.fromCode(dbDict.getType()), dbDict.getHaveNoChildren(), dbDict.getParentCode(), new ArrayList(dbDict.getChildrenCodes()));
    }

    private final void attachPositionCategories(List<PaternityDict> roots, List<Integer> available) {
        List<DBDict> result = dao.p()
                .a(DBDictDao.Properties.typeProperty.a((Object) DictType.POSITION_CATEGORY.getCode()), new m_2[]{
                        (m_2) DBDictDao.Properties.codeProperty.a(available)})
                .b(new i_2[]{DBDictDao.Properties.parentCodeProperty}).a().e();
        SparseArray<PaternityDict> codeToDictMap = new SparseArray<>();
        Iterator it = roots.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            codeToDictMap.put(((PaternityDict) element).getCode(), (PaternityDict) element);
        }
        for (DBDict dbDict : result) {
            i0.a(dbDict, "it");
            if (dbDict.getParentCode() != -1) {
                attachToParent(codeToDictMap, dbDict);
            }
        }
    }

    // walks up the parents until one hangs directly under a root node, then adds it to that root
    private final void attachToParent(SparseArray<PaternityDict> codeToDictMap, DBDict dbDict) {
        DBDict parent = queryDictByParentAndType(dbDict.getParentCode(), dbDict.getType());
        if (parent != null) {
            if (parent.getParentCode() == -1 || parent.getParentCode() >= 99) {
                attachToParent(codeToDictMap, parent);
            } else {
                ArrayList list = ((PaternityDict) codeToDictMap.get(parent.getParentCode())).getChildren();
                Dict dict = toDict(parent);
                if (!list.contains(dict)) {
                    list.add(dict);
                }
            }
        }
    }

    @Override
    public void updateCache(@d_2 List<? extends Dict> data) {
        i0.f(data, "data");
        // replace the whole cache with the given data
        dao.c();
        Collection list = new ArrayList(u.a((Iterable) data, 10));
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            list.add(toDBDict((Dict) item));
        }
        dao.c(list);
    }

    private final Dict toDict(DBDict dbDict) {
        return (Dict) (new SimpleDict(dbDict.getCode(), dbDict.getName(), DictType.Companion.fromCode(dbDict.getType()), dbDict.getHaveNoChildren(), dbDict.getParentCode(), new ArrayList(dbDict.getChildrenCodes())));
    }

    private final DBDict toDBDict(Dict dict) {
        return (DBDict) (new DBDict(dict.getCode(), dict.getType().getCode(), dict.getName(), dict.getParentCode(), dict.getHaveNoChildren(), dict.getChildrenCodes()));
    }
}
