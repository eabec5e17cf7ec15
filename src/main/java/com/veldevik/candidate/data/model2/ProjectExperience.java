package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.model.base.CheckableRangeEntity;
import java.util.Date;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 项目经历
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0011\u0018\0 \u00182\u00020\u0001:\u0001\u0018BA\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\b\u0012\u0006\u0010\n\u001a\u00020\b\u0012\u0006\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0017\u001a\u00020\bH\u0016R\u001a\u0010\t\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\n\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u000e\"\u0004\b\u0012\u0010\u0010R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u000e\"\u0004\b\u0014\u0010\u0010R\u001a\u0010\u000b\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u000e\"\u0004\b\u0016\u0010\u0010\u00a8\u0006\u0019", d2 = {"Lcom/veldevik/candidate/data/domain/model/ProjectExperience;",
        "Lcom/veldevik/candidate/data/domain/model/base/Experience;", "id", "", "dateStart", "Ljava/util/Date;",
        "dateEnd", "projectName", "", "companyName", "description", "projectPerformance",
        "(JLjava/util/Date;Ljava/util/Date;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
        "getCompanyName", "()Ljava/lang/String;", "setCompanyName", "(Ljava/lang/String;)V", "getDescription",
        "setDescription", "getProjectName", "setProjectName", "getProjectPerformance", "setProjectPerformance",
        "isMeetCondition", "Companion", "domain"}, k = 1, mv = {1, 1, 15})
public final class ProjectExperience extends CheckableRangeEntity {
    @NotNull
    private String projectName;
    @NotNull
    private String companyName;
    @NotNull
    private String description;
    @NotNull
    private String projectPerformance;
    public static final Companion Companion = new Companion(null);
    
    public final void setCompanyName(@NotNull
    String companyName) {
        this.companyName = companyName;
    }
    
    public final void setDescription(@NotNull
    String description) {
        this.description = description;
    }
    
    public final void setProjectName(@NotNull
    String projectName) {
        this.projectName = projectName;
    }
    
    public final void setProjectPerformance(@NotNull
    String projectPerformance) {
        this.projectPerformance = projectPerformance;
    }
    
    @NotNull
    public final String getCompanyName() {
        return companyName;
    }
    
    @NotNull
    public final String getDescription() {
        return description;
    }
    
    @NotNull
    public final String getProjectName() {
        return projectName;
    }
    
    @NotNull
    public final String getProjectPerformance() {
        return projectPerformance;
    }
    
    /**
     * Returns the first missing required input as a prompt, or an empty string when all are filled in.
     */
    @java.lang.Override()
    @NotNull
    public java.lang.String isMeetCondition() {
        return getStartDate() == null ? "\u8bf7\u9009\u62e9\u9879\u76ee\u5f00\u59cb\u65f6\u95f4"
                : projectName.length() == 0 ? "\u8bf7\u586b\u5199\u9879\u76ee\u540d\u79f0"
                : description.length() == 0 ? "\u8bf7\u586b\u5199\u9879\u76ee\u63cf\u8ff0" : "";
    }
    
    public ProjectExperience(long id, @Nullable
    java.util.Date dateStart, @Nullable
    java.util.Date dateEnd, @NotNull
    java.lang.String projectName, @NotNull
    java.lang.String companyName, @NotNull
    java.lang.String description, @NotNull
    java.lang.String projectPerformance) {
        super(id, dateStart, dateEnd);
        this.projectName = projectName;
        this.companyName = companyName;
        this.description = description;
        this.projectPerformance = projectPerformance;
    }
    
    public static final class Companion {
        
        @NotNull
        public final ProjectExperience create() {
            return new ProjectExperience(0L, null, null, "", "", "", "");
        }
        
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
