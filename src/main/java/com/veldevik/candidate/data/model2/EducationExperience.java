package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.model.base.CheckableRangeEntity;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import java.util.Date;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\t\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u000f\u0018\u0000 \u00182\u00020\u0001:\u0001\u0018B;\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\b\u0010\t\u001a\u0004\u0018\u00010\n\u0012\u0006\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0017\u001a\u00020\bH\u0016R\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001a\u0010\u000b\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0015\u0010\u0012\"\u0004\b\u0016\u0010\u0014\u00a8\u0006\u0019"},
   d2 = {"Lcom/veldevik/candidate/data/domain/model/EducationExperience;", "Lcom/veldevik/candidate/data/domain/model/base/Experience;", "id", "", "dateStart", "Ljava/util/Date;", "dateEnd", "schoolName", "", "eduBg", "Lcom/veldevik/candidate/data/domain/model/dict/Dict;", "specialty", "(JLjava/util/Date;Ljava/util/Date;Ljava/lang/String;Lcom/veldevik/candidate/data/domain/model/dict/Dict;Ljava/lang/String;)V", "getEduBg", "()Lcom/veldevik/candidate/data/domain/model/dict/Dict;", "setEduBg", "(Lcom/veldevik/candidate/data/domain/model/dict/Dict;)V", "getSchoolName", "()Ljava/lang/String;", "setSchoolName", "(Ljava/lang/String;)V", "getSpecialty", "setSpecialty", "isMeetCondition", "Companion", "domain"},
   k = 1,
   mv = {1, 1, 15}
)
public final class EducationExperience extends CheckableRangeEntity {
   public static final EducationExperience.Companion Companion = new EducationExperience.Companion((DefaultConstructorMarker)null);
   @NotNull
   private String schoolName;
   @Nullable
   private Dict eduBg;
   @NotNull
   private String specialty;

   public EducationExperience(long id, @Nullable Date dateStart, @Nullable Date dateEnd, @NotNull String schoolName, @Nullable Dict eduBg, @NotNull String specialty) {
      super(id, dateStart, dateEnd);
      Intrinsics.checkParameterIsNotNull(schoolName, "schoolName");
      Intrinsics.checkParameterIsNotNull(specialty, "specialty");
      this.schoolName = schoolName;
      this.eduBg = eduBg;
      this.specialty = specialty;
   }

   public final void setSchoolName(@NotNull String schoolName) {
      Intrinsics.checkParameterIsNotNull(schoolName, "<set-?>");
      this.schoolName = schoolName;
   }

   public final void setSpecialty(@NotNull String specialty) {
      Intrinsics.checkParameterIsNotNull(specialty, "<set-?>");
      this.specialty = specialty;
   }

   @Nullable
   public final Dict getEduBg() {
      return this.eduBg;
   }

   @NotNull
   public final String getSchoolName() {
      return this.schoolName;
   }

   @NotNull
   public final String getSpecialty() {
      return this.specialty;
   }

   // Returns the prompt for the first missing required field, or "" when all are filled
   @Override
   @NotNull
   public String isMeetCondition() {
      return this.getStartDate() == null ? "请选择入学时间" : (this.schoolName.length() == 0 ? "请填写学校名称" : (this.eduBg == null ? "请选择学历" : (this.specialty.length() == 0 ? "请填写专业" : "")));
   }

   public final void setEduBg(@Nullable Dict eduBg) {
      this.eduBg = eduBg;
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final EducationExperience createEmpty() {
         return new EducationExperience(0L, (Date)null, (Date)null, "", (Dict)null, "");
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
