/*
 * Serves dictionary lookups from a local greenDAO table of DBDict rows, each keyed by type and
 * code with a parent code, where -1 marks a top-level entry. Each query goes through the shared
 * dao and filters by type, then maps rows to SimpleDict values via toDict or to AreaNode values
 * via toDictNode, while updateCache replaces the whole table. querySecondDictList climbs each
 * match up to its top-level ancestor, and queryDictListChild tags leaf matches with their
 * ancestors' names. queryAllIndustry builds position-category root nodes whose children are filled
 * by attachPositionCategories and the recursive attachToParent.
 */
package com.veldevik.candidate.data.cache;

import android.util.SparseArray;

import com.veldevik.candidate.data.core.cache.DBDict;
import com.veldevik.candidate.data.core.cache.DictCache;
import com.veldevik.candidate.data.dao.DBDictDao;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.domain.model.dict.SimpleDict;
import com.veldevik.candidate.data.model2.AreaNode;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public final class DaoDictCache implements DictCache {
    private final DBDictDao dao;

    public DaoDictCache(@NotNull DBDictDao dao) {
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        this.dao = dao;
    }

    /**
     * Returns rows of the given type whose own code, not parent code, is among parentCodes; with
     * no codes given, the code IS NOT NULL condition matches every row of the type. For example,
     * codes 3 and 7 yield at most the rows coded 3 and 7, in the order the database returns them.
     */
    @Override
    @NotNull
    public final List<Dict> queryDictListByCode(@NotNull DictType type, @NotNull int... parentCodes) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(parentCodes, "parentCodes");
        QueryBuilder<DBDict> builder = dao.queryBuilder();
        WhereCondition typeCondition = (DBDictDao.Properties.typeProperty.eq((Object) type.getCode()));
        // The builder's where takes a first condition plus an array of further ones, all joined
        // with AND, so this one-slot array holds the code filter.
        WhereCondition[] conditions = new WhereCondition[1];
        WhereCondition codeCondition;
        if ((1 ^ (parentCodes.length == 0 ? 1 : 0)) != 0) {//数组不为空
            Property codeProperty = DBDictDao.Properties.codeProperty;
            // Each int is boxed as a long before it goes into the IN list.
            Collection codes = new ArrayList(parentCodes.length);
            for (int code : parentCodes) {
                codes.add((long) code);
            }
            codeCondition = codeProperty.in(codes);
        } else {
            Property codeProperty = DBDictDao.Properties.codeProperty;
            Intrinsics.checkExpressionValueIsNotNull(codeProperty, "DBDictDao.Properties.Code");
            codeCondition = codeProperty.isNotNull();
        }
        conditions[0] = codeCondition;
        List<DBDict> list = builder.where(typeCondition, conditions).build().list();
        // An empty result gives a fresh mutable list instead of the query's own list.
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            Intrinsics.checkExpressionValueIsNotNull(list, "result");
            List result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (DBDict it : list) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                result.add((Dict) toDict(it));
            }
            return result;
        }
    }

    @Override
    @Nullable
    public final Dict queryDict(int code, @NotNull DictType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        DBDict dbDict = queryDictByParentAndType(code, type.getCode());
        return (Dict) (dbDict == null ? null : toDict(dbDict));
    }

    /**
     * The parent value is matched against the code column, so passing a child's parent code
     * fetches that parent row itself; limit(1) keeps at most one match.
     */
    private final DBDict queryDictByParentAndType(int parent, int type) {
        List<DBDict> list = dao.queryBuilder()
                .where((DBDictDao.Properties.codeProperty.eq((Object) parent)),
                        new WhereCondition[]{(WhereCondition) DBDictDao.Properties.typeProperty.eq((Object) type)})
                .limit(1).build().list();
        return (DBDict) (list.isEmpty() ? null : list.get(0));
    }

    @Override
    @NotNull
    public final List<Dict> querySecondDictList(@NotNull DictType type, @NotNull List<Integer> available) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(available, "available");

        // Starting rows are the entries of the type whose code is in available.
        List<DBDict> firstResult = dao.queryBuilder()
                .where((DBDictDao.Properties.typeProperty.eq((Object) type.getCode())), new WhereCondition[]{
                        DBDictDao.Properties.codeProperty.in(available)})
                .build().list();

        // A local function object over the shared dao; invoke only unboxes two numbers and
        // delegates to findDict, which the loop below calls directly.
        final class DictLookup extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                return findDict(((Number) o).intValue(), ((Number) o1).intValue());
            }

            @NotNull
            public final DBDict findDict(int type, int code) {
                // unique() yields null when nothing matches and the not-null check below then
                // throws, so every parent code reached in the climb must exist as a row of the
                // same type; greenDAO's unique() also throws when more than one row matches.
                Object unique = dao.queryBuilder()
                        .where(DBDictDao.Properties.typeProperty.eq((Object) type),
                                new WhereCondition[]{DBDictDao.Properties.codeProperty.eq((Object) code)})
                        .build().unique();
                Intrinsics.checkExpressionValueIsNotNull(unique, "dao.queryBuilder()\n     \u2026        .build().unique()");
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
            Intrinsics.checkExpressionValueIsNotNull(firstResult, "firstResult");
            List<DBDict> result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) firstResult, 10));
            for (DBDict child : firstResult) {
                Intrinsics.checkExpressionValueIsNotNull(child, "child");
                DBDict parent = child;
                DBDict dbDict;
                // climb up to the top-level ancestor
                if (parent.getParentCode() != -1) {
                    dbDict = child;
                    // Each step fetches the current entry's parent, and the loop stops at the
                    // first entry whose parent code is -1. Example: child 1203 with parent 120,
                    // whose parent 12 has parent -1, ends with dbDict = 12 after two lookups.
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
                    // An entry that is already top-level stands for itself.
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
                Intrinsics.checkExpressionValueIsNotNull(item, "it");
                // HashSet.add returns false for a code seen before, so repeats of an ancestor are
                // dropped while first-seen order is kept. Continuing the example, siblings 1203
                // and 1207 both climb to 12, and only one 12 remains.
                if (trimResults.add(item.getCode())) {
                    dest.add(element);
                }
            }

            List dictResult = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) ((List) dest), 10));
            for (DBDict item : (ArrayList<DBDict>) dest) {
                dictResult.add((Dict) toDict(item));
            }

            return (List) dictResult;
        }
    }

    @Override
    @NotNull
    public final List<Dict> queryDictListChild(@NotNull DictType type, @NotNull String keyWord) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(keyWord, "keyWord");

        // Only leaf entries (haveNoChildren equal to 1) whose name contains keyWord match; LIKE
        // treats any % or _ inside keyWord as wildcards.
        List<DBDict> list = dao.queryBuilder()
                .where((DBDictDao.Properties.typeProperty.eq((Object) type.getCode())), new WhereCondition[]{
                        DBDictDao.Properties.nameProperty.like("%" + keyWord + "%"),
                        DBDictDao.Properties.haveNoChildrenProperty.eq((Object) 1)}).build().list();
        if (list.isEmpty()) {
            return new ArrayList();
        }
        else {
            Intrinsics.checkExpressionValueIsNotNull(list, "result");
            List result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (DBDict it : list) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                Dict dict = toDict(it);
                // Each match costs two more single-row lookups: the parent by the entry's parent
                // code, then the grandparent by the parent's parent code, both within the entry's
                // own type.
                Dict parent = queryDict(dict.getParentCode(), dict.getType());
                // When no row carries the entry's parent code, the tag is set to an empty string.
                if (parent == null) {
                    dict.setTagString("");
                } else {
                    // tag is "<grandparent name> - <parent name>", or the parent name alone
                    Dict pp = queryDict(parent.getParentCode(), dict.getType());
                    // A limit of -1 means joinToString never truncates, so the "..." marker is
                    // never used.
                    dict.setTagString(pp == null ? parent.getName() :
                            ArraysKt.joinToString(new String[]{pp.getName(), parent.getName()}, " - ", "", "", -1, "...", null));
                }
                result.add(dict);
            }
            return result;
        }

    }

    @Override
    @NotNull
    public final List<AreaNode> queryAllIndustry(@Nullable List<Integer> available) {
        // Top-level position categories with parent code -1, sorted by code from highest to
        // lowest; this order carries through to the returned list.
        List<DBDict> roots = dao.queryBuilder()
                .where(DBDictDao.Properties.typeProperty.eq((Object) DictType.POSITION_CATEGORY.getCode()), new WhereCondition[]{
                        DBDictDao.Properties.parentCodeProperty.eq((Object) (-1))})
                .orderDesc(new Property[]{DBDictDao.Properties.codeProperty}).build()
                .list();

        List result;
        if (roots.isEmpty()) {
            result = new ArrayList();
        } else {
            Intrinsics.checkExpressionValueIsNotNull(roots, "result");
            List rootResult = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) roots, 10));
            for (DBDict it : roots) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                rootResult.add(toDictNode(it));
            }
            result = (List) rootResult;
        }
        // A null or empty available list skips all filtering and returns every root as toDictNode
        // built it; otherwise roots are filled, those left empty are removed, and each survivor
        // gets an "all" item at position 0.
        if (available != null && !available.isEmpty()) {
            attachPositionCategories((List<AreaNode>) result, (List<Integer>) available);

            Collection dest = new ArrayList();
            Iterator iterator = result.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object element = iterator.next();
                AreaNode node = (AreaNode) element;
                // Roots whose child list is still empty after attaching are dropped.
                if (!node.getChildren().isEmpty()) {
                    dest.add(element);
                }
            }
            result = (List) dest;
            Iterator nodeIterator = ((List<AreaNode>) result).iterator();
            // The "all" item is added only after filtering, so it never keeps an otherwise empty
            // root in the list.
            while (nodeIterator.hasNext()) {
                ((AreaNode) nodeIterator.next()).getChildren().add(0, Dict.Companion.createAllItem());
            }
        }
        return (List<AreaNode>) result;
    }

    @Override
    @NotNull
    public final List<Dict> queryDictList(@NotNull DictType type, @NotNull int... parentCodes) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(parentCodes, "parentCodes");
        QueryBuilder<DBDict> builder = dao.queryBuilder();
        WhereCondition typeCondition = (DBDictDao.Properties.typeProperty.eq((Object) type.getCode()));
        WhereCondition[] conditions = new WhereCondition[1];
        WhereCondition completeParentCode;
        if ((1 ^ (parentCodes.length == 0 ? 1 : 0)) != 0) {
            Property parentCodeProperty = DBDictDao.Properties.parentCodeProperty;
            Collection codes = new ArrayList(parentCodes.length);
            for (int pc : parentCodes) {
                codes.add((long) pc);
            }
            completeParentCode = parentCodeProperty.in(codes);
        } else {
            Property parentCodeProperty = DBDictDao.Properties.parentCodeProperty;
            Intrinsics.checkExpressionValueIsNotNull(parentCodeProperty, "DBDictDao.Properties.ParentCode");
            completeParentCode = parentCodeProperty.isNotNull();
        }
        conditions[0] = completeParentCode;
        List<DBDict> list = builder.where(typeCondition, conditions).build().list();
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            Intrinsics.checkExpressionValueIsNotNull(list, "result");
            List result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (DBDict it : list) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                result.add((Dict) toDict(it));
            }
            return result;
        }
    }

    @Override
    @NotNull
    public final List<Dict> queryDictList(@NotNull DictType type, @NotNull String keyWord) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(keyWord, "keyWord");
        List<DBDict> list = dao.queryBuilder()
                .where((DBDictDao.Properties.typeProperty.eq((Object) type.getCode())), new WhereCondition[]{
                    (WhereCondition) DBDictDao.Properties.nameProperty.like(("%" + keyWord + "%"))})
                .build().list();
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            Intrinsics.checkExpressionValueIsNotNull(list, "result");
            List result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (DBDict it : list) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                result.add(toDict(it));
            }
            return (List<Dict>) result;
        }
    }

    private final AreaNode toDictNode(DBDict dbDict) {
        // The children codes are copied into a new list, so the node does not share the entity's
        // list.
        return new AreaNode(dbDict.getCode(), dbDict.getName(), DictType.Companion.getByCodeOrDefault(dbDict.getType()), dbDict.getHaveNoChildren(), dbDict.getParentCode(), new ArrayList(dbDict.getChildrenCodes()));
    }

    private final void attachPositionCategories(List<AreaNode> roots, List<Integer> available) {
        // Fetches the available position categories ordered by parent code descending, which sets
        // the order in which parents are appended to each root.
        List<DBDict> result = dao.queryBuilder()
                .where(DBDictDao.Properties.typeProperty.eq((Object) DictType.POSITION_CATEGORY.getCode()), new WhereCondition[]{
                        (WhereCondition) DBDictDao.Properties.codeProperty.in(available)})
                .orderDesc(new Property[]{DBDictDao.Properties.parentCodeProperty}).build().list();
        // Index of the root nodes by code, which attachToParent uses to find the node to add to.
        SparseArray<AreaNode> codeToDictMap = new SparseArray<>();
        Iterator it = roots.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            codeToDictMap.put(((AreaNode) element).getCode(), (AreaNode) element);
        }
        for (DBDict dbDict : result) {
            Intrinsics.checkExpressionValueIsNotNull(dbDict, "it");
            // Top-level entries in available are skipped, since they are already roots.
            if (dbDict.getParentCode() != -1) {
                attachToParent(codeToDictMap, dbDict);
            }
        }
    }

    // walks up the parents until one hangs directly under a root node, then adds it to that root
    private final void attachToParent(SparseArray<AreaNode> codeToDictMap, DBDict dbDict) {
        DBDict parent = queryDictByParentAndType(dbDict.getParentCode(), dbDict.getType());
        if (parent != null) {
            // A parent code of -1, or of 99 and above, sends the walk one level higher; any other
            // parent code is looked up as a root's code. Example: entry 1203 with parent 120,
            // whose parent is 12, adds 120 under root 12; for entry 120 itself, parent 12 has
            // parent -1, so the walk recurses with 12 and then looks up code -1.
            if (parent.getParentCode() == -1 || parent.getParentCode() >= 99) {
                attachToParent(codeToDictMap, parent);
            } else {
                // Requires a root node for the parent's parent code in codeToDictMap;
                // SparseArray.get gives null for a missing key.
                ArrayList list = ((AreaNode) codeToDictMap.get(parent.getParentCode())).getChildren();
                Dict dict = toDict(parent);
                // contains relies on Dict equality, so several available entries under the same
                // parent add that parent only once.
                if (!list.contains(dict)) {
                    list.add(dict);
                }
            }
        }
    }

    @Override
    public void updateCache(@NotNull List<? extends Dict> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // replace the whole cache with the given data
        dao.deleteAll();
        Collection list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) data, 10));
        Iterator iterator = data.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            list.add(toDBDict((Dict) item));
        }
        dao.insertInTx(list);
    }

    private final Dict toDict(DBDict dbDict) {
        // Children codes are copied into a fresh list for the returned SimpleDict.
        return (Dict) (new SimpleDict(dbDict.getCode(), dbDict.getName(), DictType.Companion.getByCodeOrDefault(dbDict.getType()), dbDict.getHaveNoChildren(), dbDict.getParentCode(), new ArrayList(dbDict.getChildrenCodes())));
    }

    private final DBDict toDBDict(Dict dict) {
        // Inverse of toDict; the type is stored by its numeric code.
        return (DBDict) (new DBDict(dict.getCode(), dict.getType().getCode(), dict.getName(), dict.getParentCode(), dict.getHaveNoChildren(), dict.getChildrenCodes()));
    }
}
