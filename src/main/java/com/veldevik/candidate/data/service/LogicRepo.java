package com.veldevik.candidate.data.service;

import com.veldevik.candidate.data.domain.model.HomeResp;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model.CompanyQuery;
import com.veldevik.candidate.data.model.DataModelHolder;
import com.veldevik.candidate.data.model.KeywordReq;
import com.veldevik.candidate.data.model.RemoveShieldedCompanyReq;
import com.veldevik.candidate.data.model.PositionInfo;
import com.veldevik.candidate.data.model.ComplainReq;
import com.veldevik.candidate.data.model2.CheckableItem;
import com.veldevik.candidate.data.model2.CompanyDetail;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.model2.FeedbackRecord;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;
import com.veldevik.candidate.data.model2.JobDetail;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.PositionCollectReq;
import com.veldevik.candidate.data.model2.ProjectComplainReason;
import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.data.model2.SearchResp;
import com.veldevik.candidate.data.model2.SearchSuggestions;
import com.veldevik.candidate.data.model2.ShieldCompanyItem;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.ProjectExperience;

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
    Observable<Boolean> complain(@NotNull ComplainReq req);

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

    /**
     * Positions (page 1 also gives the company the keyword names) or companies, as filter's search
     * type says, matching keyword (empty: any) in the area of locationCode (0: anywhere).
     */
    @NotNull
    Observable<SearchResp> search(@NotNull String keyword, int locationCode, @NotNull DataModelHolder filter, int page, int size);

    /**
     * The position with its contact, its company and similar positions.
     */
    @NotNull
    Observable<JobDetail> getPositionDetail(@NotNull String id);

    /**
     * The company with its products, executives and business information.
     */
    @NotNull
    Observable<CompanyDetail> getCompanyDetail(@NotNull String id);

    /**
     * The companies the user blocked.
     */
    @NotNull
    Observable<List<ShieldCompanyItem>> getShieldCompanies();

    /**
     * Unblocks the company of req; gives req's list position back.
     */
    @NotNull
    Observable<Integer> removeShieldCompany(@NotNull RemoveShieldedCompanyReq req);

    /**
     * Companies whose name contains the keyword, to be picked for blocking; none for an empty keyword.
     */
    @NotNull
    Observable<List<CheckableItem>> searchCompaniesToShield(@NotNull KeywordReq req);

    /**
     * Blocks the companies of these ids.
     */
    @NotNull
    Observable<Boolean> shieldCompanies(@NotNull List<String> companyIds);

    /**
     * Saves the resume's basic information (name, gender, birthday, start of work, job status,
     * e-mail, WeChat, avatar, introduction).
     */
    @NotNull
    Observable<Boolean> saveResumeBasicInfo(@NotNull ResumeBasicInfo info);

    /**
     * Adds the work experience (id 0) or saves it under its id.
     */
    @NotNull
    Observable<Boolean> saveWorkExperience(@NotNull WorkExperience experience);

    @NotNull
    Observable<Boolean> deleteWorkExperience(long id);

    /**
     * Adds the education experience (id 0) or saves it under its id.
     */
    @NotNull
    Observable<Boolean> saveEducationExperience(@NotNull EducationExperience experience);

    @NotNull
    Observable<Boolean> deleteEducationExperience(long id);

    /**
     * Adds the project experience (id 0) or saves it under its id.
     */
    @NotNull
    Observable<Boolean> saveProjectExperience(@NotNull ProjectExperience experience);

    @NotNull
    Observable<Boolean> deleteProjectExperience(long id);

    /**
     * Replaces the resume's certificates.
     */
    @NotNull
    Observable<Boolean> saveCertificates(@NotNull List<Dict> certificates);

    /**
     * Adds the job objective (id 0 or -1) or saves it under its id; gives its id.
     */
    @NotNull
    Observable<Long> saveJobObjective(@NotNull JobObjective objective);

    @NotNull
    Observable<Boolean> deleteJobObjective(long id);

    /**
     * Makes the job objective of id the selected (default) one.
     */
    @NotNull
    Observable<Boolean> changeJobObjective(long id);

    /**
     * Whether the automatic greeting is on, and the greeting it sends.
     */
    @NotNull
    Observable<GreetSbSettingInfo> getGreetSbSetting();

    /**
     * A page of the user's past feedback with the answers.
     */
    @NotNull
    Observable<List<FeedbackRecord>> getFeedbackRecords(int page, int size);

    /**
     * Sends the feedback text with the urls of its uploaded images.
     */
    @NotNull
    Observable<Boolean> sendFeedback(@NotNull String text, @NotNull List<String> imageUrls);
}
