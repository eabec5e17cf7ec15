package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.model2.SearchData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchSuggestions {
    @NotNull
    private final List<SearchData.Area> history;

    @NotNull
    private final List<SearchData.Area> hot;

    @NotNull
    private final Map<String, List<SearchData.Area>> locations;

    public SearchSuggestions(@NotNull List<? extends SearchData.Area> history, @NotNull List<? extends SearchData.Area> hot, @NotNull Map<String, ? extends List<? extends SearchData.Area>> locations) {
        Intrinsics.checkParameterIsNotNull(history, "history");
        Intrinsics.checkParameterIsNotNull(hot, "hot");
        Intrinsics.checkParameterIsNotNull(locations, "locations");
        // Unchecked casts narrow the wildcard types; the given list and map objects are stored as
        // is, so later changes by the caller show through the getters.
        this.history = (List<SearchData.Area>) history;
        this.hot = (List<SearchData.Area>) hot;
        this.locations = (Map<String, List<SearchData.Area>>) (Map) locations;
    }

    @NotNull
    public final List<SearchData.Area> getHistory() {
        return this.history;
    }

    @NotNull
    public final List<SearchData.Area> getHot() {
        return this.hot;
    }

    @NotNull
    public final Map<String, List<SearchData.Area>> getLocations() {
        return this.locations;
    }
}
