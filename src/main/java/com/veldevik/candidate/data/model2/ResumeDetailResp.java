/*
 * Immutable holder for a full resume: one ResumeBasicInfo plus lists of job objectives, work,
 * project and education experiences. All five references are checked for null in the constructor
 * and in copy, and they are never reassigned. The basic info and the lists are held by reference,
 * so whatever is done to them elsewhere shows through the getters and alters equals and hashCode.
 * Equality and hashing delegate to each part in constructor order, and copy$default rebuilds the
 * object while keeping the parts chosen by its mask.
 */
package com.veldevik.candidate.data.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeDetailResp {
    @NotNull
    private final ResumeBasicInfo basicInfo;
    @NotNull
    private final List<JobObjective> jobObjective;
    @NotNull
    private final List<WorkExperience> workExperience;
    @NotNull
    private final List<ProjectExperience> projectExperience;
    @NotNull
    private final List<EducationExperience> educationExperience;

    /**
     * A null in any of the five arguments throws from its check before any field is assigned;
     * empty lists are accepted.
     */
    public ResumeDetailResp(@NotNull ResumeBasicInfo basicInfo, @NotNull List<JobObjective> jobObjective, @NotNull List<WorkExperience> workExperience, @NotNull List<ProjectExperience> projectExperience, @NotNull List<EducationExperience> educationExperience) {
        Intrinsics.checkParameterIsNotNull(basicInfo, "basicInfo");
        Intrinsics.checkParameterIsNotNull(jobObjective, "jobObjective");
        Intrinsics.checkParameterIsNotNull(workExperience, "workExperience");
        Intrinsics.checkParameterIsNotNull(projectExperience, "projectExperience");
        Intrinsics.checkParameterIsNotNull(educationExperience, "educationExperience");
        this.basicInfo = basicInfo;
        this.jobObjective = jobObjective;
        this.workExperience = workExperience;
        this.projectExperience = projectExperience;
        this.educationExperience = educationExperience;
    }

    @NotNull
    public final ResumeBasicInfo getBasicInfo() {
        return this.basicInfo;
    }

    @NotNull
    public final List<EducationExperience> getEducationExperience() {
        return this.educationExperience;
    }

    @NotNull
    public final List<JobObjective> getJobObjective() {
        return this.jobObjective;
    }

    @NotNull
    public final List<ProjectExperience> getProjectExperience() {
        return this.projectExperience;
    }

    @NotNull
    public final List<WorkExperience> getWorkExperience() {
        return this.workExperience;
    }

    /**
     * component1 to component5 return the parts in constructor order: basic info first, then the
     * objective, work, project and education lists.
     */
    @NotNull
    public final ResumeBasicInfo component1() {
        return this.basicInfo;
    }

    @NotNull
    public final List<JobObjective> component2() {
        return this.jobObjective;
    }

    @NotNull
    public final List<WorkExperience> component3() {
        return this.workExperience;
    }

    @NotNull
    public final List<ProjectExperience> component4() {
        return this.projectExperience;
    }

    @NotNull
    public final List<EducationExperience> component5() {
        return this.educationExperience;
    }

    /**
     * Creates a new response from the arguments alone; the basic info and lists passed in are
     * stored as they are, so the new response can share them with other holders.
     */
    @NotNull
    public final ResumeDetailResp copy(@NotNull ResumeBasicInfo basicInfo, @NotNull List<JobObjective> jobObjective, @NotNull List<WorkExperience> workExperience, @NotNull List<ProjectExperience> projectExperience, @NotNull List<EducationExperience> educationExperience) {
        Intrinsics.checkParameterIsNotNull(basicInfo, "basicInfo");
        Intrinsics.checkParameterIsNotNull(jobObjective, "jobObjective");
        Intrinsics.checkParameterIsNotNull(workExperience, "workExperience");
        Intrinsics.checkParameterIsNotNull(projectExperience, "projectExperience");
        Intrinsics.checkParameterIsNotNull(educationExperience, "educationExperience");
        return new ResumeDetailResp(basicInfo, jobObjective, workExperience, projectExperience, educationExperience);
    }

    // Arguments whose bit is set in mask are taken from the given instance
    public static ResumeDetailResp copy$default(ResumeDetailResp resp, ResumeBasicInfo basicInfo, List jobObjective, List workExperience, List projectExperience, List educationExperience, int mask, Object marker) {
        // Masks 1, 2, 4, 8 and 16 select basicInfo, jobObjective, workExperience,
        // projectExperience and educationExperience. For example, mask 30 keeps all four lists
        // from resp and takes only the new basicInfo.
        if ((mask & 1) != 0) {
            basicInfo = resp.basicInfo;
        }

        if ((mask & 2) != 0) {
            jobObjective = resp.jobObjective;
        }

        if ((mask & 4) != 0) {
            workExperience = resp.workExperience;
        }

        if ((mask & 8) != 0) {
            projectExperience = resp.projectExperience;
        }

        if ((mask & 16) != 0) {
            educationExperience = resp.educationExperience;
        }

        return resp.copy(basicInfo, jobObjective, workExperience, projectExperience, educationExperience);
    }

    @Override
    @NotNull
    public String toString() {
        return "ResumeDetailResp(basicInfo=" + this.basicInfo + ", jobObjective=" + this.jobObjective + ", workExperience=" + this.workExperience + ", projectExperience=" + this.projectExperience + ", educationExperience=" + this.educationExperience + ")";
    }

    @Override
    public int hashCode() {
        // The hash uses the same scheme as ResumeBasicInfo, result*31 + partHash in constructor
        // order with null counted as 0. It therefore equals ((((h0*31 + h1)*31 + h2)*31 + h3)*31 +
        // h4) with int overflow wrapping, where h0 is the basic info's own hash over its twelve
        // fields.
        ResumeBasicInfo info = this.basicInfo;
        int result = (info != null ? info.hashCode() : 0) * 31;
        List list = this.jobObjective;
        int sum = (list != null ? list.hashCode() : 0) + result;
        result = sum * 31;
        list = this.workExperience;
        sum = (list != null ? list.hashCode() : 0) + result;
        result = sum * 31;
        list = this.projectExperience;
        sum = (list != null ? list.hashCode() : 0) + result;
        result = sum * 31;
        list = this.educationExperience;
        sum = (list != null ? list.hashCode() : 0) + result;
        return sum;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two responses are equal only when the basic info and all four lists match in turn. List
        // equality compares elements by position, so the same experiences in a different order
        // make the responses unequal.
        if (this != other) {
            if (other instanceof ResumeDetailResp) {
                ResumeDetailResp resp = (ResumeDetailResp)other;
                if (Intrinsics.areEqual(this.basicInfo, resp.basicInfo) && Intrinsics.areEqual(this.jobObjective, resp.jobObjective) && Intrinsics.areEqual(this.workExperience, resp.workExperience) && Intrinsics.areEqual(this.projectExperience, resp.projectExperience) && Intrinsics.areEqual(this.educationExperience, resp.educationExperience)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
