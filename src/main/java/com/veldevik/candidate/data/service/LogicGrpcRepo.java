/*
 * Implements LogicRepo for the candidate app. Positions, companies, resume, job objectives,
 * favourites, complaints, shielded companies, account settings, web login confirmation and
 * feedback all use blocking gRPC stubs built from AbsApi's channel and wrapped in call(...). The
 * location selector, search filters and dictionary lookups read the local area and dictionary
 * caches through Observable.fromCallable, with no network request. Responses become the app's
 * model classes mostly through CandidateMapper, with small static helpers for converting lists of
 * projects, organizations and dictionary items. The class declares no fields of its own.
 */
package com.veldevik.candidate.data.service;

import android.content.Context;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.AddShieldOrganizationProto;
import account.settings.grpc.DeleteShieldOrganizationProto;
import account.settings.grpc.GetResume;
import account.settings.grpc.JobObjectiveServiceGrpc;
import account.settings.grpc.ListJobObjectiveProto;
import account.settings.grpc.ListShieldOrganizationProto;
import account.settings.grpc.QueryAttentionProject;
import account.settings.grpc.ResumeEducation;
import account.settings.grpc.ResumeExperience;
import account.settings.grpc.ResumeProject;
import account.settings.grpc.ResumeServiceGrpc;
import account.settings.grpc.SaveJobObjectiveProto;
import account.settings.grpc.SearchShieldOrganizationProto;
import account.settings.grpc.ShieldOrganizationServiceGrpc;
import account.settings.grpc.UpdateAgreeUserProtocol;
import account.settings.grpc.UpdateAvatar;
import app.auth.grpc.AuthServiceGrpc;
import app.auth.grpc.QrCodeLoginWebMessages;
import account.settings.grpc.AccountSettingServiceGrpc;
import app.gateway.account.settings.grpc.AccountGreetingsInfoProto;
import app.gateway.account.settings.grpc.BindWechatProto;
import app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto;
import app.gateway.stub.AddFavoriteProjectProto;
import app.gateway.stub.ComplainReasonProto;
import app.gateway.stub.ComplainServiceGrpc;
import app.gateway.stub.ConfigurationProto;
import app.gateway.stub.ConfigurationServiceGrpc;
import app.gateway.stub.ProjectFavoriteServiceGrpc;
import app.gateway.stub.ProjectShareServiceGrpc;
import app.gateway.stub.RemoveFavoriteProjectProto;
import app.gateway.stub.SaveComplainProto;
import app.user.profile.DictItem;
import app.user.profile.OrgInfo;
import app.user.profile.ProjectInfo;
import app.user.profile.UserJobObjective;
import organization.grpc.GetOrganizationProto;
import organization.grpc.GroupOrganizationProjectProto;
import organization.grpc.OrgBusinessInfoProto;
import organization.grpc.OrganizationServiceGrpc;
import organization.grpc.QueryOrganizationProjectProto;
import organization.grpc.SearchOrganizationProto;
import project.grpc.AssociateSearchProto;
import project.grpc.GetProjectProto;
import project.grpc.ListSimilarProjectItemProto;
import project.grpc.ProjectServiceGrpc;
import project.grpc.SearchProjectProto;
import feedback.grpc.FeedbackItem;
import feedback.grpc.FeedbackServiceGrpc;
import feedback.grpc.ListFeedbackRequest;
import feedback.grpc.SaveFeedbackRequest;
import com.veldevik.candidate.data.text.AppInfo;

import com.veldevik.candidate.data.core.cache.AreaCache;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.core.cache.DictCache;
import com.veldevik.candidate.data.domain.model.HomeResp;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.model.area.AreaType;
import com.veldevik.candidate.data.domain.model.base.TagModel;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.domain.model.dict.SimpleDict;
import com.veldevik.candidate.data.domain.modeltype.FinancingType;
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model.CompanyQuery;
import com.veldevik.candidate.data.model.DataModelHolder;
import com.veldevik.candidate.data.model.KeywordReq;
import com.veldevik.candidate.data.model.RemoveShieldedCompanyReq;
import com.veldevik.candidate.data.model.PositionInfo;
import com.veldevik.candidate.data.model.ComplainReq;
import com.veldevik.candidate.data.model2.BannerEntry2;
import com.veldevik.candidate.data.model2.CheckableItem;
import com.veldevik.candidate.data.model2.CompanyDetail;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.FeedbackRecord;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.data.model2.ExperienceRange;
import com.veldevik.candidate.data.model2.FinancingFilter;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;
import com.veldevik.candidate.data.model2.JobDetail;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.PositionCollectReq;
import com.veldevik.candidate.data.model2.ProjectComplainReason;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.model2.SalaryRange;
import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.data.model2.SearchResp;
import com.veldevik.candidate.data.model2.SearchSuggestions;
import com.veldevik.candidate.data.model2.ShieldCompanyItem;
import com.veldevik.candidate.data.model2.WorkExperience;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import account.settings.grpc.ResumeBasic;
import account.settings.grpc.SaveResumeBasic;
import account.settings.grpc.SaveResumeExperience;
import account.settings.grpc.SaveResumeEducation;
import account.settings.grpc.SaveResumeProject;
import account.settings.grpc.DeleteResumeExperience;
import account.settings.grpc.DeleteResumeEducation;
import account.settings.grpc.DeleteResumeProject;
import account.settings.grpc.SaveResumeCertificate;
import account.settings.grpc.DeleteJobObjectiveProto;
import account.settings.grpc.JobObjectiveProto;
import app.user.profile.LocationInfo;
import com.veldevik.candidate.data.domain.modeltype.JobStatus;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;

/**
 * LogicRepo over the gateway's project, organization, account, resume, job objective, favourite,
 * complaint and configuration services, and the local dictionary and area caches.
 */
public final class LogicGrpcRepo extends AbsApi implements LogicRepo {

    /**
     * All connection settings are passed unchanged to AbsApi, which supplies getChannel() and
     * getContext() below.
     */
    public LogicGrpcRepo(@NotNull Context context, @NotNull String host, int port, @NotNull String overrideAuthority) {
        super(context, host, port, overrideAuthority);
    }

    /**
     * Keeps the server's order, and an empty input gives an empty list. Every method here that
     * returns a list of projects uses it.
     */
    private static List<JobSummary> toJobSummaries(List<ProjectInfo> projects) {
        List<JobSummary> list = new ArrayList<>(projects.size());
        for (ProjectInfo project : projects) {
            list.add(CandidateMapper.instance.toProjectSummary(project));
        }
        return list;
    }

    /**
     * Maps server dictionary items to Dict one for one, in order.
     */
    private static List<Dict> toDicts(List<DictItem> items) {
        List<Dict> list = new ArrayList<>(items.size());
        for (DictItem item : items) {
            list.add(CandidateMapper.instance.toDictItem(item));
        }
        return list;
    }

    /**
     * The chatted, sent-resume and interview position lists differ only in the type sent here.
     */
    private Observable<List<JobSummary>> attentionProjects(QueryAttentionProject.AttentionProjectType type, int page, int size) {
        return call(() -> toJobSummaries(AccountServiceGrpc.newBlockingStub(getChannel())
                .queryAttentionProject(QueryAttentionProject.QueryAttentionProjectRequest.newBuilder()
                        .setType(type).setPage(page).setSize(size).build()).getProjectList()));
    }

    /**
     * Each item is given the total count as well. For example, 3 objectives each carry 3.
     * getJobObjectives and getResumeDetail both use this.
     */
    private List<JobObjective> jobObjectives() {
        List<UserJobObjective> objectives = JobObjectiveServiceGrpc.newBlockingStub(getChannel())
                .listJobObjective(AbsApi.Companion.getDefaultEmpty()).getJobObjectiveList();
        List<JobObjective> list = new ArrayList<>(objectives.size());
        for (UserJobObjective objective : objectives) {
            list.add(CandidateMapper.instance.toJobObjective(objective, objectives.size()));
        }
        return list;
    }

    /**
     * The positions of the page; the configuration's banners come with page 1.
     */
    @Override
    @NotNull
    public Observable<HomeResp> fetchPage(int page, int size) {
        // Every page runs the project search with only page and size set.
        return call(() -> {
            SearchProjectProto.SearchProjectResponse response = ProjectServiceGrpc.newBlockingStub(getChannel())
                    .searchProject(SearchProjectProto.SearchProjectRequest.newBuilder().setPage(page).setSize(size).build());
            // Banners stay null on any page but 1. Page 1 makes a second request for the
            // configuration.
            List<BannerEntry2> banners = null;
            if (page == 1) {
                banners = new ArrayList<>();
                ConfigurationProto.ConfigurationResponse configuration = ConfigurationServiceGrpc.newBlockingStub(getChannel())
                        .getConfiguration(AbsApi.Companion.getDefaultEmpty());
                for (ConfigurationProto.Banner banner : configuration.getBannerList()) {
                    // The image URL is made absolute through CandidateMapper. The link URL and
                    // name are kept as sent.
                    banners.add(new BannerEntry2(CandidateMapper.instance.toAbsoluteUrl(banner.getImgUrl()), banner.getUrl(), banner.getName()));
                }
            }
            return new HomeResp(banners, toJobSummaries(response.getProjectList()));
        });
    }

    @Override
    @NotNull
    public Observable<List<CompanySummary>> getCompanies(int page, int size) {
        return call(() -> {
            // Sends no keyword or filters, only paging.
            List<OrgInfo> orgs = OrganizationServiceGrpc.newBlockingStub(getChannel())
                    .searchOrganization(SearchOrganizationProto.SearchOrganizationRequest.newBuilder().setPage(page).setSize(size).build())
                    .getOrgList();
            List<CompanySummary> list = new ArrayList<>(orgs.size());
            for (OrgInfo org : orgs) {
                list.add(CandidateMapper.instance.toOrgSummary(org));
            }
            return list;
        });
    }

    @Override
    @NotNull
    public Observable<List<JobObjective>> getJobObjectives() {
        return call(this::jobObjectives);
    }

    @Override
    @NotNull
    public Observable<ResumeDetailResp> getResumeDetail() {
        return call(() -> {
            // The resume comes first. jobObjectives() then makes a second request, because
            // objectives are not part of the resume response. Experience, project and education
            // lists keep the server's order.
            GetResume.SaveComplainRequest resume = ResumeServiceGrpc.newBlockingStub(getChannel()).getResume(AbsApi.Companion.getDefaultEmpty());
            CandidateMapper mapper = CandidateMapper.instance;
            List<WorkExperience> works = new ArrayList<>();
            for (ResumeExperience experience : resume.getExperienceList()) {
                works.add(mapper.toWorkExperience(experience));
            }
            List<ProjectExperience> projects = new ArrayList<>();
            for (ResumeProject project : resume.getProjectList()) {
                projects.add(mapper.toProjectExperience(project));
            }
            List<EducationExperience> educations = new ArrayList<>();
            for (ResumeEducation education : resume.getEducationList()) {
                educations.add(mapper.toEducationExperience(education));
            }
            return new ResumeDetailResp(mapper.toResumeBasic(resume.getBasic()), jobObjectives(), works, projects, educations);
        });
    }

    @Override
    @NotNull
    public Observable<List<JobSummary>> getChattedPositions(int page, int size) {
        return attentionProjects(QueryAttentionProject.AttentionProjectType.APT_CHATTED, page, size);
    }

    @Override
    @NotNull
    public Observable<List<JobSummary>> getSentCvPositions(int page, int size) {
        return attentionProjects(QueryAttentionProject.AttentionProjectType.APT_SENT_RESUME, page, size);
    }

    @Override
    @NotNull
    public Observable<List<JobSummary>> getInterviewPositions(int page, int size) {
        return attentionProjects(QueryAttentionProject.AttentionProjectType.APT_INTERVIEW, page, size);
    }

    @Override
    @NotNull
    public Observable<Boolean> collectPosition(@NotNull PositionCollectReq req) {
        return call(() -> {
            ProjectFavoriteServiceGrpc.ProjectFavoriteServiceBlockingStub favorites = ProjectFavoriteServiceGrpc.newBlockingStub(getChannel());
            // isCollect picks between add and remove. Both send only the position id, as the
            // project id.
            if (req.isCollect()) {
                favorites.addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest.newBuilder()
                        .setProjectId(req.getPositionId()).build());
            } else {
                favorites.removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse.newBuilder()
                        .setProjectId(req.getPositionId()).build());
            }
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<List<ProjectComplainReason>> getComplainReasons() {
        return call(() -> {
            List<ComplainReasonProto.ComplainReason> reasons = ComplainServiceGrpc.newBlockingStub(getChannel())
                    .listProjectComplainReason(AbsApi.Companion.getDefaultEmpty()).getReasonList();
            List<ProjectComplainReason> list = new ArrayList<>(reasons.size());
            for (ComplainReasonProto.ComplainReason reason : reasons) {
                // Keeps only each reason's code and description.
                list.add(new ProjectComplainReason(reason.getCode(), reason.getDesc()));
            }
            return list;
        });
    }

    /**
     * The source type is the target type (ComplainTargetType), the level the reason code, the note the text
     * and the tags the pictures' URLs.
     */
    @Override
    @NotNull
    public Observable<Boolean> complain(@NotNull ComplainReq req) {
        return call(() -> {
            // The int source type goes through setTargetTypeValue, so the raw number is sent even
            // if the proto enum has no matching constant.
            ComplainServiceGrpc.newBlockingStub(getChannel()).saveComplain(SaveComplainProto.SaveComplainRequest.newBuilder()
                    .setTargetTypeValue(req.getSourceType()).setTargetId(req.getTargetId()).setReasonCode(req.getLevel())
                    .setContent(req.getNote()).addAllImage(req.getTags()).build());
            return true;
        });
    }

    /**
     * The nickname of the bound WeChat account, "" after unbinding.
     */
    @Override
    @NotNull
    public Observable<String> requestWeChatBind(boolean bind, @NotNull String code) {
        return call(() -> {
            AccountSettingServiceGrpc.AccountSettingServiceBlockingStub settings = AccountSettingServiceGrpc.newBlockingStub(getChannel());
            // code is used only when binding. Unbinding sends an empty request and ignores it.
            if (bind) {
                return settings.bindWechat(BindWechatProto.BindWechatRequest.newBuilder().setCode(code).build()).getWechatNickname();
            }
            settings.unbindWechat(AbsApi.Companion.getDefaultEmpty());
            return "";
        });
    }

    /**
     * The recently chosen areas, the hot ones, and the cities by the initial of their pinyin.
     */
    @Override
    @NotNull
    public Observable<SearchSuggestions> getLocationSelector(@Nullable Integer code) {
        // code is not read. Only the local area cache is used, with no server call.
        return Observable.fromCallable(() -> {
            AreaCache areas = Cache.Companion.getLocationCache();
            // A TreeMap keeps the initials sorted. "#" sorts before the capital letters, so that
            // group comes first.
            Map<String, List<Area>> byInitial = new TreeMap<>();
            for (Area area : areas.queryAreaListByType(AreaType.CITY)) {
                String pinYin = area.getPinYinName();
                // The first pinyin letter is upper-cased with Locale.ROOT, so the device locale
                // cannot change the key. For example, "beijing" goes under "B". An empty pinyin
                // goes under "#".
                String initial = pinYin.length() == 0 ? "#" : pinYin.substring(0, 1).toUpperCase(Locale.ROOT);
                List<Area> list = byInitial.get(initial);
                if (list == null) {
                    list = new ArrayList<>();
                    byInitial.put(initial, list);
                }
                list.add(area);
            }
            return new SearchSuggestions(areas.queryAreaList(), areas.queryHot(true), byInitial);
        });
    }

    /**
     * The "不限" option built by SimpleDict.FACTORY comes first, then the cached entries of type in
     * the cache's order.
     */
    private static FilterItem filter(String name, DictType type, boolean multiSelect) {
        List<TagModel> options = new ArrayList<>();
        options.add(SimpleDict.FACTORY.create("不限"));
        options.addAll(Cache.Companion.getDictCache().queryDictList(type));
        return new FilterItem(name, options, multiSelect);
    }

    /**
     * The filters, each led by "不限": salary and working years (positions only), then the dictionary cache's.
     */
    @Override
    @NotNull
    public Observable<List<FilterItem>> getSearchFilters(@NotNull PositionCompanyType type) {
        // Salary, working years and degree are added only for POSITION; those three are
        // single-select. Both types then get financing, company scale and industry, which are
        // multi-select.
        return Observable.fromCallable(() -> {
            List<FilterItem> list = new ArrayList<>();
            if (type == PositionCompanyType.POSITION) {
                // SalaryRange(0, 0) comes first and SalaryRange(50, 0) last. Between them are the
                // bounds 0-5, 5-10, 10-20, 20-30 and 30-50. The experience list follows the same
                // pattern: 0-1, 1-3, 3-5, 5-10, then (10, 0).
                list.add(new FilterItem("薪资范围", Arrays.<TagModel>asList(new SalaryRange(0, 0), new SalaryRange(0, 5), new SalaryRange(5, 10),
                        new SalaryRange(10, 20), new SalaryRange(20, 30), new SalaryRange(30, 50), new SalaryRange(50, 0)), false));
                list.add(new FilterItem("工作经验", Arrays.<TagModel>asList(new ExperienceRange(0, 0), new ExperienceRange(0, 1), new ExperienceRange(1, 3),
                        new ExperienceRange(3, 5), new ExperienceRange(5, 10), new ExperienceRange(10, 0)), false));
                list.add(filter("学历要求", DictType.USER_EDU_DEGREE, false));
            }
            List<TagModel> financing = new ArrayList<>();
            financing.add(SimpleDict.FACTORY.create("不限"));
            for (Dict dict : Cache.Companion.getDictCache().queryDictList(DictType.ORGANIZATION_ENTITY_FINANCING_STATUS)) {
                // Each financing option wraps the FinancingType for the dict code, but its label
                // is the dict's name.
                FinancingFilter stage = new FinancingFilter(FinancingType.Companion.fromCode(dict.getCode()));
                stage.setLabel(dict.getName());
                financing.add(stage);
            }
            list.add(new FilterItem("融资阶段", financing, true));
            list.add(filter("公司规模", DictType.ORGANIZATION_ENTITY_EMP_SCALE, true));
            list.add(filter("行业领域", DictType.ORG_INDUSTRY, true));
            return list;
        });
    }

    @Override
    @NotNull
    public Observable<List<String>> getSuggestions(@NotNull String keyword) {
        // The server's word list is copied into a new ArrayList before it is returned.
        return call(() -> new ArrayList<>(ProjectServiceGrpc.newBlockingStub(getChannel())
                .associateSearch(AssociateSearchProto.AssociateSearchRequest.newBuilder().setKeyword(keyword).build()).getWordList()));
    }

    /**
     * A keyword search on the local dictionary cache only. certificates, specialties and schools
     * differ only in the DictType.
     */
    private static Observable<List<Dict>> searchDict(DictType type, String keyword) {
        return Observable.fromCallable(() -> Cache.Companion.getDictCache().queryDictList(type, keyword));
    }

    @Override
    @NotNull
    public Observable<List<Dict>> certificates(@NotNull String keyword) {
        return searchDict(DictType.USER_CERTIFICATION, keyword);
    }

    @Override
    @NotNull
    public Observable<List<Dict>> specialties(@NotNull String keyword) {
        return searchDict(DictType.USER_SCHOOL_MAJOR, keyword);
    }

    @Override
    @NotNull
    public Observable<List<Dict>> schools(@NotNull String keyword) {
        return searchDict(DictType.USER_SCHOOL_GRADE, keyword);
    }

    @Override
    @NotNull
    public Observable<Boolean> verify(@NotNull String avatar) {
        // Sends avatar to updateAvatar. The result is true once the call returns without throwing.
        return call(() -> {
            AccountServiceGrpc.newBlockingStub(getChannel()).updateAvatar(UpdateAvatar.UpdateAvatarRequest.newBuilder().setAvatar(avatar).build());
            return true;
        });
    }

    /**
     * The name of the position (function) with that code, "" when unknown.
     */
    @Override
    @NotNull
    public Observable<String> getNameById(long code) {
        // The long code is narrowed to int for the FUNCTION lookup. A missing entry gives "".
        return Observable.fromCallable(() -> {
            Dict dict = Cache.Companion.getDictCache().queryDict((int) code, DictType.FUNCTION);
            return dict != null ? dict.getName() : "";
        });
    }

    @Override
    @NotNull
    public Observable<String> getPositionName(@NotNull JobObjective position) {
        // There is no lookup; the name comes straight from the objective's position.
        return Observable.just(position.getPosition().getName());
    }

    /**
     * Saves a job objective for the position (function) of info.
     */
    @Override
    @NotNull
    public Observable<Boolean> subscribePosition(@NotNull PositionInfo info) {
        return call(() -> {
            // The objective holds only the function: the code narrowed to int, the FUNCTION type
            // code and the name. No id, location or salary is set.
            UserJobObjective objective = UserJobObjective.newBuilder().setFunction(DictItem.newBuilder()
                    .setCode((int) info.getPositionId()).setTypeCode(DictType.FUNCTION.getCode()).setName(info.getPositionName())).build();
            JobObjectiveServiceGrpc.newBlockingStub(getChannel())
                    .saveJobObjective(SaveJobObjectiveProto.Request.newBuilder().setJobObjective(objective).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> setSubscribed(boolean agree) {
        return call(() -> {
            // Sends the agree flag as given.
            AccountServiceGrpc.newBlockingStub(getChannel()).updateAgreeUserProtocol(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest.newBuilder()
                    .setAgree(agree).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> confirmQRCodeLogin() {
        return call(() -> {
            // Sends an empty request. Which login is confirmed is not decided here.
            AuthServiceGrpc.newBlockingStub(getChannel()).qrCodeLoginWebConfirm(AbsApi.Companion.getDefaultEmpty());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> scanLogin(@NotNull String code, boolean uploadResume) {
        return call(() -> {
            // The scanned code and the uploadResume flag are sent together in one request.
            AuthServiceGrpc.newBlockingStub(getChannel()).qrCodeLoginWeb(QrCodeLoginWebMessages.QrCodeLoginWebRequest.newBuilder()
                    .setCode(code).setUploadResume(uploadResume).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> updateGreetSbSetting(@NotNull GreetSbSettingInfo info) {
        return call(() -> {
            // Both the opened flag and the current content are always sent, even when greeting is
            // switched off.
            AccountSettingServiceGrpc.newBlockingStub(getChannel()).updateAccountGreetingsInfo(
                    UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest.newBuilder()
                            .setOpened(info.isOpened()).setContent(info.getCurrentContent()).build());
            return true;
        });
    }

    /**
     * A page of the company's positions, of the chosen function when the query is filtered, with
     * the functions they come in.
     */
    @Override
    @NotNull
    public Observable<CompanyPositionsResp> getCompanyPositions(@NotNull CompanyQuery query, int page, int size) {
        return call(() -> {
            OrganizationServiceGrpc.OrganizationServiceBlockingStub organizations = OrganizationServiceGrpc.newBlockingStub(getChannel());
            // The function code is the query's selected index when isChecked, and 0 otherwise.
            QueryOrganizationProjectProto.QueryOrganizationProjectResponse positions = organizations.queryOrganizationProject(
                    QueryOrganizationProjectProto.QueryOrganizationProjectRequest.newBuilder().setOrgId(query.getCompanyId())
                            .setFunctionCode(query.isChecked() ? query.getSelectedIndex() : 0).setPage(page).setSize(size).build());
            // The function groups are fetched in a second request for the whole company, whatever
            // function is chosen. The total comes from the positions response.
            GroupOrganizationProjectProto.GroupOrganizationProjectResponse functions = organizations.groupOrganizationProject(
                    GroupOrganizationProjectProto.GroupOrganizationProjectRequest.newBuilder().setOrgId(query.getCompanyId()).build());
            return new CompanyPositionsResp(toDicts(functions.getFunctionList()), toJobSummaries(positions.getProjectList()),
                    positions.getTotal());
        });
    }

    /**
     * Maps organizations to summaries one for one, in order.
     */
    private static List<CompanySummary> toCompanySummaries(List<OrgInfo> orgs) {
        List<CompanySummary> list = new ArrayList<>(orgs.size());
        for (OrgInfo org : orgs) {
            list.add(CandidateMapper.instance.toOrgSummary(org));
        }
        return list;
    }

    /**
     * A position search also gives, on page 1 of a keyword, the first company the keyword finds.
     */
    @Override
    @NotNull
    public Observable<SearchResp> search(@NotNull String keyword, int locationCode, @NotNull DataModelHolder filter, int page, int size) {
        return call(() -> {
            // A locationCode of 0 or below sends no location.
            List<Integer> locations = locationCode > 0 ? Collections.singletonList(locationCode) : Collections.<Integer>emptyList();
            List<Integer> financing = new ArrayList<>();
            // Each selected financing filter adds its FinancingType code.
            for (FinancingFilter status : filter.getFinancingStatus()) {
                financing.add(status.getFinancingType().getCode());
            }
            OrganizationServiceGrpc.OrganizationServiceBlockingStub organizations = OrganizationServiceGrpc.newBlockingStub(getChannel());
            // A company search returns here. It sends keyword, location, industry, financing,
            // employee scale and paging.
            if (filter.getSearchType() == PositionCompanyType.COMPANY) {
                return SearchResp.Companion.fromCompanies(toCompanySummaries(organizations.searchOrganization(
                        SearchOrganizationProto.SearchOrganizationRequest.newBuilder().setKeyword(keyword).addAllLocationCode(locations)
                                .addAllIndustry(filter.getIndustryCodes()).addAllFinancing(financing)
                                .addAllEmployeeScale(filter.getEmployeeScale()).setPage(page).setSize(size).build()).getOrgList()));
            }
            // Any search that is not COMPANY casts filter to PositionFilterParams. A position
            // search must pass that subclass, or this throws ClassCastException.
            DataModelHolder.PositionFilterParams params = (DataModelHolder.PositionFilterParams) filter;
            SearchProjectProto.SearchProjectRequest.Builder request = SearchProjectProto.SearchProjectRequest.newBuilder()
                    .setKeyword(keyword).addAllLocationCode(locations).addAllDegree(params.getLowerDegree())
                    .addAllIndustry(params.getIndustryCodes()).addAllFinancing(financing)
                    .addAllEmployeeScale(params.getEmployeeScale()).setPage(page).setSize(size);
            // Only the first salary range and the first working-years entry are sent. An empty
            // list leaves that field unset.
            if (!params.getSalaryRanges().isEmpty()) {
                request.setSalary(CandidateMapper.instance.toSalaryParam(params.getSalaryRanges().get(0)));
            }
            if (!params.getWorkingYears().isEmpty()) {
                request.setWorkingYear(CandidateMapper.instance.toWorkYearParam(params.getWorkingYears().get(0)));
            }
            List<JobSummary> positions = toJobSummaries(ProjectServiceGrpc.newBlockingStub(getChannel())
                    .searchProject(request.build()).getProjectList());
            CompanySummary company = null;
            // On page 1 with a non-empty keyword, one extra organization search of size 1 supplies
            // the leading company. Otherwise company stays null.
            if (page == 1 && keyword.length() > 0) {
                List<OrgInfo> orgs = organizations.searchOrganization(SearchOrganizationProto.SearchOrganizationRequest.newBuilder()
                        .setKeyword(keyword).setPage(1).setSize(1).build()).getOrgList();
                if (!orgs.isEmpty()) {
                    company = CandidateMapper.instance.toOrgSummary(orgs.get(0));
                }
            }
            return SearchResp.Companion.fromPositions(positions, company);
        });
    }

    @Override
    @NotNull
    public Observable<JobDetail> getPositionDetail(@NotNull String id) {
        return call(() -> {
            // Three requests run in sequence: the project, its similar projects, then the share
            // link. null goes as the third argument to toJobDetail.
            ProjectServiceGrpc.ProjectServiceBlockingStub projects = ProjectServiceGrpc.newBlockingStub(getChannel());
            GetProjectProto.GetProjectResponse project = projects.getProject(GetProjectProto.GetProjectRequest.newBuilder().setProjectId(id).build());
            List<JobSummary> similar = toJobSummaries(projects.listSimilarProjectItem(
                    ListSimilarProjectItemProto.ListSimilarProjectItemRequest.newBuilder().setProjectId(id).build()).getProjectList());
            String shareUrl = ProjectShareServiceGrpc.newBlockingStub(getChannel())
                    .getSharedProjectLink(share.SharedProjectLinkRequest.newBuilder().setProjectId(id).build()).getLink();
            return CandidateMapper.instance.toJobDetail(project, shareUrl, null, similar);
        });
    }

    @Override
    @NotNull
    public Observable<CompanyDetail> getCompanyDetail(@NotNull String id) {
        return call(() -> {
            // Two requests run in sequence: the organization, then its business info. The follower
            // count comes from the first response, and null goes as the third argument.
            OrganizationServiceGrpc.OrganizationServiceBlockingStub organizations = OrganizationServiceGrpc.newBlockingStub(getChannel());
            GetOrganizationProto.GetOrganizationResponse org = organizations.getOrganization(
                    GetOrganizationProto.GetOrganizationRequest.newBuilder().setOrgId(id).build());
            OrgBusinessInfoProto.GetOrgBusinessInfoResponse business = organizations.getOrgBusinessInfo(
                    OrgBusinessInfoProto.GetOrgBusinessInfoRequest.newBuilder().setOrgId(id).build());
            return CandidateMapper.instance.toOrgDetail(org.getOrg(), business.getBusinessInfo(), null, org.getFollowerCount());
        });
    }

    @Override
    @NotNull
    public Observable<List<ShieldCompanyItem>> getShieldCompanies() {
        return call(() -> {
            // Keeps only each organization's id and name.
            List<ListShieldOrganizationProto.ShieldOrganization> orgs = ShieldOrganizationServiceGrpc.newBlockingStub(getChannel())
                    .listShieldOrganization(AbsApi.Companion.getDefaultEmpty()).getOrgList();
            List<ShieldCompanyItem> list = new ArrayList<>(orgs.size());
            for (ListShieldOrganizationProto.ShieldOrganization org : orgs) {
                list.add(new ShieldCompanyItem(org.getOrgId(), org.getOrgName()));
            }
            return list;
        });
    }

    @Override
    @NotNull
    public Observable<Integer> removeShieldCompany(@NotNull RemoveShieldedCompanyReq req) {
        return call(() -> {
            ShieldOrganizationServiceGrpc.newBlockingStub(getChannel()).deleteShieldOrganization(
                    DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest.newBuilder().setOrgId(req.getCompanyId()).build());
            // Returns req.getPosition() unchanged after the delete returns. The server response is
            // not used.
            return req.getPosition();
        });
    }

    @Override
    @NotNull
    public Observable<List<CheckableItem>> searchCompaniesToShield(@NotNull KeywordReq req) {
        return call(() -> {
            List<ListShieldOrganizationProto.ShieldOrganization> orgs = ShieldOrganizationServiceGrpc.newBlockingStub(getChannel())
                    .searchShieldOrganization(SearchShieldOrganizationProto.SearchShieldOrganizationRequest.newBuilder()
                            .setKeyword(req.getKeyWords()).build()).getOrgList();
            List<CheckableItem> list = new ArrayList<>(orgs.size());
            for (ListShieldOrganizationProto.ShieldOrganization org : orgs) {
                // The organization name is passed twice, once for each of CheckableItem's two text
                // arguments.
                list.add(new CheckableItem(org.getOrgId(), org.getOrgName(), org.getOrgName()));
            }
            return list;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> shieldCompanies(@NotNull List<String> companyIds) {
        // One request per id, in order. A failure ends the loop and earlier ids stay shielded. An
        // empty list sends nothing and returns true.
        return call(() -> {
            ShieldOrganizationServiceGrpc.ShieldOrganizationServiceBlockingStub shield = ShieldOrganizationServiceGrpc.newBlockingStub(getChannel());
            for (String id : companyIds) {
                shield.addShieldOrganization(AddShieldOrganizationProto.AddShieldOrganizationRequest.newBuilder().setOrgId(id).build());
            }
            return true;
        });
    }

    /**
     * Copies code, type code and name. dict.getType() must be non-null here.
     */
    private static DictItem toDictItemOf(Dict dict) {
        return DictItem.newBuilder().setCode(dict.getCode()).setTypeCode(dict.getType().getCode()).setName(dict.getName()).build();
    }

    @Override
    @NotNull
    public Observable<Boolean> saveResumeBasicInfo(@NotNull ResumeBasicInfo info) {
        return call(() -> {
            CandidateMapper mapper = CandidateMapper.instance;
            // The string fields are set with no null check, and protobuf builders throw on null
            // strings, so they must be non-null.
            ResumeBasic.Builder basic = ResumeBasic.newBuilder().setId(info.getId()).setName(info.getName())
                    .setAvatar(info.getAvatar()).setEmail(info.getEmail()).setWechat(info.getWeiChat())
                    .setIntroduce(info.getAboutMe());
            // Gender, birthday, start-of-work date and job status are set only when non-null.
            // Otherwise the proto defaults are left.
            if (info.getGender() != null) {
                basic.setGender(toDictItemOf(info.getGender()));
            }
            if (info.getBirthday() != null) {
                basic.setBirthday(mapper.toTimestampFromDate(info.getBirthday()));
            }
            if (info.getStartWorkAt() != null) {
                basic.setStartWorkAt(mapper.toTimestampFromDate(info.getStartWorkAt()));
            }
            JobStatus jobStatus = info.getJobStatus();
            if (jobStatus != null) {
                basic.setJobStatus(jobStatus.getCode());
            }
            ResumeServiceGrpc.newBlockingStub(getChannel()).saveResumeBasic(SaveResumeBasic.Request.newBuilder().setBasic(basic).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> saveWorkExperience(@NotNull WorkExperience experience) {
        return call(() -> {
            // The experience is mapped to the server type by CandidateMapper and saved in one
            // request.
            ResumeServiceGrpc.newBlockingStub(getChannel()).saveResumeExperience(SaveResumeExperience.Request.newBuilder()
                    .setExperience(CandidateMapper.instance.toResumeWorkExperience(experience)).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> deleteWorkExperience(long id) {
        return call(() -> {
            // Deletes by the experience's server id.
            ResumeServiceGrpc.newBlockingStub(getChannel()).deleteResumeExperience(DeleteResumeExperience.Request.newBuilder().setId(id).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> saveEducationExperience(@NotNull EducationExperience experience) {
        return call(() -> {
            // The education entry is mapped by CandidateMapper and saved in one request.
            ResumeServiceGrpc.newBlockingStub(getChannel()).saveResumeEducation(SaveResumeEducation.Request.newBuilder()
                    .setEducation(CandidateMapper.instance.toResumeEducation(experience)).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> deleteEducationExperience(long id) {
        return call(() -> {
            // Deletes by the education entry's server id.
            ResumeServiceGrpc.newBlockingStub(getChannel()).deleteResumeEducation(DeleteResumeEducation.Request.newBuilder().setId(id).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> saveProjectExperience(@NotNull ProjectExperience experience) {
        return call(() -> {
            // The project entry is mapped by CandidateMapper and saved in one request.
            ResumeServiceGrpc.newBlockingStub(getChannel()).saveResumeProject(SaveResumeProject.Request.newBuilder()
                    .setProject(CandidateMapper.instance.toResumeProject(experience)).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> deleteProjectExperience(long id) {
        return call(() -> {
            // Deletes by the project entry's server id.
            ResumeServiceGrpc.newBlockingStub(getChannel()).deleteResumeProject(DeleteResumeProject.Request.newBuilder().setId(id).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> saveCertificates(@NotNull List<Dict> certificates) {
        return call(() -> {
            // The whole certificate list goes in one request. An empty list sends a request with
            // no certificates.
            SaveResumeCertificate.Request.Builder request = SaveResumeCertificate.Request.newBuilder();
            for (Dict certificate : certificates) {
                request.addCertificate(toDictItemOf(certificate));
            }
            ResumeServiceGrpc.newBlockingStub(getChannel()).saveResumeCertificate(request.build());
            return true;
        });
    }

    /**
     * The salary range is in thousands in the app and in yuan on the server.
     */
    @Override
    @NotNull
    public Observable<Long> saveJobObjective(@NotNull JobObjective objective) {
        return call(() -> {
            // A negative id is sent as 0 through Math.max; for example, -1 becomes 0. The salary
            // bounds are multiplied by 1000, so 15 becomes 15000.
            UserJobObjective.Builder builder = UserJobObjective.newBuilder().setId(Math.max(0L, objective.getId()))
                    .setFunction(toDictItemOf(objective.getPosition()))
                    .setLocation(LocationInfo.newBuilder().setCode(objective.getLocation().getCode()).setName(objective.getLocation().getName()))
                    .setSalaryMin(objective.getSalaryLow() * 1000L).setSalaryMax(objective.getSalaryUp() * 1000L)
                    .setSelected(objective.isDefault());
            // Each industry is added as its own dict item, in the objective's order.
            for (Dict industry : objective.getIndustry()) {
                builder.addIndustry(toDictItemOf(industry));
            }
            // The Long that is emitted is the id in the server's response.
            return JobObjectiveServiceGrpc.newBlockingStub(getChannel())
                    .saveJobObjective(SaveJobObjectiveProto.Request.newBuilder().setJobObjective(builder).build()).getId();
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> deleteJobObjective(long id) {
        return call(() -> {
            // Deletes by the objective id.
            JobObjectiveServiceGrpc.newBlockingStub(getChannel()).deleteJobObjective(DeleteJobObjectiveProto.Request.newBuilder().setId(id).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> changeJobObjective(long id) {
        return call(() -> {
            // Sends only the id of the objective to switch to.
            JobObjectiveServiceGrpc.newBlockingStub(getChannel()).changeJobObjective(JobObjectiveProto.ChangeJobObjectiveRequest.newBuilder().setId(id).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<GreetSbSettingInfo> getGreetSbSetting() {
        return call(() -> {
            // Keeps only the opened flag and the content.
            AccountGreetingsInfoProto.AccountGreetingsInfo info = AccountSettingServiceGrpc.newBlockingStub(getChannel())
                    .getAccountGreetingsInfo(AbsApi.Companion.getDefaultEmpty());
            return new GreetSbSettingInfo(info.getOpened(), info.getContent());
        });
    }

    @Override
    @NotNull
    public Observable<List<FeedbackRecord>> getFeedbackRecords(int page, int size) {
        return call(() -> {
            List<FeedbackRecord> records = new ArrayList<>();
            // Records keep the server's order, each mapped through CandidateMapper.
            for (FeedbackItem item : FeedbackServiceGrpc.newBlockingStub(getChannel())
                    .listFeedback(ListFeedbackRequest.newBuilder().setPage(page).setSize(size).build()).getFeedbackList()) {
                records.add(CandidateMapper.instance.toFeedbackRecord(item));
            }
            return records;
        });
    }

    /**
     * The feedback goes with the app's version name.
     */
    @Override
    @NotNull
    public Observable<Boolean> sendFeedback(@NotNull String text, @NotNull List<String> imageUrls) {
        return call(() -> {
            // The version name is read through getContext(). The image URLs are added as
            // attachments, in order.
            FeedbackServiceGrpc.newBlockingStub(getChannel()).saveFeedback(SaveFeedbackRequest.newBuilder().setText(text)
                    .setVersion(AppInfo.Companion.getVersionName(getContext())).addAllAttachment(imageUrls).build());
            return true;
        });
    }
}
