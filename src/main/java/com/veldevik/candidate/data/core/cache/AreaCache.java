package com.veldevik.candidate.data.core.cache;

import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.model.area.AreaType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import proto.service.api.common.model.UserProfile;

/**
 * 地区缓存: the areas of LocationService/listLocation, the current area and the recently chosen
 * ones.
 */
public interface AreaCache {

    @NotNull
    List<Area> queryHot(boolean isHot);

    @Nullable
    Area queryAreaByCode(int code);

    @NotNull
    List<Area> queryAreaListByParent(int parentCode);

    /**
     * The first area whose name contains name.
     */
    @Nullable
    Area queryArea(@NotNull String name);

    @Nullable
    Area queryCurrentArea();

    /**
     * The short names from the top-level area down to code, joined with "/".
     */
    @Nullable
    String queryAreaName(int code);

    /**
     * The given areas grouped under their top-level areas.
     */
    @NotNull
    List<Area> queryAreasByCodes(@NotNull List<Integer> codes);

    @NotNull
    List<Area> queryAreaListByType(@NotNull AreaType type);

    /**
     * The recently chosen areas, newest first.
     */
    @NotNull
    List<Area> queryAreaList();

    void setCurrentArea(@NotNull Area area);

    /**
     * Replaces every area.
     */
    void updateCache(@NotNull List<UserProfile> data);
}
