/*
 * Immutable short form of a company: id, name, logo, tag strings, one hot job text and an employee
 * count, all fixed in the constructor. The tags getter returns the list that was passed in, not a
 * copy.
 */
package com.veldevik.candidate.data.model2;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class CompanySummary {
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    @NotNull
    private final String logo;
    @NotNull
    private final List<String> tags;
    @NotNull
    private final String hotJob;
    /**
     * Plain int with no range check; zero or negative values are stored as given.
     */
    private final int employeeCount;

    public CompanySummary(@NotNull String id, @NotNull String name, @NotNull String logo, @NotNull List<String> tags, @NotNull String hotJob, int employeeCount) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.tags = tags;
        this.hotJob = hotJob;
        this.employeeCount = employeeCount;
    }

    @NotNull
    public final String getHotJob() {
        return this.hotJob;
    }

    public final int getEmployeeCount() {
        return this.employeeCount;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getLogo() {
        return this.logo;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }
}
