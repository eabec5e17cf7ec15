/*
 * Bundles three groups of Area values: history, hot, and lists keyed by string. The constructor
 * throws on a null argument and keeps the given list and map objects themselves, only narrowing
 * their generic types. The getters therefore return those same objects, and later changes to them
 * show through.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.domain.model.area.Area;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchSuggestions {
    @NotNull
    private final List<Area> history;

    @NotNull
    private final List<Area> hot;

    @NotNull
    private final Map<String, List<Area>> locations;

    public SearchSuggestions(@NotNull List<? extends Area> history, @NotNull List<? extends Area> hot, @NotNull Map<String, ? extends List<? extends Area>> locations) {
        Intrinsics.checkParameterIsNotNull(history, "history");
        Intrinsics.checkParameterIsNotNull(hot, "hot");
        Intrinsics.checkParameterIsNotNull(locations, "locations");
        this.history = (List<Area>) history;
        this.hot = (List<Area>) hot;
        this.locations = (Map<String, List<Area>>) (Map) locations;
    }

    @NotNull
    public final List<Area> getHistory() {
        return this.history;
    }

    @NotNull
    public final List<Area> getHot() {
        return this.hot;
    }

    @NotNull
    public final Map<String, List<Area>> getLocations() {
        return this.locations;
    }
}
