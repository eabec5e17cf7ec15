package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.domain.model.HomeResp;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model.CompanyQuery;
import com.veldevik.candidate.data.model.PositionInfo;
import com.veldevik.candidate.data.model.TargetReq;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.PositionCollectReq;
import com.veldevik.candidate.data.model2.ProjectComplainReason;
import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.data.model2.SearchSuggestions;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Positions, companies, resume, subscriptions, search and the account settings the pages change.
 * Pages count from 1.
 */
public interface LogicRepo extends Repo {

    /**
     * The banners come only with page 1.
     */
    @NotNull
    Observable<HomeResp> fetchPage(int page, int size);

    @NotNull
    Observable<List<CompanySummary>> getCompanies(int page, int size);

    @NotNull
    Observable<List<JobObjective>> getJobObjectives();

    @NotNull
    Observable<ResumeDetailResp> getResumeDetail();

    @NotNull
    Observable<List<JobSummary>> getChattedPositions(int page, int size);

    @NotNull
    Observable<List<JobSummary>> getSentCvPositions(int page, int size);

    @NotNull
    Observable<List<JobSummary>> getInterviewPositions(int page, int size);

    /**
     * Adds the position to the favourites, or removes it when req is not a collect.
     */
    @NotNull
    Observable<Boolean> collectPosition(@NotNull PositionCollectReq req);

    @NotNull
    Observable<List<ProjectComplainReason>> getComplainReasons();

    @NotNull
    Observable<Boolean> complain(@NotNull TargetReq req);

    /**
     * Binds the WeChat account of code, or unbinds when bind is false; gives the WeChat nickname.
     */
    @NotNull
    Observable<String> requestWeChatBind(boolean bind, @NotNull String code);

    /**
     * History, hot cities and all cities by initial, from the local area cache.
     */
    @NotNull
    Observable<SearchSuggestions> getLocationSelector(@Nullable Integer code);

    @NotNull
    Observable<List<FilterItem>> getSearchFilters(@NotNull PositionCompanyType type);

    @NotNull
    Observable<List<String>> getSuggestions(@NotNull String keyword);

    @NotNull
    Observable<List<Dict>> certificates(@NotNull String keyword);

    @NotNull
    Observable<List<Dict>> specialties(@NotNull String keyword);

    @NotNull
    Observable<List<Dict>> schools(@NotNull String keyword);

    /**
     * Saves the uploaded avatar url.
     */
    @NotNull
    Observable<Boolean> verify(@NotNull String avatar);

    @NotNull
    Observable<String> getNameById(long code);

    @NotNull
    Observable<String> getPositionName(@NotNull JobObjective position);

    @NotNull
    Observable<Boolean> subscribePosition(@NotNull PositionInfo info);

    /**
     * Saves whether the user agreed to the user protocol.
     */
    @NotNull
    Observable<Boolean> setSubscribed(boolean agree);

    @NotNull
    Observable<Boolean> confirmQRCodeLogin();

    @NotNull
    Observable<Boolean> scanLogin(@NotNull String code, boolean uploadResume);

    @NotNull
    Observable<Boolean> updateGreetSbSetting(@NotNull GreetSbSettingInfo info);

    @NotNull
    Observable<CompanyPositionsResp> getCompanyPositions(@NotNull CompanyQuery query, int page, int size);
}
