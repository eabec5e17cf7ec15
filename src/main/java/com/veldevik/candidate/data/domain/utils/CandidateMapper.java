/*
 * Converts between the app's candidate-side models and the protobuf messages for resumes, job
 * projects, organizations, feedback and news, and builds the display strings those screens show.
 * Area and dictionary names come from the shared caches reached through Cache.Companion, so a
 * result depends on what those caches hold at call time; depending on the method, an unknown code
 * becomes a placeholder, a default text or is dropped. Outgoing conversions fill protobuf builders
 * and turn Date values into whole-second Timestamps. Incoming conversions turn Timestamp seconds
 * back into Date values and relative paths into absolute URLs through toAbsoluteUrl. The
 * formatting helpers formatIntRange, formatSalaryRange and getAreaName are shared by the job and
 * resume mappers, and callers reach the public methods through the single instance field.
 */
package com.veldevik.candidate.data.domain.utils;

import com.google.protobuf.Timestamp;
import com.veldevik.candidate.data.StorageConfig;
import com.veldevik.candidate.data.core.cache.AreaCache;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.core.cache.DictCache;
import com.veldevik.candidate.data.domain.modeltype.FinancingType;
import com.veldevik.candidate.data.domain.modeltype.JobStatus;
import com.veldevik.candidate.data.model2.CompanyDetail;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.model2.OrgExecutive;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.ExperienceRange;
import com.veldevik.candidate.data.model2.CompanyNews;
import com.veldevik.candidate.data.model2.FeedbackRecord;
import com.veldevik.candidate.data.model2.OrgProduct;
import com.veldevik.candidate.data.model2.JobDetail;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.Location;
import com.veldevik.candidate.data.model2.PositionCompetitiveness;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.model2.SalaryRange;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.model.area.AreaType;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.domain.model.dict.SimpleDict;
import com.veldevik.candidate.data.model.pair.SimpleKeyValuePair;
import com.veldevik.candidate.data.model.pair.StringKeyValuePair;

import com.google.protobuf.GeneratedMessageLite;
import account.settings.grpc.ResumeBasic;
import account.settings.grpc.ResumeEducation;
import account.settings.grpc.ResumeExperience;
import account.settings.grpc.ResumeProject;
import app.user.profile.DictItem;
import app.user.profile.LngLat;
import app.user.profile.LocationInfo;
import app.user.profile.OrgInfo;
import app.user.profile.ProjectInfo;
import app.user.profile.ProjectType;
import app.user.profile.School;
import app.user.profile.UserJobObjective;
import feedback.grpc.FeedbackItem;
import news.grpc.NewsOuterClass;
import organization.grpc.BusinessOuterClass;
import organization.grpc.OrgOuterClass;
import project.grpc.GetProject;
import project.grpc.GetProjectProto;
import project.grpc.MatchLevel;
import project.grpc.ProjectMatch;
import project.grpc.SearchProject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state of its own beyond the instance field, so results depend only on the arguments,
 * StorageConfig and the global area and dictionary caches.
 */
public final class CandidateMapper {
    /**
     * The one shared object; loops inside the mappers call back through this field, which is the
     * same object as this.
     */
    public static final CandidateMapper instance = new CandidateMapper();

    private CandidateMapper() {
    }

    /**
     * Builds a short range label for integer bounds where zero on either side means that side is
     * open.
     */
    @NotNull
    public final String formatIntRange(int min, int max, @NotNull String unit, @NotNull String def) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        Intrinsics.checkParameterIsNotNull(def, "def");
        // (min | max) is zero only when both bounds are zero, so def is returned only for an
        // all-zero range. With unit 年: (0, 5) gives 5年以下, (3, 0) gives 3年以上 and (3, 5) gives 3-5年.
        if ((min | max) != 0) {
            if (min == 0) {
                def = max + unit + "以下";
            } else if (max == 0) {
                def = min + unit + "以上";
            } else {
                def = min + "-" + max + unit;
            }
        }
        return def;
    }

    /**
     * Formats a salary given in units (not thousands) as a K range, adding the number of monthly
     * payments when it is neither 0 nor 12.
     */
    @NotNull
    public final String formatSalaryRange(int min, int max, int months) {
        // Adding 500 before the integer division rounds each bound to the nearest thousand: 14499
        // becomes 14 and 14500 becomes 15.
        int minK = (min + 500) / 1000;
        int maxK = (max + 500) / 1000;
        StringBuilder sb = new StringBuilder();
        String str = "1K以下";
        // When both bounds round to zero the salary is shown as 面议. If only one bound is zero the
        // range is open, with the lowercase k suffix and 以下 or 以上; if both are set the text is,
        // for example, 15K - 25K.
        if (minK + maxK == 0) {
            str = "面议";
        } else if (minK == 0) {
            if (maxK != 0) {
                str = maxK + "k以下";
            }
        } else if (maxK == 0) {
            if (minK != 0) {
                str = minK + "k以上";
            }
        } else {
            str = minK + "K - " + maxK + "K";
        }
        // A months value of 0 or 12 adds nothing. Otherwise, for example, (15000, 25000, 14) gives
        // 15K - 25K · 14薪.
        return sb.append(str).append((months == 0 || months == 12) ? "" : " · " + months + "薪").toString();
    }

    /**
     * Fills in defaults chosen by bits of mask before delegating: bit 4 replaces unit with k and
     * bit 8 forces oneDecimal to true.
     */
    public static String formatRange$default(CandidateMapper mapper, double min, double max, String unit, boolean oneDecimal, int mask, Object marker) {
        return mapper.formatRange(min, max, (mask & 4) != 0 ? "k" : unit, (mask & 8) != 0 ? true : oneDecimal);
    }

    /**
     * Formats a double range with the unit after each bound. One decimal place is kept only when
     * the unit is exactly k and oneDecimal is set; other units are rounded to whole numbers.
     */
    @NotNull
    public final String formatRange(double min, double max, @NotNull String unit, boolean oneDecimal) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        DecimalFormat format;
        // DecimalFormat rounds half-even by default. With unit k and oneDecimal set, (1.5, 3)
        // gives 1.5k-3.0k. With any other unit the same bounds give 2y-3y for unit y, and 2.5
        // would round to 2.
        if (Intrinsics.areEqual((Object) unit, (Object) "k") && oneDecimal) {
            format = new DecimalFormat("######0.0");
        } else {
            format = new DecimalFormat("######0");
        }
        // Only max is tested: a zero max gives -- even when min is set, while a zero min with a
        // positive max is still printed, for example 0k-5k.
        return max == 0.0 ? "--" : format.format(min) + unit + "-" + format.format(max) + unit;
    }

    /**
     * Joins the display names of at most limit area codes with 、. With exactly three as the limit
     * and more than three codes, 等 is appended.
     */
    @NotNull
    public final String joinDictNames(@Nullable List<Integer> codes, int limit) {
        String joined;
        if (codes != null) {
            ArrayList taken = new ArrayList<>();
            Iterator<Integer> iterator = codes.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object code = iterator.next();
                int next = index + 1;
                // index counts every element, so only the first limit codes are taken and the rest
                // are still iterated but ignored. A limit of zero or below takes none.
                if (index < limit) {
                    taken.add(code);
                }
                index = next;
            }
            Collection names = new ArrayList<>();
            Iterator takenIterator = taken.iterator();
            while (takenIterator.hasNext()) {
                int code = ((Number) takenIterator.next()).intValue();
                // Each code is resolved through getAreaName, which may prefix a parent name. Codes
                // it cannot name are dropped without a placeholder, so the result can list fewer
                // names than limit.
                String name = instance.getAreaName(code);
                if (name != null) {
                    names.add(name);
                }
            }
            // A limit of -1 tells joinToString to join every name, so the ... truncation text is
            // never applied.
            joined = CollectionsKt.joinToString(names, "、", "", "", -1, "...", null);
        } else {
            joined = null;
        }
        // The 等 suffix is added only for the default call shape: five codes with limit 3 give
        // A、B、C等, while the same codes with limit 4 give four names and no suffix.
        return Intrinsics.stringPlus(joined, (Object) (codes != null && codes.size() > 3 && limit == 3 ? "等" : ""));
    }

    /**
     * When bit 2 of mask is set the limit defaults to 3, which is also the only limit that can
     * trigger the 等 suffix.
     */
    public static String joinDictNames$default(CandidateMapper mapper, List list, int limit, int mask, Object marker) {
        return mapper.joinDictNames(list, (mask & 2) != 0 ? 3 : limit);
    }

    /**
     * Hides the digits at indexes 3 to 6 of a mobile number longer than seven characters.
     */
    @NotNull
    public final String maskMobile(@NotNull String mobile) {
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        // Keeps the first three characters and everything from index 7. For example, 12345678901
        // becomes 123****8901, and the eight-character 12345678 becomes 123****8. Seven characters
        // or fewer are returned unchanged.
        if (mobile.length() > 7) {
            String head = mobile.substring(0, 3);
            Intrinsics.checkExpressionValueIsNotNull((Object) head, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            String tail = mobile.substring(7);
            Intrinsics.checkExpressionValueIsNotNull((Object) tail, "(this as java.lang.String).substring(startIndex)");
            mobile = head + "****" + tail;
        }
        return mobile;
    }

    /**
     * Makes an image or file path absolute against StorageConfig's root directory, returning an
     * empty string for null or empty input.
     */
    @NotNull
    public final String toAbsoluteUrl(@Nullable String path) {
        if (path == null || path.length() == 0) {
            path = "";
        } else if (!StringsKt.contains((CharSequence) path, (CharSequence) "http", false)) {
            // Exactly one slash is placed between root and path only when the root lacks a
            // trailing slash. For example, root files and path a.png give files/a.png. A path that
            // itself starts with a slash still gets a double slash after a root ending in one.
            path = new StringBuilder()
                    .append(StringsKt.endsWith(StorageConfig.INSTANCE.getRootDir(), "/", false)
                            ? StorageConfig.INSTANCE.getRootDir() : StorageConfig.INSTANCE.getRootDir() + "/").append(path)
                    .toString();
        }
        return path;
    }

    /**
     * When bit 8 of mask is set, def defaults to 不限, the text shown for a range with both bounds
     * zero.
     */
    public static String formatIntRange$default(CandidateMapper mapper, int min, int max, String unit, String def, int mask, Object marker) {
        return mapper.formatIntRange(min, max, unit, (mask & 8) != 0 ? "不限" : def);
    }

    /**
     * Splits epoch milliseconds into the whole seconds and nanoseconds that a protobuf Timestamp
     * holds.
     */
    @NotNull
    public final Timestamp toTimestamp(long millis) {
        long seconds;
        long nanos;
        if (millis < 0L) {
            long msPerSecond = 1000;
            // round toward negative infinity so the nanos part stays non-negative
            seconds = millis / msPerSecond - (millis % msPerSecond != 0L ? 1L : 0L);
            long nanosPerSecond = 1000000000;
            // For example, -1500 ms gives -2 seconds and (-500 * 1000000 + 1000000000) %
            // 1000000000 = 500000000 nanos, which together make -1.5 s. An exact -2000 ms gives -2
            // seconds and 0 nanos.
            nanos = (millis % msPerSecond * 1000000 + nanosPerSecond) % nanosPerSecond;
        } else {
            long msPerSecond = 1000;
            // For example, 1500 ms gives 1 second and 500000000 nanos.
            seconds = millis / msPerSecond;
            nanos = millis % msPerSecond * 1000000;
        }
        Timestamp timestamp = Timestamp.newBuilder().setSeconds(seconds).setNanos((int) nanos).build();
        Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.newBuilder().s…os(nanos.toInt()).build()");
        return timestamp;
    }

    /**
     * Returns null for an unknown code.
     */
    @Nullable
    public final Dict findDictItem(int code, int type) {
        // The type code goes through getByCodeOrDefault, so an unrecognized type code is looked up
        // under that default type instead of failing.
        return Cache.Companion.getDictCache().queryDict(code, DictType.Companion.getByCodeOrDefault(type));
    }

    @Nullable
    public final Area findArea(int code) {
        // Plain cache lookup. Unlike getAreaName, it adds no parent name and applies no special
        // case by code.
        return Cache.Companion.getLocationCache().queryAreaByCode(code);
    }

    /**
     * Never returns null. A code missing from the dictionary cache yields a SimpleDict whose name
     * carries 未知code: with the code and 未知type: with the resolved type, so the gap stays visible
     * on screen.
     */
    @NotNull
    public final Dict getDictNameOrUnknown(int code, int type) {
        Dict dict = findDictItem(code, type);
        return dict == null
                ? SimpleDict.FACTORY.create("未知code:" + code + "未知type:" + DictType.Companion.getByCodeOrDefault(type))
                : dict;
    }

    @NotNull
    public final ArrayList<Dict> toDictItems(@NotNull List<DictItem> codes) {
        Intrinsics.checkParameterIsNotNull(codes, "codes");
        ArrayList<Dict> list;
        // When StorageConfig is enabled, every input item yields one entry, unknown ones as
        // placeholders, so the output matches the input in size and order. Otherwise unknown codes
        // are skipped and the list can be shorter.
        if (StorageConfig.INSTANCE.isEnabled()) {
            list = new ArrayList<>();
            for (DictItem item : codes) {
                list.add(instance.getDictNameOrUnknown(item.getCode(), item.getTypeCode()));
            }
        } else {
            list = new ArrayList<>();
            for (DictItem item : codes) {
                Dict dict = instance.findDictItem(item.getCode(), item.getTypeCode());
                if (dict != null) {
                    list.add(dict);
                }
            }
        }
        return list;
    }

    /**
     * Builds a Dict straight from the protobuf fields, including its name, without consulting the
     * dictionary cache.
     */
    @NotNull
    public final Dict toDictItem(@NotNull DictItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        int code = item.getCode();
        String name = item.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "item.name");
        DictType type = DictType.Companion.getByCodeOrDefault(item.getTypeCode());
        // The item is marked as having no children only when it carries no child codes.
        boolean noChildren = item.getChildCodeCount() == 0;
        Integer parentCode;
        // Only the first parent code is kept, and -1 stands for no parent.
        if (item.getParentCodeList().isEmpty()) {
            parentCode = -1;
        } else {
            parentCode = (Integer) item.getParentCodeList().get(0);
        }
        Intrinsics.checkExpressionValueIsNotNull(parentCode, "if (item.parentCodeList.…se item.parentCodeList[0]");
        int parentCodeValue = parentCode;
        List childCodes = item.getChildCodeList();
        // The child codes are copied into a new ArrayList so the result does not hold the protobuf
        // list.
        ArrayList childCodeList = new ArrayList<>(childCodes);
        return new SimpleDict(code, name, type, noChildren, parentCodeValue, childCodeList);
    }

    /**
     * Converts a job objective for display. objectiveCount is used only to flag whether the user
     * has more than one objective.
     */
    @NotNull
    public final JobObjective toJobObjective(@NotNull UserJobObjective jobObjective, int objectiveCount) {
        Intrinsics.checkParameterIsNotNull(jobObjective, "jobObjective");
        DictItem function = jobObjective.getFunction();
        Intrinsics.checkExpressionValueIsNotNull(function, "jobObjective.function");
        int code = function.getCode();
        DictItem functionItem = jobObjective.getFunction();
        Intrinsics.checkExpressionValueIsNotNull(functionItem, "jobObjective.function");
        // The function is resolved through the dictionary cache, so an unknown code shows the
        // placeholder from getDictNameOrUnknown.
        Dict functionDict = getDictNameOrUnknown(code, functionItem.getTypeCode());
        Area.Factory factory = Area.FACTORY;
        LocationInfo location = jobObjective.getLocation();
        Intrinsics.checkExpressionValueIsNotNull(location, "jobObjective.location");
        String name = location.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "jobObjective.location.name");
        LocationInfo locationForPinyin = jobObjective.getLocation();
        Intrinsics.checkExpressionValueIsNotNull(locationForPinyin, "jobObjective.location");
        String pinyinName = locationForPinyin.getPinyinName();
        Intrinsics.checkExpressionValueIsNotNull((Object) pinyinName, "jobObjective.location.pinyinName");
        LocationInfo locationForCode = jobObjective.getLocation();
        Intrinsics.checkExpressionValueIsNotNull(locationForCode, "jobObjective.location");
        // The area is built from the name, pinyin name and code in the message itself, not looked
        // up in the location cache.
        Area area = factory.createArea(name, pinyinName, locationForCode.getCode());
        long id = jobObjective.getId();
        Iterable industryList = jobObjective.getIndustryList();
        Intrinsics.checkExpressionValueIsNotNull(industryList, "jobObjective.industryList");
        // Industries are resolved in their original order, with unknown codes kept as
        // placeholders.
        Collection industries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(industryList, 10));
        for (DictItem industry : (Iterable<DictItem>) industryList) {
            CandidateMapper mapper = CandidateMapper.instance;
            Intrinsics.checkExpressionValueIsNotNull(industry, "it");
            industries.add(mapper.getDictNameOrUnknown(industry.getCode(), industry.getTypeCode()));
        }
        ArrayList industryDicts = new ArrayList<>(industries);
        // The cast applies before the division, so the salary is truncated to whole thousands:
        // 15999 becomes 15. toSalaryParam multiplies by 1000 again, so 15999 comes back as 15000.
        int salaryMin = (int) jobObjective.getSalaryMin() / 1000;
        int salaryMax = (int) jobObjective.getSalaryMax() / 1000;
        boolean selected = jobObjective.getSelected();
        return new JobObjective(functionDict, area, id, industryDicts, salaryMin, salaryMax, selected, objectiveCount > 1, false, 256, null);
    }

    /**
     * Builds a protobuf work experience, using the sort key as the message id.
     */
    @NotNull
    public final ResumeExperience toResumeWorkExperience(@NotNull WorkExperience workExperience) {
        Intrinsics.checkParameterIsNotNull(workExperience, "experience");
        ResumeExperience.Builder builder = ResumeExperience.newBuilder().setId(workExperience.getSortKey())
                .setOrgName(workExperience.getCompanyName()).setPosition(workExperience.getPositionName())
                .setDescription(workExperience.getWorkContent()).setPerformance(workExperience.getWorkPerformance());
        // Dates are written only when a start date exists. A start without an end marks the entry
        // as still ongoing (untilNow), and an end date without a start is not sent.
        if (workExperience.getStartDate() != null) {
            CandidateMapper mapper = CandidateMapper.instance;
            Date startDate = workExperience.getStartDate();
            builder.setStartedAt(mapper.toTimestampFromDate(startDate));
            if (workExperience.getEndDate() != null) {
                CandidateMapper endMapper = CandidateMapper.instance;
                Date endDate = workExperience.getEndDate();
                builder.setEndedAt(endMapper.toTimestampFromDate(endDate));
            } else {
                builder.setUntilNow(true);
            }
        }
        GeneratedMessageLite message = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(message, "ResumeExperience.newBuil…  }\n            }.build()");
        return (ResumeExperience) message;
    }

    /**
     * Reads a protobuf work experience back into the display model. Timestamp nanos are ignored
     * and seconds are turned into milliseconds.
     */
    @NotNull
    public final WorkExperience toWorkExperience(@NotNull ResumeExperience exp) {
        Intrinsics.checkParameterIsNotNull(exp, "exp");
        Timestamp endedAt = exp.getEndedAt();
        Intrinsics.checkExpressionValueIsNotNull(endedAt, "exp.endedAt");
        long endSeconds = endedAt.getSeconds();
        long id = exp.getId();
        Timestamp startedAt = exp.getStartedAt();
        Intrinsics.checkExpressionValueIsNotNull(startedAt, "exp.startedAt");
        long startSeconds = startedAt.getSeconds();
        long msPerSecond = 1000;
        // The start date is always built, so a message without a start time yields the epoch date
        // rather than null.
        Date startDate = new Date(startSeconds * msPerSecond);
        // The end date is null when the message is marked untilNow or has no positive end time,
        // which matches how toResumeWorkExperience writes ongoing entries.
        Date endDate = endSeconds > 0L && !exp.getUntilNow() ? new Date(endSeconds * msPerSecond) : null;
        String orgName = exp.getOrgName();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgName, "exp.orgName");
        String position = exp.getPosition();
        Intrinsics.checkExpressionValueIsNotNull((Object) position, "exp.position");
        String description = exp.getDescription();
        Intrinsics.checkExpressionValueIsNotNull((Object) description, "exp.description");
        String performance = exp.getPerformance();
        Intrinsics.checkExpressionValueIsNotNull((Object) performance, "exp.performance");
        return new WorkExperience(id, startDate, endDate, orgName, position, description, performance);
    }

    /**
     * Builds a protobuf project experience the same way as the work experience: sort key as id,
     * with the start, end and untilNow rule tied to the start date.
     */
    @NotNull
    public final ResumeProject toResumeProject(@NotNull ProjectExperience projectExperience) {
        Intrinsics.checkParameterIsNotNull(projectExperience, "exp");
        ResumeProject.Builder builder = ResumeProject.newBuilder().setId(projectExperience.getSortKey())
                .setName(projectExperience.getProjectName()).setOrgName(projectExperience.getCompanyName())
                .setDescription(projectExperience.getDescription())
                .setPerformance(projectExperience.getProjectPerformance());
        // Without a start date neither end date nor untilNow is set, even when an end date exists.
        if (projectExperience.getStartDate() != null) {
            CandidateMapper mapper = CandidateMapper.instance;
            Date startDate = projectExperience.getStartDate();
            builder.setStartedAt(mapper.toTimestampFromDate(startDate));
            if (projectExperience.getEndDate() != null) {
                CandidateMapper endMapper = CandidateMapper.instance;
                Date endDate = projectExperience.getEndDate();
                builder.setEndedAt(endMapper.toTimestampFromDate(endDate));
            } else {
                builder.setUntilNow(true);
            }
        }
        GeneratedMessageLite message = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(message, "ResumeProject.newBuilder…  }\n            }.build()");
        return (ResumeProject) message;
    }

    /**
     * Builds a protobuf education entry. School and major are sent as name-only messages, and the
     * major carries no dictionary code.
     */
    @NotNull
    public final ResumeEducation toResumeEducation(@NotNull EducationExperience exp) {
        Intrinsics.checkParameterIsNotNull(exp, "exp");
        ResumeEducation.Builder builder = ResumeEducation.newBuilder().setId(exp.getSortKey())
                .setSchool(School.newBuilder().setName(exp.getSchoolName()))
                .setMajor(DictItem.newBuilder().setName(exp.getSpecialty()));
        // The degree is sent as type code plus code only, without its name, and only when the
        // education background is set.
        if (exp.getEduBg() != null) {
            DictItem.Builder degreeBuilder = DictItem.newBuilder();
            Dict degree = exp.getEduBg();
            DictItem.Builder typedBuilder = degreeBuilder.setTypeCode(degree.getType().getCode());
            Dict degreeForCode = exp.getEduBg();
            builder.setDegree(typedBuilder.setCode(degreeForCode.getCode()));
        }
        // Same date rule as the other resume entries: an end date or untilNow is written only
        // after a start date.
        if (exp.getStartDate() != null) {
            CandidateMapper mapper = CandidateMapper.instance;
            Date startDate = exp.getStartDate();
            builder.setStartedAt(mapper.toTimestampFromDate(startDate));
            if (exp.getEndDate() != null) {
                CandidateMapper endMapper = CandidateMapper.instance;
                Date endDate = exp.getEndDate();
                builder.setEndedAt(endMapper.toTimestampFromDate(endDate));
            } else {
                builder.setUntilNow(true);
            }
        }
        GeneratedMessageLite message = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(message, "ResumeEducation.newBuild…  }\n            }.build()");
        return (ResumeEducation) message;
    }

    /**
     * Reads a protobuf project back. The start date defaults to the epoch, and the end date is
     * null when ongoing or missing.
     */
    @NotNull
    public final ProjectExperience toProjectExperience(@NotNull ResumeProject exp) {
        Intrinsics.checkParameterIsNotNull(exp, "exp");
        Timestamp endedAt = exp.getEndedAt();
        Intrinsics.checkExpressionValueIsNotNull(endedAt, "exp.endedAt");
        long endSeconds = endedAt.getSeconds();
        long id = exp.getId();
        Timestamp startedAt = exp.getStartedAt();
        Intrinsics.checkExpressionValueIsNotNull(startedAt, "exp.startedAt");
        long startSeconds = startedAt.getSeconds();
        long msPerSecond = 1000;
        Date startDate = new Date(startSeconds * msPerSecond);
        // Only a positive end time counts, so an end at or before the epoch is treated as missing.
        Date endDate = endSeconds > 0L && !exp.getUntilNow() ? new Date(endSeconds * msPerSecond) : null;
        String name = exp.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "exp.name");
        String orgName = exp.getOrgName();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgName, "exp.orgName");
        String description = exp.getDescription();
        Intrinsics.checkExpressionValueIsNotNull((Object) description, "exp.description");
        String performance = exp.getPerformance();
        Intrinsics.checkExpressionValueIsNotNull((Object) performance, "exp.performance");
        return new ProjectExperience(id, startDate, endDate, name, orgName, description, performance);
    }

    /**
     * Reads a protobuf education entry back with the same date rules as toWorkExperience.
     */
    @NotNull
    public final EducationExperience toEducationExperience(@NotNull ResumeEducation exp) {
        Intrinsics.checkParameterIsNotNull(exp, "exp");
        Timestamp endedAt = exp.getEndedAt();
        Intrinsics.checkExpressionValueIsNotNull(endedAt, "exp.endedAt");
        long endSeconds = endedAt.getSeconds();
        long id = exp.getId();
        Timestamp startedAt = exp.getStartedAt();
        Intrinsics.checkExpressionValueIsNotNull(startedAt, "exp.startedAt");
        long startSeconds = startedAt.getSeconds();
        long msPerSecond = 1000;
        Date startDate = new Date(startSeconds * msPerSecond);
        Date endDate = endSeconds > 0L && !exp.getUntilNow() ? new Date(endSeconds * msPerSecond) : null;
        School school = exp.getSchool();
        Intrinsics.checkExpressionValueIsNotNull(school, "exp.school");
        String schoolName = school.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) schoolName, "exp.school.name");
        DictItem degree = exp.getDegree();
        Intrinsics.checkExpressionValueIsNotNull(degree, "exp.degree");
        // The degree is rebuilt by toDictItem from the name in the message, not from the cache, so
        // it shows even if the cache lacks that code.
        Dict degreeDict = toDictItem(degree);
        DictItem major = exp.getMajor();
        Intrinsics.checkExpressionValueIsNotNull(major, "exp.major");
        String majorName = major.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) majorName, "exp.major.name");
        return new EducationExperience(id, startDate, endDate, schoolName, degreeDict, majorName);
    }

    /**
     * Converts a Date to a Timestamp with whole seconds only. Milliseconds are dropped, so 1999 ms
     * becomes 1 second and 0 nanos, unlike toTimestamp.
     */
    @NotNull
    public final Timestamp toTimestampFromDate(@NotNull Date date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        Timestamp timestamp = Timestamp.newBuilder().setSeconds(date.getTime() / 1000).build();
        Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.newBuilder()\n …000)\n            .build()");
        return timestamp;
    }

    /**
     * Converts a feedback entry, making each image URL absolute and formatting both times with
     * DateFormatter.
     */
    @NotNull
    public final FeedbackRecord toFeedbackRecord(@NotNull FeedbackItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        String question = item.getQuestion();
        Intrinsics.checkExpressionValueIsNotNull((Object) question, "item.question");
        Iterable imageUrlList = item.getImageUrlList();
        Intrinsics.checkExpressionValueIsNotNull(imageUrlList, "item.imageUrlList");
        ArrayList<String> images = new ArrayList<>();
        for (String url : (Iterable<String>) imageUrlList) {
            // Each URL passes through toAbsoluteUrl, so relative paths gain the storage root while
            // full http URLs stay as they are.
            images.add(instance.toAbsoluteUrl(url));
        }
        String answer = item.getAnswer();
        Intrinsics.checkExpressionValueIsNotNull((Object) answer, "item.answer");
        DateFormat createdFormat = DateFormat.DATE_FORMAT_YYYYMMDD_HHMMSS;
        Timestamp createdAt = item.getCreatedAt();
        Intrinsics.checkExpressionValueIsNotNull(createdAt, "item.createdAt");
        long createdSeconds = createdAt.getSeconds();
        long msPerSecond = 1000;
        // Timestamp seconds are scaled to milliseconds for DateFormatter, and any nanoseconds are
        // ignored.
        String createdText = DateFormatter.formatData(createdFormat, createdSeconds * msPerSecond);
        Intrinsics.checkExpressionValueIsNotNull((Object) createdText, "DateHelper.formatData(\n …onds * 1000\n            )");
        DateFormat updatedFormat = DateFormat.DATE_FORMAT_YYYYMMDD_HHMMSS;
        Timestamp updatedAt = item.getUpdatedAt();
        Intrinsics.checkExpressionValueIsNotNull(updatedAt, "item.updatedAt");
        String updatedText = DateFormatter.formatData(updatedFormat, updatedAt.getSeconds() * msPerSecond);
        Intrinsics.checkExpressionValueIsNotNull((Object) updatedText, "DateHelper.formatData(\n …onds * 1000\n            )");
        return new FeedbackRecord(question, images, answer, createdText, updatedText);
    }

    /**
     * Builds the salary filter for a project search. Bounds held in thousands are sent as full
     * amounts, so 15 becomes 15000.
     */
    @NotNull
    public final SearchProject.SalaryParam toSalaryParam(@NotNull SalaryRange salaryRange) {
        Intrinsics.checkParameterIsNotNull(salaryRange, "salary");
        // The multiplication is done as an int, so bounds above about two million thousands would
        // overflow before they are sent.
        GeneratedMessageLite message = SearchProject.SalaryParam.newBuilder().setMin(salaryRange.getMin() * 1000).setMax(salaryRange.getMax() * 1000).build();
        Intrinsics.checkExpressionValueIsNotNull(message, "SearchProject.SalaryPara…000)\n            .build()");
        return (SearchProject.SalaryParam) message;
    }

    /**
     * Copies the working-years bounds unchanged into the search filter.
     */
    @NotNull
    public final SearchProject.WorkingYearParam toWorkYearParam(@NotNull ExperienceRange experienceRange) {
        Intrinsics.checkParameterIsNotNull(experienceRange, "year");
        GeneratedMessageLite message = SearchProject.WorkingYearParam.newBuilder().setMin(experienceRange.getMin()).setMax(experienceRange.getMax()).build();
        Intrinsics.checkExpressionValueIsNotNull(message, "SearchProject.WorkingYea…max)\n            .build()");
        return (SearchProject.WorkingYearParam) message;
    }

    /**
     * Wraps one coordinate pair and its address text. multiple tells the screen that more
     * locations exist than the one shown.
     */
    private final Location toLocation(LngLat lngLat, boolean multiple) {
        double lng = lngLat.getLng();
        double lat = lngLat.getLat();
        String addressDesc = lngLat.getAddressDesc();
        Intrinsics.checkExpressionValueIsNotNull((Object) addressDesc, "f.addressDesc");
        return new Location(lng, lat, addressDesc, multiple);
    }

    /**
     * Assembles the full job detail screen from a project response, an optional match result and
     * precomputed similar jobs. The region, tags, contact line, rich-text description,
     * organization fields, map location and match badge are each derived below with their own
     * fallback texts.
     */
    @NotNull
    public final JobDetail toJobDetail(@NotNull GetProjectProto.GetProjectResponse getProjectResponse, @NotNull String shareUrl,
            @Nullable ProjectMatch.MatchResult matchResult, @NotNull List<? extends JobSummary> similar) {
        Intrinsics.checkParameterIsNotNull(getProjectResponse, "response");
        Intrinsics.checkParameterIsNotNull(shareUrl, "shareUrl");
        Intrinsics.checkParameterIsNotNull(similar, "similar");
        GetProject.ProjectBasic basic = getProjectResponse.getBasic();
        GetProject.ProjectContact contact = getProjectResponse.getContact();
        GetProject.JobDescription jobDescription = getProjectResponse.getJobDescription();
        ArrayList requirements = new ArrayList<>();
        Intrinsics.checkExpressionValueIsNotNull(jobDescription, "jobDescription");
        Iterable negativeList = jobDescription.getNegativeList();
        Intrinsics.checkExpressionValueIsNotNull(negativeList, "jobDescription.negativeList");
        // Negative sections are collected before required sections, and every content line of each
        // section is flattened into one list.
        for (GetProject.JobDescription.Section section : (Iterable<GetProject.JobDescription.Section>) negativeList) {
            Intrinsics.checkExpressionValueIsNotNull(section, "it");
            requirements.addAll(section.getContentList());
        }
        Iterable requireList = jobDescription.getRequireList();
        Intrinsics.checkExpressionValueIsNotNull(requireList, "jobDescription.requireList");
        for (GetProject.JobDescription.Section section : (Iterable<GetProject.JobDescription.Section>) requireList) {
            Intrinsics.checkExpressionValueIsNotNull(section, "it");
            requirements.addAll(section.getContentList());
        }
        // The requirement lines are joined with <br/> for the rich-text description, with no
        // truncation.
        String requirementText = CollectionsKt.joinToString(requirements, "<br/>", "", "", -1, "...", null);
        OrgInfo org = getProjectResponse.getOrg();
        Intrinsics.checkExpressionValueIsNotNull(basic, "basic");
        boolean headhunter;
        if (basic.getProjectType() == ProjectType.HH) {
            headhunter = true;
        } else {
            headhunter = false;
        }
        String titleColor;
        // Headhunter projects get the light title colour #ecedee and all others the dark #191919;
        // both feed only the section headings of the description.
        if (headhunter) {
            titleColor = "#ecedee";
        } else {
            titleColor = "#191919";
        }
        // No address code shows 地区不限 and more than one shows 多地区. Only a single code is resolved
        // to a name; the -2 fallback is a code used when no first address is present.
        int addressCount = basic.getAddressCodeCount();
        String region = "地区不限";
        if (addressCount != 0) {
            if (basic.getAddressCodeCount() > 1) {
                region = "多地区";
            } else {
                AreaCache areaCache = Cache.Companion.getLocationCache();
                List<LocationInfo> addressList = basic.getAddressCodeList();
                Intrinsics.checkExpressionValueIsNotNull(addressList, "basic.addressCodeList");
                LocationInfo firstAddress = CollectionsKt.firstOrNull(addressList);
                Area area = areaCache.queryAreaByCode(firstAddress != null ? firstAddress.getCode() : -2);
                if (area != null) {
                    String areaName = area.getName();
                    // below city level: prefix the name with its city
                    if (!StringsKt.endsWith(String.valueOf(area.getCode()), "00", false)) {
                        Area parent = Cache.Companion.getLocationCache().queryAreaByCode(area.getParentCode());
                        // A code not ending in 00 is treated as below city level. If the parent's
                        // code ends in 00 and its name is neither 市辖区 nor 县, the result is
                        // parent/area. For example, area 330106 with parent 330100 named X gives
                        // X/name.
                        if (StringsKt.endsWith(String.valueOf(parent != null ? Integer.valueOf(parent.getCode()) : null), "00", false)
                                && !Intrinsics.areEqual(parent != null ? (Object) parent.getName() : (Object) null, (Object) "市辖区")
                                && !Intrinsics.areEqual(parent != null ? (Object) parent.getName() : (Object) null, (Object) "县")) {
                            areaName = new StringBuilder().append(parent != null ? parent.getName() : null).append("/")
                                    .append(area.getName()).toString();
                        } else {
                            StringBuilder sb = new StringBuilder();
                            // When the parent is one of those placeholder names, or its code does
                            // not end in 00, the grandparent (the parent's parent) supplies the
                            // prefix instead.
                            Area grandParent = Cache.Companion.getLocationCache()
                                    .queryAreaByCode(parent != null ? parent.getParentCode() : 0);
                            areaName = sb.append(grandParent != null ? grandParent.getName() : null).append("/")
                                    .append(area.getName()).toString();
                        }
                    }
                    // A null area name here falls back to 地区不限, the same as a missing area.
                    if (area != null) {
                        region = areaName;
                        if (region == null) {
                            region = "地区不限";
                        }
                    } else {
                        region = "地区不限";
                    }
                } else {
                    region = "地区不限";
                }
            }
        }
        String id = basic.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "basic.id");
        String title = basic.getTitle();
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "basic.title");
        String formatSalaryRange = formatSalaryRange(basic.getSalaryMin(), basic.getSalaryMax(), basic.getSalaryMonths());
        // The tag list always has three entries, each with its own fallback: region, experience
        // range (经验不限 when both bounds are zero) and degree (学历不限 when the cache has no name).
        String[] tags = new String[3];
        tags[0] = region;
        tags[1] = formatIntRange(basic.getWorkingYearsMin(), basic.getWorkingYearsMax(), "年", "经验不限");
        DictCache degreeCache = Cache.Companion.getDictCache();
        DictItem degree = basic.getDegree();
        Intrinsics.checkExpressionValueIsNotNull(degree, "basic.degree");
        // The degree is looked up under the user education degree type, whatever type code the
        // message carries.
        Dict degreeDict = degreeCache.queryDict(degree.getCode(), DictType.USER_EDU_DEGREE);
        String degreeName;
        if (degreeDict == null || (degreeName = degreeDict.getName()) == null) {
            degreeName = "学历不限";
        }
        tags[2] = degreeName;
        List tagList = CollectionsKt.listOf(tags);
        Intrinsics.checkExpressionValueIsNotNull(contact, "contact");
        long contactId = contact.getId();
        long imid = contact.getImid();
        String absoluteUrl = toAbsoluteUrl(contact.getAvatar());
        StringBuilder sb2 = new StringBuilder().append(contact.getName());
        GetProject.ContactRole role = contact.getRole();
        String roleSuffix;
        // The role adds 招聘者 for HR contacts and 1对1顾问 for CW contacts; any other or missing role
        // adds nothing.
        if (role != null) {
            switch (role) {
                case CONTACT_ROLE_HR:
                    roleSuffix = " · 招聘者";
                    break;
                case CONTACT_ROLE_CW:
                    roleSuffix = " · 1对1顾问";
                    break;
                default:
                    roleSuffix = "";
                    break;
            }
        } else {
            roleSuffix = "";
        }
        String contactDesc = sb2.append(roleSuffix).toString();
        Timestamp lastLoginAt = contact.getLastLoginAt();
        Intrinsics.checkExpressionValueIsNotNull(lastLoginAt, "contact.lastLoginAt");
        // The last login time is scaled to milliseconds and passed to DateFormatter.transActiveBy
        // to produce the activity text.
        String transActiveBy = DateFormatter.transActiveBy(lastLoginAt.getSeconds() * 1000);
        Intrinsics.checkExpressionValueIsNotNull((Object) transActiveBy, "DateHelper.transActiveBy…stLoginAt.seconds * 1000)");
        // The description is markup with two kFont headings in the title colour: the duty text
        // first, then the joined requirements, separated by two line breaks.
        String description = "<kFont color=" + titleColor + " size=15 style=bold>主要职责:</kFont><br/>" + jobDescription.getDuty()
                + "<br/><br/><kFont color=" + titleColor + " size=15 style=bold>职位要求:</kFont><br/>" + requirementText;
        Intrinsics.checkExpressionValueIsNotNull(org, "org");
        String orgId = org.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgId, "org.id");
        String orgLogo = toAbsoluteUrl(org.getLogo());
        String orgName = org.getOrgName();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgName, "org.orgName");
        // The financing label comes from FinancingType by code, while toOrgDetail reads financing
        // from the dictionary cache instead.
        String statusName = FinancingType.Companion.fromCode(org.getFinancingType()).getStatusName();
        DictCache scaleCache = Cache.Companion.getDictCache();
        DictItem employeeScale = org.getEmployeeScale();
        Intrinsics.checkExpressionValueIsNotNull(employeeScale, "org.employeeScale");
        // A scale code missing from the cache gives an empty string rather than a placeholder.
        Dict scaleDict = scaleCache.queryDict(employeeScale.getCode(), DictType.ORGANIZATION_ENTITY_EMP_SCALE);
        String scaleName;
        if (scaleDict == null || (scaleName = scaleDict.getName()) == null) {
            scaleName = "";
        }
        String industryName;
        // Only the first industry of the organization is shown. An empty list or unknown code
        // gives an empty string.
        if (!org.getIndustryList().isEmpty()) {
            DictCache industryCache = Cache.Companion.getDictCache();
            List<DictItem> industryList = org.getIndustryList();
            Intrinsics.checkExpressionValueIsNotNull(industryList, "org.industryList");
            Object firstIndustry = CollectionsKt.first(industryList);
            Intrinsics.checkExpressionValueIsNotNull(firstIndustry, "org.industryList.first()");
            Dict industryDict = industryCache.queryDict(((DictItem) firstIndustry).getCode(), DictType.ORG_INDUSTRY);
            if (industryDict != null) {
                industryName = industryDict.getName();
                if (industryName == null) {
                    industryName = "";
                }
            } else {
                industryName = "";
            }
        } else {
            industryName = "";
        }
        Location location;
        // Only the first coordinate pair is used. multiple is true when the response carries more
        // than one, and no coordinates give a null location.
        if (getProjectResponse.getLocationLngLatList().isEmpty()) {
            location = null;
        } else {
            List<LngLat> lngLatList = getProjectResponse.getLocationLngLatList();
            Intrinsics.checkExpressionValueIsNotNull(lngLatList, "response.locationLngLatList");
            LngLat firstLngLat = CollectionsKt.first(lngLatList);
            Intrinsics.checkExpressionValueIsNotNull(firstLngLat, "f");
            location = toLocation(firstLngLat, getProjectResponse.getLocationLngLatList().size() > 1);
        }
        PositionCompetitiveness positionCompetitiveness;
        // The score is scaled to a percentage and truncated, so 0.876 gives 87. A null match
        // result leaves the competitiveness section null.
        if (matchResult != null) {
            double score = matchResult.getScore();
            double percent = 100;
            int matchPercent = (int) (score * percent);
            MatchLevel matchLevel = matchResult.getMatchLevel();
            String levelText;
            if (matchLevel != null) {
                // NOT_MATCH, MATCH and CLOSELY_MATCH map to 不匹配, 匹配 and 非常匹配; any other level
                // gives an empty label.
                switch (matchLevel) {
                    case NOT_MATCH:
                        levelText = "不匹配";
                        break;
                    case MATCH:
                        levelText = "匹配";
                        break;
                    case CLOSELY_MATCH:
                        levelText = "非常匹配";
                        break;
                    default:
                        levelText = "";
                        break;
                }
            } else {
                levelText = "";
            }
            positionCompetitiveness = new PositionCompetitiveness(matchPercent, levelText);
        } else {
            positionCompetitiveness = null;
        }
        boolean collected = getProjectResponse.getCollected();
        // shareUrl and similar are passed through unchanged.
        return new JobDetail(id, title, formatSalaryRange, region, tagList, contactId, imid, absoluteUrl, contactDesc,
                transActiveBy, headhunter, description, orgId, orgLogo, orgName, statusName, scaleName, industryName,
                location, positionCompetitiveness, collected, shareUrl, similar);
    }

    /**
     * Converts the resume header. Dates and summary parts that are zero in the message become null
     * or are left out instead of showing the epoch.
     */
    @NotNull
    public final ResumeBasicInfo toResumeBasic(@NotNull ResumeBasic basic) {
        Intrinsics.checkParameterIsNotNull(basic, "basic");
        Timestamp birthday = basic.getBirthday();
        Intrinsics.checkExpressionValueIsNotNull(birthday, "basic.birthday");
        long birthdaySeconds = birthday.getSeconds();
        long msPerSecond = 1000;
        long birthdayMillis = birthdaySeconds * msPerSecond;
        Timestamp startWorkAt = basic.getStartWorkAt();
        Intrinsics.checkExpressionValueIsNotNull(startWorkAt, "basic.startWorkAt");
        long startWorkMillis = startWorkAt.getSeconds() * msPerSecond;
        String id = basic.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "basic.id");
        String name = basic.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "basic.name");
        String absoluteUrl = toAbsoluteUrl(basic.getAvatar());
        DictItem genderItem = basic.getGender();
        Intrinsics.checkExpressionValueIsNotNull(genderItem, "basic.gender");
        Dict gender = toDictItem(genderItem);
        // A zero timestamp means unset, so birthday and work start become null here, unlike the
        // experience mappers that keep the epoch.
        Date birthdayDate = birthdayMillis == 0L ? null : new Date(birthdayMillis);
        Date startWorkDate = startWorkMillis == 0L ? null : new Date(startWorkMillis);
        JobStatus jobStatus = JobStatus.Companion.fromCode(basic.getJobStatus());
        String email = basic.getEmail();
        Intrinsics.checkExpressionValueIsNotNull((Object) email, "basic.email");
        String wechat = basic.getWechat();
        Intrinsics.checkExpressionValueIsNotNull((Object) wechat, "basic.wechat");
        String[] tags = new String[3];
        Timestamp startWorkAtForTag = basic.getStartWorkAt();
        Intrinsics.checkExpressionValueIsNotNull(startWorkAtForTag, "basic.startWorkAt");
        // An unset work start shows 无工作经验; otherwise the years come from getWorkingYears, not from
        // the start date.
        tags[0] = startWorkAtForTag.getSeconds() == 0L ? "无工作经验" : basic.getWorkingYears() + "年经验";
        // An age of zero adds no tag, and a degree missing from the cache adds none either.
        tags[1] = basic.getAge() == 0 ? null : basic.getAge() + "岁";
        DictCache degreeCache = Cache.Companion.getDictCache();
        DictItem degree = basic.getDegree();
        Intrinsics.checkExpressionValueIsNotNull(degree, "basic.degree");
        Dict degreeDict = degreeCache.queryDict(degree.getCode(), DictType.USER_EDU_DEGREE);
        tags[2] = degreeDict != null ? degreeDict.getName() : null;
        // Null tags are dropped before joining with a middle dot. For example, 5 working years,
        // age 0 and an unknown degree give just 5年经验.
        String summary = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(tags), " · ", "", "", -1, "...", null);
        String introduce = basic.getIntroduce();
        Intrinsics.checkExpressionValueIsNotNull((Object) introduce, "basic.introduce");
        List<DictItem> certificateList = basic.getCertificateList();
        Intrinsics.checkExpressionValueIsNotNull(certificateList, "basic.certificateList");
        // Certificates go through toDictItems, so whether unknown codes appear as placeholders
        // depends on StorageConfig.
        ArrayList<Dict> certificates = toDictItems(certificateList);
        return new ResumeBasicInfo(id, name, absoluteUrl, gender, birthdayDate, startWorkDate, jobStatus, email, wechat,
                summary, introduce, certificates);
    }

    /**
     * Assembles the organization page from its detail, business registration info, optional news
     * and follower count. Images are made absolute, lists are converted item by item, and missing
     * parts become null or empty lists.
     */
    @NotNull
    public final CompanyDetail toOrgDetail(@NotNull OrgOuterClass.OrgDetail org, @NotNull BusinessOuterClass.BusinessInfo businessInfo,
            @Nullable List<NewsOuterClass.News> newsList, long followerCount) {
        Intrinsics.checkParameterIsNotNull(org, "org");
        Intrinsics.checkParameterIsNotNull(businessInfo, "bi");
        OrgOuterClass.OrgBasic basic = org.getBasic();
        Intrinsics.checkExpressionValueIsNotNull(basic, "basic");
        String id = basic.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "basic.id");
        String orgName = basic.getOrgName();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgName, "basic.orgName");
        String absoluteUrl = toAbsoluteUrl(basic.getLogo());
        List<String> welfareList = basic.getWelfareList();
        Intrinsics.checkExpressionValueIsNotNull(welfareList, "basic.welfareList");
        String[] tags = new String[4];
        AreaCache areaCache = Cache.Companion.getLocationCache();
        LocationInfo orgLocation = basic.getOrgLocation();
        Intrinsics.checkExpressionValueIsNotNull(orgLocation, "basic.orgLocation");
        Area area = areaCache.queryAreaByCode(orgLocation.getCode());
        // The summary has up to four tags: location name, first industry, financing status and
        // employee scale. Each is null when its cache lookup fails and is then dropped.
        tags[0] = area != null ? area.getName() : null;
        String industryName;
        if (basic.getIndustryCount() != 0) {
            DictCache industryCache = Cache.Companion.getDictCache();
            List<DictItem> industryList = basic.getIndustryList();
            Intrinsics.checkExpressionValueIsNotNull(industryList, "basic.industryList");
            Object firstIndustry = CollectionsKt.first(industryList);
            Intrinsics.checkExpressionValueIsNotNull(firstIndustry, "basic.industryList.first()");
            Dict industryDict = industryCache.queryDict(((DictItem) firstIndustry).getCode(), DictType.ORG_INDUSTRY);
            if (industryDict != null) {
                industryName = industryDict.getName();
            } else {
                industryName = null;
            }
        } else {
            industryName = null;
        }
        tags[1] = industryName;
        DictCache financingCache = Cache.Companion.getDictCache();
        DictItem financingStatus = basic.getFinancingStatus();
        Intrinsics.checkExpressionValueIsNotNull(financingStatus, "basic.financingStatus");
        // Financing status here is resolved through the dictionary cache, not through
        // FinancingType as in the job mappers.
        Dict financingDict = financingCache.queryDict(financingStatus.getCode(),
                DictType.ORGANIZATION_ENTITY_FINANCING_STATUS);
        tags[2] = financingDict != null ? financingDict.getName() : null;
        DictCache scaleCache = Cache.Companion.getDictCache();
        DictItem employeeScale = basic.getEmployeeScale();
        Intrinsics.checkExpressionValueIsNotNull(employeeScale, "basic.employeeScale");
        Dict scaleDict = scaleCache.queryDict(employeeScale.getCode(), DictType.ORGANIZATION_ENTITY_EMP_SCALE);
        tags[3] = scaleDict != null ? scaleDict.getName() : null;
        // For example, a known location, an unknown industry and known financing and scale give
        // three parts joined with a middle dot.
        String summary = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(tags), " · ", "", "", -1, "...", null);
        String workingTime = basic.getWorkingTime();
        Intrinsics.checkExpressionValueIsNotNull((Object) workingTime, "basic.workingTime");
        String description = basic.getDescription();
        Intrinsics.checkExpressionValueIsNotNull((Object) description, "basic.description");
        Iterable introImgList = basic.getIntroImgList();
        Intrinsics.checkExpressionValueIsNotNull(introImgList, "basic.introImgList");
        // Intro images, products and executives keep their original order, and each image URL
        // passes through toAbsoluteUrl.
        ArrayList<String> introImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(introImgList, 10));
        for (String image : (Iterable<String>) introImgList) {
            introImages.add(CandidateMapper.instance.toAbsoluteUrl(image));
        }
        Iterable productList = org.getOrgProductList();
        Intrinsics.checkExpressionValueIsNotNull(productList, "org.orgProductList");
        ArrayList<OrgProduct> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productList, 10));
        for (OrgOuterClass.OrgProduct product : (Iterable<OrgOuterClass.OrgProduct>) productList) {
            CandidateMapper mapper = CandidateMapper.instance;
            Intrinsics.checkExpressionValueIsNotNull(product, "it");
            products.add(mapper.toProduct(product));
        }
        Iterable executiveList = org.getExecutiveList();
        Intrinsics.checkExpressionValueIsNotNull(executiveList, "org.executiveList");
        ArrayList<OrgExecutive> executives = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(executiveList, 10));
        for (OrgOuterClass.OrgExecutive executive : (Iterable<OrgOuterClass.OrgExecutive>) executiveList) {
            CandidateMapper mapper = CandidateMapper.instance;
            Intrinsics.checkExpressionValueIsNotNull(executive, "it");
            executives.add(mapper.toExecutive(executive));
        }
        // The organization has no website in the reply; its cover image is not one.
        String website = "";
        Location location;
        // The map location is present only when the message has a coordinate set. It is never
        // marked as multiple, since the organization has a single point.
        if (org.hasLocationLngLat()) {
            LngLat lngLat = org.getLocationLngLat();
            Intrinsics.checkExpressionValueIsNotNull(lngLat, "org.locationLngLat");
            location = toLocation(lngLat, false);
        } else {
            location = null;
        }
        List<StringKeyValuePair> businessInfoItems = toBusinessInfoItems(businessInfo);
        List newsItems;
        // Both a null and an empty news list give an empty list, so the page never receives null
        // news.
        if (newsList == null || newsList.isEmpty()) {
            newsItems = CollectionsKt.emptyList();
        } else {
            ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) newsList, 10));
            for (NewsOuterClass.News news : newsList) {
                converted.add(CandidateMapper.instance.toNewsItem(news));
            }
            newsItems = converted;
        }
        return new CompanyDetail(id, orgName, absoluteUrl, welfareList, summary, workingTime, description, introImages,
                products, executives, website, location, businessInfoItems, newsItems, followerCount);
    }

    /**
     * Splits a news time into a year string and a two-digit month for grouping. The default
     * Calendar uses the device time zone, so items near a month boundary can fall into different
     * months on different devices.
     */
    private final CompanyNews toNewsItem(NewsOuterClass.News news) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        Timestamp newsTime = news.getNewsTime();
        Intrinsics.checkExpressionValueIsNotNull(newsTime, "news.newsTime");
        long millis = newsTime.getSeconds() * 1000;
        calendar.setTime(new Date(millis));
        String id = news.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "news.id");
        String title = news.getTitle();
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "news.title");
        String source = news.getSource();
        Intrinsics.checkExpressionValueIsNotNull((Object) source, "news.source");
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so one is added before padding: March gives 03.
        Object[] args = {calendar.get(Calendar.MONTH) + 1};
        String month = String.format("%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) month, "java.lang.String.format(format, *args)");
        return new CompanyNews(id, title, source, year, month);
    }

    /**
     * Builds the labelled business registration rows. Without a full name no rows are shown at
     * all, even if other fields are filled.
     */
    private final List<StringKeyValuePair> toBusinessInfoItems(BusinessOuterClass.BusinessInfo businessInfo) {
        CharSequence fullNameText = businessInfo.getFullName();
        List items;
        if (fullNameText == null || fullNameText.length() == 0) {
            items = CollectionsKt.emptyList();
        } else {
            SimpleKeyValuePair[] pairs = new SimpleKeyValuePair[4];
            String fullName = businessInfo.getFullName();
            Intrinsics.checkExpressionValueIsNotNull((Object) fullName, "bi.fullName");
            pairs[0] = new SimpleKeyValuePair("公司全称", fullName);
            // Legal person, registered capital and founding date each fall back to 未知 when empty,
            // so all four rows are present whenever the full name is.
            String legalPerson = valueOrDefault(businessInfo.getLegalPerson(), "未知");
            pairs[1] = new SimpleKeyValuePair("企业法人", legalPerson);
            String registeredCapital = valueOrDefault(businessInfo.getRegisteredCapital(), "未知");
            pairs[2] = new SimpleKeyValuePair("注册资本", registeredCapital);
            DateFormat dateFormat = DateFormat.DEFAULT_DATE_FORMAT;
            Timestamp establishedAt = businessInfo.getEstablishedAt();
            Intrinsics.checkExpressionValueIsNotNull(establishedAt, "bi.establishedAt");
            // The founding date is formatted with the default date format after scaling seconds to
            // milliseconds; an empty formatted result also becomes 未知.
            String establishedText = valueOrDefault(DateFormatter.formatData(dateFormat, establishedAt.getSeconds() * 1000), "未知");
            pairs[3] = new SimpleKeyValuePair("成立时间", establishedText);
            items = CollectionsKt.listOfNotNull(pairs);
        }
        return items;
    }

    /**
     * Returns the fallback for null or empty input; a blank string of spaces is kept as is.
     */
    private final String valueOrDefault(String str, String str2) {
        return (str == null || str.length() == 0) ? str2 : str;
    }

    /**
     * Maps an executive, making the avatar URL absolute.
     */
    private final OrgExecutive toExecutive(OrgOuterClass.OrgExecutive executive) {
        String absoluteUrl = toAbsoluteUrl(executive.getAvatar());
        String name = executive.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "executive.name");
        String title = executive.getTitle();
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "executive.title");
        String desc = executive.getDesc();
        Intrinsics.checkExpressionValueIsNotNull((Object) desc, "executive.desc");
        return new OrgExecutive(absoluteUrl, name, title, desc);
    }

    /**
     * Maps a product, making the image URL absolute.
     */
    private final OrgProduct toProduct(OrgOuterClass.OrgProduct product) {
        String absoluteUrl = toAbsoluteUrl(product.getImage());
        String name = product.getName();
        Intrinsics.checkExpressionValueIsNotNull((Object) name, "product.name");
        String desc = product.getDesc();
        Intrinsics.checkExpressionValueIsNotNull((Object) desc, "product.desc");
        return new OrgProduct(absoluteUrl, name, desc);
    }

    /**
     * Builds the organization list card. Its tags are financing label, employee scale and first
     * industry, with the unknown ones dropped.
     */
    @NotNull
    public final CompanySummary toOrgSummary(@NotNull OrgInfo org) {
        Intrinsics.checkParameterIsNotNull(org, "org");
        List<DictItem> industryList = org.getIndustryList();
        Intrinsics.checkExpressionValueIsNotNull(industryList, "org.industryList");
        // Only the first industry matters; an empty list leaves that tag out.
        DictItem firstIndustry = CollectionsKt.firstOrNull(industryList);
        String id = org.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "org.id");
        String orgName = org.getOrgName();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgName, "org.orgName");
        String absoluteUrl = toAbsoluteUrl(org.getLogo());
        String[] tags = new String[3];
        // FinancingType always yields a label here, while scale and industry are null when missing
        // from the cache and are then filtered out.
        tags[0] = FinancingType.Companion.fromCode(org.getFinancingType()).getStatusName();
        DictCache scaleCache = Cache.Companion.getDictCache();
        DictItem employeeScale = org.getEmployeeScale();
        Intrinsics.checkExpressionValueIsNotNull(employeeScale, "org.employeeScale");
        Dict scaleDict = scaleCache.queryDict(employeeScale.getCode(), DictType.ORGANIZATION_ENTITY_EMP_SCALE);
        String industryName = null;
        tags[1] = scaleDict != null ? scaleDict.getName() : null;
        if (firstIndustry != null) {
            Dict industryDict = Cache.Companion.getDictCache()
                    .queryDict(firstIndustry.getCode(), DictType.ORG_INDUSTRY);
            if (industryDict != null) {
                industryName = industryDict.getName();
            }
        }
        tags[2] = industryName;
        List tagList = CollectionsKt.listOfNotNull(tags);
        String showProjectTitle = org.getShowProjectTitle();
        Intrinsics.checkExpressionValueIsNotNull((Object) showProjectTitle, "org.showProjectTitle");
        int projectCount = org.getProjectCount();
        return new CompanySummary(id, orgName, absoluteUrl, tagList, showProjectTitle, projectCount);
    }

    /**
     * Returns the display name of an area code, prefixed with its city for codes below city level,
     * or null when the code is not in the location cache.
     */
    @Nullable
    public final String getAreaName(int code) {
        Area area = Cache.Companion.getLocationCache().queryAreaByCode(code);
        // A code whose last two digits are zero is treated as a whole unit and named directly,
        // unless the cache types it as a district.
        int rest = code % 100;
        String name = null;
        Object grandParentType = null;
        if (rest == 0 && (area != null ? area.getType() : null) != AreaType.DISTRICT) {
            if (area != null) {
                name = area.getName();
            }
        } else if (area != null) {
            // districts are shown with their city, e.g. "city/district"
            Area parent = Cache.Companion.getLocationCache().queryAreaByCode(area.getParentCode());
            // The prefix is applied only when the parent is typed as a city. If the grandparent is
            // also a city, its name is used instead of the parent's, so a nested city shows as
            // grandparent/area. Any other parent type leaves the plain area name.
            if ((parent != null ? parent.getType() : null) == AreaType.CITY) {
                Area grandParent = Cache.Companion.getLocationCache().queryAreaByCode(parent.getParentCode());
                if (grandParent != null) {
                    grandParentType = grandParent.getType();
                }
                // For example, an area named N with a city parent P and a province grandparent
                // gives P/N, while a city grandparent G gives G/N.
                name = grandParentType == AreaType.CITY ? grandParent.getName() + "/" + area.getName()
                        : parent.getName() + "/" + area.getName();
            } else {
                name = area.getName();
            }
        }
        return name;
    }

    /**
     * Builds a job list card from a project, sharing the salary, experience and degree formatting
     * with toJobDetail.
     */
    @NotNull
    public final JobSummary toProjectSummary(@NotNull ProjectInfo project) {
        Intrinsics.checkParameterIsNotNull(project, "project");
        String id = project.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "project.id");
        String title = project.getTitle();
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "project.title");
        String formatSalaryRange = formatSalaryRange(project.getSalaryMin(), project.getSalaryMax(), project.getSalaryMonths());
        String orgName = project.getOrgName();
        Intrinsics.checkExpressionValueIsNotNull((Object) orgName, "project.orgName");
        String statusName = FinancingType.Companion.fromCode(project.getFinancingType()).getStatusName();
        String[] tags = new String[3];
        int addressCount = project.getAddressCodeCount();
        String region = "地区不限";
        // Same region rule as toJobDetail: none shows 地区不限, several show 多地区, and one is resolved
        // with its city or grandparent prefix.
        if (addressCount != 0) {
            if (project.getAddressCodeCount() > 1) {
                region = "多地区";
            } else {
                AreaCache areaCache = Cache.Companion.getLocationCache();
                List<LocationInfo> addressList = project.getAddressCodeList();
                Intrinsics.checkExpressionValueIsNotNull(addressList, "project.addressCodeList");
                LocationInfo firstAddress = CollectionsKt.firstOrNull(addressList);
                Area area = areaCache.queryAreaByCode(firstAddress != null ? firstAddress.getCode() : -2);
                if (area != null) {
                    String areaName = area.getName();
                    // below city level: prefix the name with its city
                    if (!StringsKt.endsWith(String.valueOf(area.getCode()), "00", false)) {
                        Area parent = Cache.Companion.getLocationCache().queryAreaByCode(area.getParentCode());
                        if (StringsKt.endsWith(String.valueOf(parent != null ? Integer.valueOf(parent.getCode()) : null), "00", false)
                                && !Intrinsics.areEqual(parent != null ? (Object) parent.getName() : (Object) null, (Object) "市辖区")
                                && !Intrinsics.areEqual(parent != null ? (Object) parent.getName() : (Object) null, (Object) "县")) {
                            areaName = new StringBuilder().append(parent != null ? parent.getName() : null).append("/")
                                    .append(area.getName()).toString();
                        } else {
                            StringBuilder sb = new StringBuilder();
                            Area grandParent = Cache.Companion.getLocationCache()
                                    .queryAreaByCode(parent != null ? parent.getParentCode() : 0);
                            areaName = sb.append(grandParent != null ? grandParent.getName() : null).append("/")
                                    .append(area.getName()).toString();
                        }
                    }
                    // Here a null area name leaves the region at its default 地区不限, which matches
                    // toJobDetail's fallback.
                    if (area != null) {
                        String name = areaName;
                        if (name != null) {
                            region = name;
                        }
                    }
                }
            }
        }
        tags[0] = region;
        // The experience and degree tags use the same fallback texts as the detail screen, so list
        // cards and details match.
        tags[1] = formatIntRange(project.getWorkingYearsMin(), project.getWorkingYearsMax(), "年", "经验不限");
        DictCache degreeCache = Cache.Companion.getDictCache();
        DictItem degree = project.getDegree();
        Intrinsics.checkExpressionValueIsNotNull(degree, "project.degree");
        Dict degreeDict = degreeCache.queryDict(degree.getCode(), DictType.USER_EDU_DEGREE);
        String degreeName;
        if (degreeDict == null || (degreeName = degreeDict.getName()) == null) {
            degreeName = "学历不限";
        }
        tags[2] = degreeName;
        List tagList = CollectionsKt.listOf(tags);
        ProjectInfo.ContactInfo contactInfo = project.getContactInfo();
        Intrinsics.checkExpressionValueIsNotNull(contactInfo, "project.contactInfo");
        String absoluteUrl = toAbsoluteUrl(contactInfo.getAvatar());
        ProjectInfo.ContactInfo contactForName = project.getContactInfo();
        Intrinsics.checkExpressionValueIsNotNull(contactForName, "project.contactInfo");
        String contactName = contactForName.getName();
        ProjectInfo.ContactInfo contactForTitle = project.getContactInfo();
        Intrinsics.checkExpressionValueIsNotNull(contactForTitle, "project.contactInfo");
        // The contact line is name · title, taken from the contact info without any role mapping,
        // unlike the detail screen.
        String contactDesc = contactName + " · " + contactForTitle.getTitle();
        // Headhunter is derived from the project type exactly as in toJobDetail.
        boolean headhunter = project.getProjectType() == ProjectType.HH;
        return new JobSummary(id, title, formatSalaryRange, orgName, statusName, tagList, absoluteUrl, contactDesc, headhunter);
    }
}
