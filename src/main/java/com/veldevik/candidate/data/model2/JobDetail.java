/*
 * Full view of one job posting. It extends the summary fields with area, timestamps, description,
 * company facts, similar postings, an optional location and an optional competitiveness entry. All
 * state is fixed at construction except the favorite flag, which setFavorite may change later, so
 * it is the only field that can differ between two reads of the same object. Lists are stored and
 * returned as the same instances the caller passed.
 */
package com.veldevik.candidate.data.model2;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobDetail extends JobSummary {
    @NotNull
    private final String area;
    private final long publishTime;
    private final long updateTime;
    @NotNull
    private final String contactStatus;
    @NotNull
    private final String description;
    @NotNull
    private final String companyId;
    @NotNull
    private final String companyLogo;
    @NotNull
    private final String employeeScale;
    @NotNull
    private final String industry;
    @NotNull
    private final List<JobSummary> similarPositions;
    @Nullable
    private final Location tag;
    @Nullable
    private final PositionCompetitiveness competitiveness;
    /**
     * Not final: the only mutable field, set through setFavorite and read by isFavorite.
     */
    private boolean favorite;
    @NotNull
    private final String shearUrl;

    /**
     * Positional order here differs from the superclass: companyName and financingStatus come
     * after the contact fields, and similarPositions is last, so arguments must follow this list,
     * not JobSummary's.
     */
    public JobDetail(@NotNull String id, @NotNull String name, @NotNull String salary, @NotNull String area, @NotNull List<String> tags, long publishTime, long updateTime, @NotNull String contactAvatar, @NotNull String contactName, @NotNull String contactStatus, boolean contactOnline, @NotNull String description, @NotNull String companyId, @NotNull String companyLogo, @NotNull String companyName, @NotNull String financingStatus, @NotNull String employeeScale, @NotNull String industry, @Nullable Location tag, @Nullable PositionCompetitiveness competitiveness, boolean favorite, @NotNull String shearUrl, @NotNull List<? extends JobSummary> similarPositions) {
        // The nine shared fields go to JobSummary first, as Java requires, in its own order,
        // before any field of this class is set.
        super(id, name, salary, companyName, financingStatus, tags, contactAvatar, contactName, contactOnline);
        this.area = area;
        this.publishTime = publishTime;
        this.updateTime = updateTime;
        this.contactStatus = contactStatus;
        this.description = description;
        this.companyId = companyId;
        this.companyLogo = companyLogo;
        this.employeeScale = employeeScale;
        this.industry = industry;
        this.tag = tag;
        this.competitiveness = competitiveness;
        this.favorite = favorite;
        this.shearUrl = shearUrl;
        // The wildcard list is cast, not copied, so the caller's list is what getSimilarPositions
        // returns.
        this.similarPositions = (List<JobSummary>) similarPositions;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Nullable
    public final Location getTag() {
        return this.tag;
    }

    @NotNull
    public final String getArea() {
        return this.area;
    }

    @NotNull
    public final String getCompanyId() {
        return this.companyId;
    }

    @NotNull
    public final String getCompanyLogo() {
        return this.companyLogo;
    }

    /**
     * Returns the competitiveness field despite the different getter name; null when none was
     * supplied.
     */
    @Nullable
    public final PositionCompetitiveness getCompetitivenessInfo() {
        return this.competitiveness;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    @NotNull
    public final String getContactStatus() {
        return this.contactStatus;
    }

    public final long getPublishTime() {
        return this.publishTime;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getEmployeeScale() {
        return this.employeeScale;
    }

    @NotNull
    public final String getIndustry() {
        return this.industry;
    }

    @NotNull
    public final String getShearUrl() {
        return this.shearUrl;
    }

    @NotNull
    public final List<JobSummary> getSimilarPositions() {
        return this.similarPositions;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }
}
