package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.model.base.CheckableRangeEntity;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0011\u0018\0 \u00182\u00020\u0001:\u0001\u0018BA\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\b\u0012\u0006\u0010\n\u001a\u00020\b\u0012\u0006\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0017\u001a\u00020\bH\u0016R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\t\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u000e\"\u0004\b\u0012\u0010\u0010R\u001a\u0010\n\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u000e\"\u0004\b\u0014\u0010\u0010R\u001a\u0010\u000b\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u000e\"\u0004\b\u0016\u0010\u0010\u00a8\u0006\u0019", d2 = {"Lcom/veldevik/candidate/data/domain/model/WorkExperience;", "Lcom/veldevik/candidate/data/domain/model/base/Experience;", "id", "", "dateStart", "Ljava/util/Date;", "dateEnd", "companyName", "", "positionName", "workContent", "workPerformance", "(JLjava/util/Date;Ljava/util/Date;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "getCompanyName", "()Ljava/lang/String;", "setCompanyName", "(Ljava/lang/String;)V", "getPositionName", "setPositionName", "getWorkContent", "setWorkContent", "getWorkPerformance", "setWorkPerformance", "isMeetCondition", "Companion", "domain"}, k = 1, mv = {1, 1, 15})
public final class WorkExperience extends CheckableRangeEntity {

    @NotNull
    private String companyName;
    @NotNull
    private String positionName;
    @NotNull
    private String workContent;
    @NotNull
    private String workPerformance;
    public static final Companion Companion = new Companion(null);

    public WorkExperience(long id,  @Nullable Date dateStart, @Nullable Date dateEnd, @NotNull String companyName, @NotNull String positionName, @NotNull String workContent, @NotNull String workPerformance) {
        super(id, dateStart, dateEnd);
        Intrinsics.checkParameterIsNotNull(companyName, "companyName");
        Intrinsics.checkParameterIsNotNull(positionName, "positionName");
        Intrinsics.checkParameterIsNotNull(workContent, "workContent");
        Intrinsics.checkParameterIsNotNull(workPerformance, "workPerformance");
        this.companyName = companyName;
        this.positionName = positionName;
        this.workContent = workContent;
        this.workPerformance = workPerformance;
    }

    public final void setCompanyName(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.companyName = str;
    }

    public final void setPositionName(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.positionName = str;
    }

    public final void setWorkContent(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.workContent = str;
    }

    public final void setWorkPerformance(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.workPerformance = str;
    }

    @NotNull
    public final String getCompanyName() {
        return this.companyName;
    }

    @NotNull
    public final String getPositionName() {
        return this.positionName;
    }

    @NotNull
    public final String getWorkContent() {
        return this.workContent;
    }

    @NotNull
    public final String getWorkPerformance() {
        return this.workPerformance;
    }

    // Returns the first missing-field hint, or an empty string when the entry is complete.
    @Override
    @NotNull
    public String isMeetCondition() {
        String name;
        if (getStartDate() == null) {
            name = "请选择入职时间";
        } else if (this.companyName.length() == 0) {
            name = "请填写公司名称";
        } else if (this.positionName.length() == 0) {
            name = "请填写职位名称";
        } else {
            name = (this.workContent.length() == 0 ? 1 : 0) != 0 ? "请填写工作内容" : "";
        }
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final WorkExperience createEmpty() {
            return new WorkExperience(0, null, null,  "", "", "", "");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
