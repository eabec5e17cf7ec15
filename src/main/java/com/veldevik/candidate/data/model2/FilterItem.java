/*
 * Holds one filter section as a title, a list of option tags and whether more than one option may
 * be picked; all three are set once in the constructor and only read afterwards.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.domain.model.base.TagModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One section of the search filter page: its title and options, the first option being "不限".
 */
public final class FilterItem {
    @NotNull
    private final String name;
    @NotNull
    private final List<TagModel> options;
    private final boolean multiSelect;

    public FilterItem(@NotNull String name, @NotNull List<TagModel> options, boolean multiSelect) {
        this.name = name;
        // Kept by reference, so later changes to the caller's list show through getOptions.
        this.options = options;
        this.multiSelect = multiSelect;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final List<TagModel> getOptions() {
        return options;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }
}
