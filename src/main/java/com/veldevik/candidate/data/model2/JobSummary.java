/*
 * Compact, immutable description of a job posting: id and name, salary and company texts, tag
 * strings, and the contact's avatar, name and online state. The class is open so JobDetail can
 * extend it, yet each getter is final, so a subclass can add fields but cannot change what these
 * return.
 */
package com.veldevik.candidate.data.model2;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public class JobSummary {
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    @NotNull
    private final String salary;
    @NotNull
    private final String companyName;
    @NotNull
    private final String financingStatus;
    @NotNull
    private final List<String> tags;
    @NotNull
    private final String contactAvatar;
    @NotNull
    private final String contactName;
    /**
     * The only primitive field; all others are non-null references.
     */
    private final boolean contactOnline;

    /**
     * Arguments are stored as given, with no null checks or copies; the tags list stays shared
     * with the caller.
     */
    public JobSummary(@NotNull String id, @NotNull String name, @NotNull String salary, @NotNull String companyName, @NotNull String financingStatus, @NotNull List<String> tags, @NotNull String contactAvatar, @NotNull String contactName, boolean contactOnline) {
        this.id = id;
        this.name = name;
        this.salary = salary;
        this.companyName = companyName;
        this.financingStatus = financingStatus;
        this.tags = tags;
        this.contactAvatar = contactAvatar;
        this.contactName = contactName;
        this.contactOnline = contactOnline;
    }

    @NotNull
    public final String getCompanyName() {
        return this.companyName;
    }

    @NotNull
    public final String getContactAvatar() {
        return this.contactAvatar;
    }

    @NotNull
    public final String getContactName() {
        return this.contactName;
    }

    @NotNull
    public final String getFinancingStatus() {
        return this.financingStatus;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getSalary() {
        return this.salary;
    }

    @NotNull
    public final List<String> getTags() {
        return this.tags;
    }

    /**
     * Reflects the flag given at construction; it never changes afterwards.
     */
    public final boolean isContactOnline() {
        return this.contactOnline;
    }
}
