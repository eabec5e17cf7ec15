package com.veldevik.candidate.data.core.cache;

import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.model2.AreaNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 字典缓存: the entries of DictService/listDict by type.
 */
public interface DictCache {

    /**
     * The entries of type with the given codes, or all of them when no code is given.
     */
    @NotNull
    List<Dict> queryDictListByCode(@NotNull DictType type, @NotNull int... codes);

    @Nullable
    Dict queryDict(int code, @NotNull DictType type);

    /**
     * The top-level ancestors of the available entries of type.
     */
    @NotNull
    List<Dict> querySecondDictList(@NotNull DictType type, @NotNull List<Integer> available);

    /**
     * The leaf entries whose name contains keyWord, tagged with their parents' names.
     */
    @NotNull
    List<Dict> queryDictListChild(@NotNull DictType type, @NotNull String keyWord);

    /**
     * The position categories as a tree, cut down to the available codes when any are given.
     */
    @NotNull
    List<AreaNode> queryAllIndustry(@Nullable List<Integer> available);

    /**
     * The children of the given parent codes, or all entries of type when none is given.
     */
    @NotNull
    List<Dict> queryDictList(@NotNull DictType type, @NotNull int... parentCodes);

    @NotNull
    List<Dict> queryDictList(@NotNull DictType type, @NotNull String keyWord);

    /**
     * The children of the given parent codes, as {@link #queryDictList(DictType, int...)}.
     */
    @NotNull
    default List<Dict> childrenOfDict(@NotNull DictType type, @NotNull int[] parentCodes) {
        return queryDictList(type, parentCodes);
    }


    /**
     * Replaces every entry.
     */
    void updateCache(@NotNull List<? extends Dict> data);
}
