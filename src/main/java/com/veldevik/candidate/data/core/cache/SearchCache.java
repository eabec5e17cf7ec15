package com.veldevik.candidate.data.core.cache;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索历史
 */
public interface SearchCache {

    void addSearchHistory(@NotNull String keyword);

    /**
     * The latest keywords first, at most limit of them.
     */
    @NotNull
    List<String> querySearchHistory(int limit);

    void clearSearchHistory();
}
