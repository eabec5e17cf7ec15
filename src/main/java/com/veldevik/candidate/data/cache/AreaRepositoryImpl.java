/*
 * Keeps a local copy of the area tree and a short selection history for lookups. updateCache
 * replaces every DBArea row from a list of UserProfile records, and the query methods read those
 * rows back as Area objects through toArea. setCurrentArea replaces the single row flagged current
 * and, through saveHistory, re-inserts a non-current row for the same code; queryAreaList reads
 * those rows newest first and trims them to three. queryAreasByCodes builds a two-level tree:
 * top-level ParentArea entries indexed by code in a SparseArray, with requested lower-level areas
 * hung under them by fillParentMap and attachToParent.
 */
package com.veldevik.candidate.data.cache;

import android.util.SparseArray;

import com.veldevik.candidate.data.core.cache.AreaCache;
import com.veldevik.candidate.data.core.cache.DBArea;
import com.veldevik.candidate.data.core.cache.DBHistoryArea;
import com.veldevik.candidate.data.dao.DBAreaDao;
import com.veldevik.candidate.data.dao.DBHistoryAreaDao;
import com.veldevik.candidate.data.domain.utils.AppLogs;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.model.area.AreaType;
import com.veldevik.candidate.data.domain.model.area.ParentArea;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import proto.service.api.common.model.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * AreaCache backed by two tables: areas, stored as DBArea, and selection history, stored as
 * DBHistoryArea.
 */
public final class AreaRepositoryImpl implements AreaCache {

    private final DBAreaDao areaDao;
    private final DBHistoryAreaDao historyDao;
    /**
     * Last timestamp handed out by toDBHistoryArea. It starts at 0 and lives only in this
     * instance, so the rising order holds only for records written through the same repository
     * object.
     */
    private long lastTime;

    public AreaRepositoryImpl(@NotNull DBAreaDao dao, @NotNull DBHistoryAreaDao historyDao) {
        this.areaDao = dao;
        this.historyDao = historyDao;
    }

    @Override
    @NotNull
    public List<Area> queryHot(boolean isHot) {
        // Matches rows whose IsHot column equals the flag; the empty WhereCondition array only
        // fills greenDAO's varargs slot.
        List<DBArea> result = this.areaDao.queryBuilder().where(
                DBAreaDao.Properties.IsHot.eq(Boolean.valueOf(isHot)),
                new WhereCondition[0]).build().list();
        List<Area> areas;
        if (result.isEmpty()) {
            // The shared Kotlin empty list is read-only, so callers must not add to the result
            // when nothing matched.
            areas = CollectionsKt.emptyList();
        } else {
            // collectionSizeOrDefault returns the list's own size here, so the array list is
            // presized to the row count.
            List<Area> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));

            for (DBArea item : result) {
                list.add(this.toArea(item));
            }

            areas = list;
        }

        return areas;
    }

    @Override
    @Nullable
    public Area queryAreaByCode(int code) {
        // Codes are the table's primary key, so the int is widened to Long for load; a missing row
        // gives null.
        DBArea entity = this.areaDao.load(Long.valueOf(code));
        return entity == null ? null : this.toArea(entity);
    }

    @Override
    @NotNull
    public List<Area> queryAreaListByParent(int parentCode) {
        List<DBArea> result = this.areaDao.queryBuilder().where(
                DBAreaDao.Properties.ParentCode.eq(Integer.valueOf(parentCode)),
                new WhereCondition[0]).build().list();
        List<Area> areas;
        if (result.isEmpty()) {
            areas = CollectionsKt.emptyList();
        } else {
            List<Area> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));

            for (DBArea item : result) {
                list.add(this.toArea(item));
            }

            areas = list;
        }

        return areas;
    }

    private void saveHistory(Area area) {

        // Looks for an existing non-current history row with this code; limit(1) means at most one
        // such row is removed per call.
        List<DBHistoryArea> history = this.historyDao.queryBuilder().where(
                DBHistoryAreaDao.Properties.IsCurrent.eq(Boolean.valueOf(false)),
                new WhereCondition[]{DBHistoryAreaDao.Properties.Code.eq(Integer.valueOf(area.getCode()))})
                .limit(1).build().list();
        DBHistoryArea oldRecord = CollectionsKt.firstOrNull(history);
        // Deleting it before the insert makes the area appear once, with the newest timestamp, at
        // the head of queryAreaList's ordering.
        if (oldRecord != null) {
            this.historyDao.delete(oldRecord);
        }
        // The query matched only rows whose IsCurrent is false, so the new record is written as
        // non-current whether or not an old one was found.
        boolean isCurrent = oldRecord != null ? oldRecord.getIsCurrent() : false;
        DBHistoryArea record = this.toDBHistoryArea(area, isCurrent);
        this.historyDao.insert(record);
    }

    @Override
    @Nullable
    public Area queryArea(@NotNull String name) {

        // The name is wrapped in % for a SQL LIKE, so it matches anywhere in the Name column, and
        // any % or _ inside the argument also act as wildcards.
        List<DBArea> area = this.areaDao.queryBuilder().where(
                DBAreaDao.Properties.Name.like("%" + name + "%"),
                new WhereCondition[0]).build().list();

        // Only the first matching row is returned, in whatever order the query yields.
        return area == null || area.isEmpty() ? null : this.toArea(CollectionsKt.first(area));
    }

    @Override
    @Nullable
    public Area queryCurrentArea() {
        // Reads one row flagged current; setCurrentArea clears all current rows before inserting,
        // so at most one is expected.
        List<DBHistoryArea> current = this.historyDao.queryBuilder().where(
                DBHistoryAreaDao.Properties.IsCurrent.eq(Boolean.valueOf(true)),
                new WhereCondition[0]).limit(1).build().list();
        DBHistoryArea record = CollectionsKt.firstOrNull(current);
        return record == null ? null : this.toArea(record);
    }

    @Override
    @Nullable
    public String queryAreaName(int code) {

        // This code is answered with null before any lookup; the same value is also excluded as a
        // parent in queryAreasByCodes, fillParentMap and attachToParent.
        if (code == 156) {
            return null;
        } else {
            DBArea area = this.areaDao.load(Long.valueOf(code));
            if (area == null) {
                return null;
            }
            List<String> list = new ArrayList<>(4);

            // collect short names from the area up to, but not including, the root
            while (true) {
                // A missing parent row also ends the walk, leaving the path collected so far.
                if (area == null || area.getParentCode() == 0) {
                    break;
                }

                // Each short name goes in at index 0 so the path reads from the top. Example: C
                // with parent B, B with parent A, A with parent 0 adds C, then B in front of it,
                // and stops at A, returning B/C.
                list.add(0, area.getShortName());
                area = this.areaDao.load(Long.valueOf(area.getParentCode()));
            }

            // An area whose own parent code is 0 yields an empty list and so null; the limit of -1
            // means the joined path is never truncated.
            return list.isEmpty() ? null : CollectionsKt.joinToString(list, "/", "", "", -1, "...", null);
        }
    }

    @Override
    @NotNull
    public List<Area> queryAreasByCodes(@NotNull List<Integer> locations) {
        SparseArray<ParentArea> allCountries = new SparseArray<>();
        // Top-level candidates are rows whose parent is 0 or 156, minus the row 156 itself, sorted
        // by type descending; that order carries into the result.
        List<DBArea> candidates = this.areaDao.queryBuilder().where(
                DBAreaDao.Properties.ParentCode.in(new Object[]{0, 156}),
                new WhereCondition[]{DBAreaDao.Properties.Code.notEq(Integer.valueOf(156))})
                .orderDesc(new Property[]{DBAreaDao.Properties.Type}).build().list();
        List<DBArea> filtered = new ArrayList<>();

        for (DBArea it : candidates) {
            // countries are kept only when they were asked for
            boolean keep;
            if (it.getType() == AreaType.COUNTRY.getCode() && !locations.contains(Integer.valueOf((int) it.getCode()))) {
                keep = false;
            } else {
                keep = true;
            }

            if (keep) {
                filtered.add(it);
            }
        }

        List<ParentArea> parents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (DBArea it : filtered) {
            ParentArea parentArea = this.toParentArea(it);
            // Each ParentArea is stored both in the SparseArray by code, for fillParentMap to
            // find, and in the ordered list, so children added through the map show up in the
            // returned entries.
            allCountries.put(parentArea.getCode(), parentArea);
            parents.add(parentArea);
        }

        this.fillParentMap(allCountries, locations);

        List<Area> result = new ArrayList<>();
        Iterator<ParentArea> iterator = parents.iterator();

        while (iterator.hasNext()) {
            ParentArea it = iterator.next();
            boolean keep = true;
            // A top-level entry with no attached children survives only if its own code was
            // requested.
            if (it.getChildren().isEmpty()) {
                if (!locations.contains(it.getCode())) {
                    keep = false;
                }
            }
            if (keep) {
                // Each kept entry gets the factory's all entry at the front of its children,
                // placed after the requested children were attached.
                it.getChildren().add(0, Area.FACTORY.createAll());
            }

            if (keep) {
                result.add(it);
            }
        }

        return result;

    }

    /**
     * Copies the same eight fields as toArea(DBArea), but into a ParentArea, whose children list
     * the tree building fills.
     */
    private ParentArea toParentArea(DBArea area)  {

        int code = (int) area.getCode();
        String name = area.getName();
        String shortName = area.getShortName();
        String pinYin = area.getPinYinName();
        AreaType type = AreaType.Companion.getByCode(area.getType());
        boolean hot = area.getIsHot();
        int parent = area.getParentCode();
        boolean haveNoChildren = area.getHaveNoChildren();
        ParentArea parentArea = new ParentArea(code, name, shortName, pinYin, type, hot, parent, haveNoChildren);
        return parentArea;
    }

    @Override
    @NotNull
    public List<Area> queryAreaListByType(@NotNull AreaType type) {
        List<DBArea> result = this.areaDao.queryBuilder().where(
                DBAreaDao.Properties.Type.eq(Integer.valueOf(type.getCode())),
                new WhereCondition[0]).build().list();
        List<Area> areas;
        if (result.isEmpty()) {
            areas = CollectionsKt.emptyList();
        } else {
            List<Area> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));

            for (DBArea item : result) {
                list.add(this.toArea(item));
            }

            areas = list;
        }

        return areas;
    }

    @Override
    @NotNull
    public List<Area> queryAreaList() {
        // Non-current history rows, newest LastTime first, so trimming from the end drops the
        // oldest.
        List<DBHistoryArea> result = this.historyDao.queryBuilder().where(
                DBHistoryAreaDao.Properties.IsCurrent.eq(Boolean.valueOf(false)),
                new WhereCondition[0]).orderDesc(new Property[]{DBHistoryAreaDao.Properties.LastTime}).build().list();
        List<Area> areas;
        if (result.isEmpty()) {
            areas = CollectionsKt.emptyList();
        } else {
            // keep at most three history entries
            while (result.size() > 3) {
                // Trimming deletes the extra rows from the table too, so this read also changes
                // stored history. Example: five rows leave three in both the list and the table.
                this.historyDao.delete(CollectionsKt.last(result));
                result.remove(CollectionsKt.getLastIndex(result));
            }

            List<Area> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));

            for (DBHistoryArea item : result) {
                list.add(this.toArea(item));
            }

            areas = list;
        }

        return areas;
    }

    @Override
    public void setCurrentArea(@NotNull Area area) {
        // All current rows are removed, in one transaction, before the new one is inserted, which
        // keeps a single current row.
        List<DBHistoryArea> current = this.historyDao.queryBuilder().where(
                DBHistoryAreaDao.Properties.IsCurrent.eq(Boolean.valueOf(true)),
                new WhereCondition[0]).build().list();
        if (!current.isEmpty()) {
            this.historyDao.deleteInTx(current);
        }

        DBHistoryArea record = this.toDBHistoryArea(area, true);
        this.historyDao.insert(record);
        // saveHistory runs after the insert, so its record gets a later timestamp from
        // toDBHistoryArea and the two rows never share a key.
        this.saveHistory(area);
    }

    private void fillParentMap(SparseArray<ParentArea> allCountries, List<Integer> locations) {
        // Selects requested codes that are not countries and whose parent is not 156; rows under
        // 156 are already top-level entries in the map.
        List<DBArea> cityAreas = this.areaDao.queryBuilder().where(DBAreaDao.Properties.Code.in(locations),
                new WhereCondition[]{DBAreaDao.Properties.Type.notEq(Integer.valueOf(AreaType.COUNTRY.getCode())),
                        DBAreaDao.Properties.ParentCode.notEq(Integer.valueOf(156))}).build().list();
        List<Area> areas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cityAreas, 10));

        for (DBArea item : cityAreas) {
            areas.add(this.toArea(item));
        }

        Iterator<Area> iterator = areas.iterator();

        while (iterator.hasNext()) {
            this.attachToParent(allCountries, iterator.next());
        }

    }

    /**
     * Adds the area to its nearest ancestor present in the map, loading parents from the table
     * when the direct parent is missing. When the parent is a CITY and its own parent is a CITY
     * entry in the map, the area itself goes to that grandparent; otherwise recursion moves to the
     * parent, so the parent, not the area, ends up as the child. Example: district D under city C
     * under P, with only P in the map and P not a CITY, adds C to P's children.
     */
    private void attachToParent(SparseArray<ParentArea> allCountries, Area area) {
        ParentArea parent = allCountries.get(area.getParentCode());
        if (parent != null) {
            // contains relies on Area equality, so the same child is not added twice when several
            // requested codes lead to one ancestor.
            if (!parent.getChildren().contains(area)) {
                parent.getChildren().add(area);
            }

        } else if (area.getParentCode() != 156) {
            Area parentArea = this.queryAreaByCode(area.getParentCode());
            if (parentArea != null) {
                if (parentArea.getType() == AreaType.CITY) {
                    ParentArea grandPa = allCountries.get(parentArea.getParentCode());
                    if (grandPa == null || grandPa.getType() != AreaType.CITY || grandPa.getChildren().contains(area)) {
                        this.attachToParent(allCountries, parentArea);
                        return;
                    }

                    grandPa.getChildren().add(area);
                } else {
                    this.attachToParent(allCountries, parentArea);
                }

            } else {
                // Areas whose parent row is missing, or whose parent is 156 with no map entry, are
                // logged by name and dropped from the tree.
                AppLogs.Default.getLogger().log("================xxxxxxxx==============area:" + area.getName() + "\u56e0\u627e\u4e0d\u5230\u7236\u4eb2\u800c\u88ab\u4e22\u5f03");
            }
        } else {
            AppLogs.Default.getLogger().log("================xxxxxxxx==============area:" + area.getName() + "\u56e0\u627e\u4e0d\u5230\u7236\u4eb2\u800c\u88ab\u4e22\u5f03");
        }

    }

    /**
     * The short name is stored as the record's name, and the timestamp is the current time, kept
     * above the last one given out since it is the record's key.
     */
    private DBHistoryArea toDBHistoryArea(Area area, boolean isCurrent) {
        int code = area.getCode();
        String name = area.getShortName();
        String pinYin = area.getPinYinName();
        // Example: two calls in the same millisecond t, with lastTime below t, get t and t+1; if
        // the clock goes backwards the value is still lastTime+1.
        long last = Math.max(System.currentTimeMillis(), this.lastTime + 1);
        this.lastTime = last;
        return new DBHistoryArea(code, name, pinYin, isCurrent, last);
    }

    /**
     * Built from code, name and pinyin only; since history records store the short name as their
     * name, this Area carries the short name in its name.
     */
    private Area toArea(DBHistoryArea area) {
        Area.Factory factory = Area.FACTORY;
        String name = area.getName();
        String pinYin = area.getPinYinName();
        return factory.createArea(name, pinYin, (int) area.getCode());
    }


    private Area toArea(DBArea area) {

        int code = (int) area.getCode();
        String name = area.getName();
        String shortName = area.getShortName();
        String pinYin = area.getPinYinName();
        AreaType type = AreaType.Companion.getByCode(area.getType());
        boolean isHot = area.getIsHot();
        int parent = area.getParentCode();
        boolean haveNoChildren = area.getHaveNoChildren();
        Area result = new Area(code, name, shortName, pinYin, type, isHot, parent, haveNoChildren);

        return result;
    }

    @Override
    public void updateCache(@NotNull List<UserProfile> data) {
        // deleteAll runs outside the insertInTx transaction, so if a conversion or the insert
        // throws, the table is left empty; an empty input list just clears it.
        this.areaDao.deleteAll();
        DBAreaDao dao = this.areaDao;

        Collection<DBArea> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator<UserProfile> iterator = data.iterator();

        while (iterator.hasNext()) {
            entities.add(this.toDBArea(iterator.next()));
        }
        dao.insertInTx(entities);
    }

    private DBArea toDBArea(UserProfile area) {
        // haveNoChildren is stored as true exactly when the profile's status is 0.
        DBArea entity = new DBArea(area.getCode(),
                area.getName(),
                area.getShortName(),
                area.getPinYinName(),
                area.getType(),
                area.getIsHot(),
                area.getParentCode(),
                area.getStatus() == 0);
        return entity;
    }
}
