package com.veldevik.candidate.data.service;

import android.content.Context;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.GetResume;
import account.settings.grpc.JobObjectiveServiceGrpc;
import account.settings.grpc.ListJobObjectiveProto;
import account.settings.grpc.QueryAttentionProject;
import account.settings.grpc.ResumeEducation;
import account.settings.grpc.ResumeExperience;
import account.settings.grpc.ResumeProject;
import account.settings.grpc.ResumeServiceGrpc;
import account.settings.grpc.SaveJobObjectiveProto;
import account.settings.grpc.UpdateAgreeUserProtocol;
import account.settings.grpc.UpdateAvatar;
import app.auth.grpc.AuthServiceGrpc;
import app.auth.grpc.QrCodeLoginWebMessages;
import app.gateway.account.settings.grpc.AccountSettingServiceGrpc;
import app.gateway.account.settings.grpc.BindWechatProto;
import app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto;
import app.gateway.stub.AddFavoriteProjectProto;
import app.gateway.stub.ComplainReasonProto;
import app.gateway.stub.ComplainServiceGrpc;
import app.gateway.stub.ConfigurationProto;
import app.gateway.stub.ConfigurationServiceGrpc;
import app.gateway.stub.ProjectFavoriteServiceGrpc;
import app.gateway.stub.RemoveFavoriteProjectProto;
import app.gateway.stub.SaveComplainProto;
import app.user.profile.DictItem;
import app.user.profile.OrgInfo;
import app.user.profile.ProjectInfo;
import app.user.profile.UserJobObjective;
import organization.grpc.GroupOrganizationProjectProto;
import organization.grpc.OrganizationServiceGrpc;
import organization.grpc.QueryOrganizationProjectProto;
import organization.grpc.SearchOrganizationProto;
import project.grpc.AssociateSearchProto;
import project.grpc.ProjectServiceGrpc;
import project.grpc.SearchProjectProto;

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
import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model.CompanyQuery;
import com.veldevik.candidate.data.model.PositionInfo;
import com.veldevik.candidate.data.model.TargetReq;
import com.veldevik.candidate.data.model2.BannerEntry2;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.data.model2.FilterItem;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.model2.PositionCollectReq;
import com.veldevik.candidate.data.model2.ProjectComplainReason;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.data.model2.SearchSuggestions;
import com.veldevik.candidate.data.model2.WorkExperience;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * LogicRepo over the gateway's project, organization, account, resume, job objective, favourite,
 * complaint and configuration services, and the local dictionary and area caches.
 */
public final class LogicGrpcRepo extends AbsApi implements LogicRepo {

    public LogicGrpcRepo(@NotNull Context context, @NotNull String host, int port, @NotNull String overrideAuthority) {
        super(context, host, port, overrideAuthority);
    }

    private static List<JobSummary> toJobSummaries(List<ProjectInfo> projects) {
        List<JobSummary> list = new ArrayList<>(projects.size());
        for (ProjectInfo project : projects) {
            list.add(CandidateMapper.instance.toProjectSummary(project));
        }
        return list;
    }

    private static List<Dict> toDicts(List<DictItem> items) {
        List<Dict> list = new ArrayList<>(items.size());
        for (DictItem item : items) {
            list.add(CandidateMapper.instance.toDictItem(item));
        }
        return list;
    }

    private Observable<List<JobSummary>> attentionProjects(QueryAttentionProject.AttentionProjectType type, int page, int size) {
        return call(() -> toJobSummaries(AccountServiceGrpc.newBlockingStub(getChannel())
                .queryAttentionProject(QueryAttentionProject.QueryAttentionProjectRequest.newBuilder()
                        .setType(type).setPage(page).setSize(size).build()).getProjectList()));
    }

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
        return call(() -> {
            SearchProjectProto.SearchProjectResponse response = ProjectServiceGrpc.newBlockingStub(getChannel())
                    .searchProject(SearchProjectProto.SearchProjectRequest.newBuilder().setPage(page).setSize(size).build());
            List<BannerEntry2> banners = null;
            if (page == 1) {
                banners = new ArrayList<>();
                ConfigurationProto.ConfigurationResponse configuration = ConfigurationServiceGrpc.newBlockingStub(getChannel())
                        .getConfiguration(AbsApi.Companion.getDefaultEmpty());
                for (ConfigurationProto.Banner banner : configuration.getBannerList()) {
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
                list.add(new ProjectComplainReason(reason.getCode(), reason.getDesc()));
            }
            return list;
        });
    }

    /**
     * The source type is the target type (ComplainTargetType) and the level the reason code.
     */
    @Override
    @NotNull
    public Observable<Boolean> complain(@NotNull TargetReq req) {
        return call(() -> {
            ComplainServiceGrpc.newBlockingStub(getChannel()).saveComplain(SaveComplainProto.SaveComplainRequest.newBuilder()
                    .setTargetTypeValue(req.getSourceType()).setTargetId(req.getTargetId()).setReasonCode(req.getLevel()).build());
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
        return Observable.fromCallable(() -> {
            AreaCache areas = Cache.Companion.getLocationCache();
            Map<String, List<Area>> byInitial = new TreeMap<>();
            for (Area area : areas.queryAreaListByType(AreaType.CITY)) {
                String pinYin = area.getPinYinName();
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

    private static FilterItem filter(String name, DictType type, boolean multiSelect) {
        List<TagModel> options = new ArrayList<>();
        options.add(SimpleDict.FACTORY.create("不限"));
        options.addAll(Cache.Companion.getDictCache().queryDictList(type));
        return new FilterItem(name, options, multiSelect);
    }

    /**
     * The filters from the dictionary cache, each led by "不限".
     */
    @Override
    @NotNull
    public Observable<List<FilterItem>> getSearchFilters(@NotNull PositionCompanyType type) {
        return Observable.fromCallable(() -> {
            List<FilterItem> list = new ArrayList<>();
            if (type == PositionCompanyType.POSITION) {
                list.add(filter("学历要求", DictType.USER_EDU_DEGREE, false));
            }
            list.add(filter("融资阶段", DictType.ORGANIZATION_ENTITY_FINANCING_STATUS, true));
            list.add(filter("公司规模", DictType.ORGANIZATION_ENTITY_EMP_SCALE, true));
            list.add(filter("行业领域", DictType.ORG_INDUSTRY, true));
            return list;
        });
    }

    @Override
    @NotNull
    public Observable<List<String>> getSuggestions(@NotNull String keyword) {
        return call(() -> new ArrayList<>(ProjectServiceGrpc.newBlockingStub(getChannel())
                .associateSearch(AssociateSearchProto.AssociateSearchRequest.newBuilder().setKeyword(keyword).build()).getWordList()));
    }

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
        return Observable.fromCallable(() -> {
            Dict dict = Cache.Companion.getDictCache().queryDict((int) code, DictType.FUNCTION);
            return dict != null ? dict.getName() : "";
        });
    }

    @Override
    @NotNull
    public Observable<String> getPositionName(@NotNull JobObjective position) {
        return Observable.just(position.getPosition().getName());
    }

    /**
     * Saves a job objective for the position (function) of info.
     */
    @Override
    @NotNull
    public Observable<Boolean> subscribePosition(@NotNull PositionInfo info) {
        return call(() -> {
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
            AccountServiceGrpc.newBlockingStub(getChannel()).updateAgreeUserProtocol(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest.newBuilder()
                    .setAgree(agree).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> confirmQRCodeLogin() {
        return call(() -> {
            AuthServiceGrpc.newBlockingStub(getChannel()).qrCodeLoginWebConfirm(AbsApi.Companion.getDefaultEmpty());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> scanLogin(@NotNull String code, boolean uploadResume) {
        return call(() -> {
            AuthServiceGrpc.newBlockingStub(getChannel()).qrCodeLoginWeb(QrCodeLoginWebMessages.QrCodeLoginWebRequest.newBuilder()
                    .setCode(code).setUploadResume(uploadResume).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> updateGreetSbSetting(@NotNull GreetSbSettingInfo info) {
        return call(() -> {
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
            QueryOrganizationProjectProto.QueryOrganizationProjectResponse positions = organizations.queryOrganizationProject(
                    QueryOrganizationProjectProto.QueryOrganizationProjectRequest.newBuilder().setOrgId(query.getCompanyId())
                            .setFunctionCode(query.isChecked() ? query.getSelectedIndex() : 0).setPage(page).setSize(size).build());
            GroupOrganizationProjectProto.GroupOrganizationProjectResponse functions = organizations.groupOrganizationProject(
                    GroupOrganizationProjectProto.GroupOrganizationProjectRequest.newBuilder().setOrgId(query.getCompanyId()).build());
            return new CompanyPositionsResp(toDicts(functions.getFunctionList()), toJobSummaries(positions.getProjectList()),
                    positions.getTotal());
        });
    }
}
