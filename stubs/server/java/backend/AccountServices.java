// Stands in for the backend's account services: AccountService (profile, statistics, the user's
// chatted / resume-sent / interview positions, avatar, protocol consent), AccountSettingService
// (mobile and WeChat binding, resume privacy, greeting), JobObjectiveService, ResumeService and
// ShieldOrganizationService (blocked companies), all read from and written to the store.
package backend;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.AccountSettingServiceGrpc;
import account.settings.grpc.AccountStatistics.AccountStatisticsResponse;
import account.settings.grpc.AddShieldOrganizationProto.AddShieldOrganizationRequest;
import account.settings.grpc.DeleteJobObjectiveProto;
import account.settings.grpc.DeleteResumeEducation;
import account.settings.grpc.DeleteResumeExperience;
import account.settings.grpc.DeleteResumeProject;
import account.settings.grpc.DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest;
import account.settings.grpc.GetJobObjectiveProto;
import account.settings.grpc.GetMe.GetMeResponse;
import account.settings.grpc.GetResume;
import account.settings.grpc.JobObjectiveProto.ChangeJobObjectiveRequest;
import account.settings.grpc.JobObjectiveServiceGrpc;
import account.settings.grpc.ListJobObjectiveProto;
import account.settings.grpc.ListShieldOrganizationProto.ListShieldOrganizationResponse;
import account.settings.grpc.QueryAttentionProject.QueryAttentionProjectRequest;
import account.settings.grpc.QueryAttentionProject.QueryAttentionProjectResponse;
import account.settings.grpc.ResumeBasic;
import account.settings.grpc.ResumeEducation;
import account.settings.grpc.ResumeExperience;
import account.settings.grpc.ResumeProject;
import account.settings.grpc.ResumeServiceGrpc;
import account.settings.grpc.SaveJobObjectiveProto;
import account.settings.grpc.SaveResumeBasic;
import account.settings.grpc.SaveResumeCertificate;
import account.settings.grpc.SaveResumeEducation;
import account.settings.grpc.SaveResumeExperience;
import account.settings.grpc.SaveResumeIntroduce;
import account.settings.grpc.SaveResumeProject;
import account.settings.grpc.SearchShieldOrganizationProto.SearchShieldOrganizationRequest;
import account.settings.grpc.SearchShieldOrganizationProto.SearchShieldOrganizationResponse;
import account.settings.grpc.ShieldOrganizationServiceGrpc;
import account.settings.grpc.UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest;
import account.settings.grpc.UpdateAvatar.UpdateAvatarRequest;
import app.auth.grpc.SmsCodeMessages.SmsCodeScene;
import app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo;
import app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo;
import app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo;
import app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest;
import app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse;
import app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest;
import app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest;
import app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest;
import app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse;
import app.user.profile.DictItem;
import app.user.profile.UserJobObjective;

import com.google.protobuf.Empty;
import com.google.protobuf.Timestamp;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static helpers shared by the nested gRPC service classes. Each service takes the BackendServer,
 * keeps its store, and answers every call through server.answer with a lambda that reads or
 * changes the user record returned by BackendServer.user(); failures are raised with
 * BackendServer.error and a gRPC status.
 */
final class AccountServices {

    private AccountServices() {
    }

    /** The stand-in takes a WeChat auth code as the WeChat identity. */
    static String openId(String code) {
        // For code abc the identity is wx-abc, so the same code always maps to the same identity,
        // and bindWechat compares these strings across all users to keep one identity on one
        // account.
        return "wx-" + code;
    }

    /**
     * The fixed prefix is followed by the last four characters of the code, or by the whole code
     * when it has four or fewer; e.g. code 123456 gives the prefix plus 3456, code ab gives the
     * prefix plus ab.
     */
    static String nickname(String code) {
        return "微信用户" + (code.length() > 4 ? code.substring(code.length() - 4) : code);
    }

    /**
     * Returns the first objective flagged selected, in the map's iteration order, or null when
     * none is flagged; callers treat null as having no selected objective.
     */
    static UserJobObjective selected(Store.User user) {
        for (UserJobObjective o : user.objectives.values()) if (o.getSelected()) return o;
        return null;
    }

    /**
     * A zero seconds field (an unset Timestamp) gives 0. Otherwise the instant becomes a date in
     * the system time zone and is compared with today in whole years, clamped at zero so a future
     * date also gives 0; e.g. a date three years and eleven months ago gives 3.
     */
    static int yearsSince(Timestamp t) {
        if (t.getSeconds() == 0) return 0;
        LocalDate from = Instant.ofEpochSecond(t.getSeconds()).atZone(ZoneId.systemDefault()).toLocalDate();
        return Math.max(0, Period.between(from, LocalDate.now()).getYears());
    }

    /**
     * Serves the user's profile, the counters and the position lists; nothing here is stored apart
     * from the avatar and the protocol flag.
     */
    static final class Account extends AccountServiceGrpc.AccountServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Account(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        @Override
        public void getMe(Empty request, StreamObserver<GetMeResponse> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // Without a saved resume basic, the default instance stands in, so email, resume
                // WeChat and working years come out empty or 0.
                ResumeBasic basic = u.basic == null ? ResumeBasic.getDefaultInstance() : u.basic;
                // Null when no objective is flagged selected; the builder then sends expected
                // salary 0 and an empty remark.
                UserJobObjective objective = selected(u);
                // A null mobile is sent as empty. The expected salary is the selected objective's
                // maximum and the remark is its function name. The IM token comes from the store
                // for this user and the request's authorization header. hasJobObjective is true
                // whenever any objective exists, selected or not.
                return GetMeResponse.newBuilder().setId(u.id).setImid(u.imid).setName(u.name)
                        .setAvatar(Store.url(server.httpBase(), u.avatar)).setMobile(u.mobile == null ? "" : u.mobile)
                        .setWechat(u.wxNickname).setEmail(basic.getEmail()).setResumeWechat(basic.getWechat())
                        .setResumeEmail(basic.getEmail()).setWorkingYears(basic.getWorkingYears())
                        .setExpectedSalary(objective == null ? 0 : objective.getSalaryMax())
                        .setRemark(objective == null ? "" : objective.getFunction().getName()).setImToken(store.imToken(u, BackendServer.header("authorization")))
                        .setAgreeUserProtocol(u.agreeProtocol).setHasJobObjective(!u.objectives.isEmpty()).build();
            });
        }

        @Override
        public void getAccountStatistics(Empty request, StreamObserver<AccountStatisticsResponse> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // A set, so a recruiter who paid attention to this user three times counts as one
                // viewer.
                java.util.Set<Long> viewers = new java.util.HashSet<>();
                for (Store.Attention a : store.attentions) if (a.candidate == u.id) viewers.add(a.recruiter);
                // Collect and apply counts are the sizes of the user's favourites and delivered
                // map. Interviews are keyed by position, so several interviews for one position
                // count once.
                return AccountStatisticsResponse.newBuilder().setCollectCount(u.favourites.size())
                        .setInterviewCount(interviews(u).size()).setApplyCount(u.delivered.size())
                        .setViewCount(viewers.size()).build();
            });
        }

        /**
         * Maps each position of this user's interviews to the interview time. When one position
         * has several interviews, the one met last in the store's iteration order overwrites the
         * others, and LinkedHashMap keeps the order the positions were first met.
         */
        private Map<String, Long> interviews(Store.User u) {
            Map<String, Long> map = new java.util.LinkedHashMap<>();
            for (Store.Interview i : store.interviews.values()) if (i.candidate == u.id) map.put(i.projectId, i.time);
            return map;
        }

        @Override
        public void queryAttentionProject(QueryAttentionProjectRequest request, StreamObserver<QueryAttentionProjectResponse> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                Map<String, Long> times;
                // Each type picks a map from position id to time: the chatted and delivered maps
                // are kept on the user, while the interview map is derived on each call.
                switch (request.getType()) {
                    case APT_CHATTED: times = u.chatted; break;
                    case APT_SENT_RESUME: times = u.delivered; break;
                    case APT_INTERVIEW: times = interviews(u); break;
                    default: throw BackendServer.error(Status.INVALID_ARGUMENT, "未知类型: " + request.getType());
                }
                // The keys are copied, so the filtering and sorting below leave the user's own map
                // untouched.
                List<String> ids = new ArrayList<>(times.keySet());
                // Ids whose position is gone from the store are dropped before the total is taken,
                // so the total counts only positions that can be listed.
                ids.removeIf(id -> !store.positions.containsKey(id));
                // Newest first: the times are sorted in descending order, e.g. times 5, 9 and 7
                // give the order 9, 7, 5.
                ids.sort((x, y) -> Long.compare(times.get(y), times.get(x)));
                // The total is the filtered count before paging; only the slice that Store.page
                // returns for the request's page and size is turned into project info.
                QueryAttentionProjectResponse.Builder b = QueryAttentionProjectResponse.newBuilder().setTotal(ids.size());
                for (String id : Store.page(ids, request.getPage(), request.getSize())) {
                    b.addProject(store.projectInfo(store.positions.get(id), server.httpBase()));
                }
                return b.build();
            });
        }

        @Override
        public void updateAvatar(UpdateAvatarRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                u.avatar = request.getAvatar();
                // Keeps the resume basic's avatar in step with the account avatar when a basic
                // exists. Without one, Resume.basic builds from u.avatar anyway.
                if (u.basic != null) u.basic = u.basic.toBuilder().setAvatar(u.avatar).build();
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void updateAgreeUserProtocol(UpdateAgreeUserProtocolRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                // Sets the flag that getMe reports as agreeUserProtocol.
                BackendServer.user().agreeProtocol = request.getAgree();
                return Empty.getDefaultInstance();
            });
        }
    }

    /**
     * Handles mobile and WeChat binding, resume visibility and the greeting text for the current
     * user.
     */
    static final class AccountSetting extends AccountSettingServiceGrpc.AccountSettingServiceImplBase {
        private final BackendServer server;
        private final Store store;

        AccountSetting(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        @Override
        public void getAccountBindInfo(Empty request, StreamObserver<AccountBindInfo> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // WeChat counts as bound when the open id is non-empty; unbindWechat resets it to
                // empty, which makes this false again.
                return AccountBindInfo.newBuilder().setMobile(u.mobile == null ? "" : u.mobile)
                        .setWechatBound(!u.wxOpenId.isEmpty()).setWechatNickname(u.wxNickname).build();
            });
        }

        @Override
        public void updateAccountMobile(UpdateAccountMobileRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // The trimmed number is used both for the SMS code check and as the stored value.
                String mobile = request.getMobile().trim();
                // The code for the change-mobile scene is checked before anything changes, so if
                // AuthServices.useCode throws, the mobile stays as it was.
                AuthServices.useCode(store, mobile, request.getCode(), SmsCodeScene.SCE_CHANGE_MOBILE);
                Store.User owner = store.userByMobile(mobile);
                // A number held by another user is refused, while re-saving the user's own number
                // passes.
                if (owner != null && owner != u) throw BackendServer.error(Status.ALREADY_EXISTS, "该手机号已被其他账号使用");
                u.mobile = mobile;
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void bindWechat(BindWechatRequest request, StreamObserver<BindWechatResponse> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // An empty code is refused before an identity is derived from it.
                if (request.getCode().isEmpty()) throw BackendServer.error(Status.INVALID_ARGUMENT, "微信授权码为空");
                String openId = openId(request.getCode());
                // Scans every user so one WeChat identity is bound to at most one account. The
                // same user binding the same code again passes and only refreshes the nickname.
                for (Store.User other : store.users.values()) {
                    if (other != u && openId.equals(other.wxOpenId)) throw BackendServer.error(Status.ALREADY_EXISTS, "该微信已绑定其他账号");
                }
                u.wxOpenId = openId;
                u.wxNickname = nickname(request.getCode());
                return BindWechatResponse.newBuilder().setWechatNickname(u.wxNickname).build();
            });
        }

        @Override
        public void unbindWechat(Empty request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // Unbinding without a binding fails with FAILED_PRECONDITION instead of silently
                // succeeding.
                if (u.wxOpenId.isEmpty()) throw BackendServer.error(Status.FAILED_PRECONDITION, "未绑定微信");
                u.wxOpenId = "";
                u.wxNickname = "";
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void getAccountPrivacyInfo(Empty request, StreamObserver<AccountPrivacyInfo> out) {
            server.answer(out, () -> AccountPrivacyInfo.newBuilder().setResumeVisible(BackendServer.user().resumeVisible).build());
        }

        @Override
        public void updateResumePrivacyStatus(UpdateResumePrivacyStatusRequest request, StreamObserver<UpdateResumePrivacyStatusResponse> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                u.resumeVisible = request.getResumeVisible();
                return UpdateResumePrivacyStatusResponse.newBuilder().setResumeVisible(u.resumeVisible).build();
            });
        }

        @Override
        public void getAccountGreetingsInfo(Empty request, StreamObserver<AccountGreetingsInfo> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                return AccountGreetingsInfo.newBuilder().setOpened(u.greetOpened).setContent(u.greetContent).build();
            });
        }

        @Override
        public void updateAccountGreetingsInfo(UpdateAccountGreetingsInfoRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // An opened greeting needs non-blank content. A closed one may be saved with any
                // content, and the content is stored as given, not trimmed.
                if (request.getOpened() && request.getContent().trim().isEmpty()) throw BackendServer.error(Status.INVALID_ARGUMENT, "打招呼语不能为空");
                u.greetOpened = request.getOpened();
                u.greetContent = request.getContent();
                return Empty.getDefaultInstance();
            });
        }
    }

    /**
     * Keeps the user's job objectives in a map by id and makes sure at most one is flagged
     * selected through select().
     */
    static final class JobObjective extends JobObjectiveServiceGrpc.JobObjectiveImplBase {
        private final BackendServer server;
        private final Store store;

        JobObjective(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /**
         * Looks only in the current user's objectives, so an id belonging to another user also
         * gives NOT_FOUND.
         */
        private UserJobObjective find(long id) {
            UserJobObjective o = BackendServer.user().objectives.get(id);
            if (o == null) throw BackendServer.error(Status.NOT_FOUND, "求职意向不存在: " + id);
            return o;
        }

        /**
         * Rebuilds every objective so that only the one with the given id is flagged selected; an
         * id not in the map leaves all of them unselected. setValue replaces entries in place, so
         * the map is not resized while it is iterated.
         */
        private void select(Store.User u, long id) {
            for (Map.Entry<Long, UserJobObjective> e : u.objectives.entrySet()) {
                e.setValue(e.getValue().toBuilder().setSelected(e.getKey() == id).build());
            }
        }

        @Override
        public void getJobObjective(GetJobObjectiveProto.Request request, StreamObserver<GetJobObjectiveProto.Response> out) {
            server.answer(out, () -> GetJobObjectiveProto.Response.newBuilder().setJobObjective(find(request.getId())).build());
        }

        @Override
        public void listJobObjective(Empty request, StreamObserver<ListJobObjectiveProto.Response> out) {
            server.answer(out, () -> ListJobObjectiveProto.Response.newBuilder().addAllJobObjective(BackendServer.user().objectives.values()).build());
        }

        /** id 0 adds one; the dictionary fills in the names of the codes given. */
        @Override
        public void saveJobObjective(SaveJobObjectiveProto.Request request, StreamObserver<SaveJobObjectiveProto.Response> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                UserJobObjective given = request.getJobObjective();
                // A function code of 0 means no position was chosen, so the save is refused.
                if (given.getFunction().getCode() == 0) throw BackendServer.error(Status.INVALID_ARGUMENT, "请选择期望职位");
                // A maximum of 0 skips the range check; otherwise, e.g., a minimum of 8000 with a
                // maximum of 5000 is refused.
                if (given.getSalaryMax() != 0 && given.getSalaryMax() < given.getSalaryMin()) throw BackendServer.error(Status.INVALID_ARGUMENT, "薪资范围有误");
                long id = given.getId();
                // Id 0 takes a fresh store id; any other id must already be one of this user's
                // objectives, or find throws NOT_FOUND.
                if (id == 0) id = store.nextId(); else find(id);
                // The function is replaced by its store.fill result and the location by
                // store.location for its code. The industries are cleared first so the filled list
                // replaces the given one instead of adding to it.
                UserJobObjective.Builder b = given.toBuilder().setId(id).setFunction(store.fill(given.getFunction()))
                        .setLocation(store.location(given.getLocation().getCode())).clearIndustry();
                for (DictItem industry : given.getIndustryList()) b.addIndustry(store.fill(industry));
                u.objectives.put(id, b.build());
                // The saved objective becomes the selected one when the request asks for it, or
                // when no objective is selected after the put, so the first objective a user saves
                // is always selected.
                if (given.getSelected() || selected(u) == null) select(u, id);
                return SaveJobObjectiveProto.Response.newBuilder().setId(id).build();
            });
        }

        @Override
        public void deleteJobObjective(DeleteJobObjectiveProto.Request request, StreamObserver<DeleteJobObjectiveProto.Response> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                UserJobObjective removed = find(request.getId());
                u.objectives.remove(request.getId());
                // Deleting the selected objective passes the selection to the first remaining one
                // in the map's iteration order; deleting the last objective leaves none selected.
                if (removed.getSelected() && !u.objectives.isEmpty()) select(u, u.objectives.keySet().iterator().next());
                return DeleteJobObjectiveProto.Response.newBuilder().setId(request.getId()).build();
            });
        }

        @Override
        public void changeJobObjective(ChangeJobObjectiveRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                // Checks that the id exists before selecting, since select alone would just clear
                // every flag for an unknown id.
                find(request.getId());
                select(BackendServer.user(), request.getId());
                return Empty.getDefaultInstance();
            });
        }
    }

    /**
     * Stores the resume in pieces on the user: one basic record plus maps of experiences,
     * educations and projects by id.
     */
    static final class Resume extends ResumeServiceGrpc.AsyncServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Resume(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /**
         * Without a saved basic, a minimal one is built from the user's id, name and avatar. It is
         * not stored here; the save methods below store whatever they build on top of it.
         */
        private static ResumeBasic basic(Store.User u) {
            return u.basic != null ? u.basic : ResumeBasic.newBuilder().setId(String.valueOf(u.id)).setName(u.name).setAvatar(u.avatar).build();
        }

        /** Age and working years follow from the dates, the degree is the highest of the education; the dictionary names the codes. */
        @Override
        public void saveResumeBasic(SaveResumeBasic.Request request, StreamObserver<SaveResumeBasic.Response> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                ResumeBasic given = request.getBasic();
                // The name is required because it also becomes the account name further down.
                if (given.getName().trim().isEmpty()) throw BackendServer.error(Status.INVALID_ARGUMENT, "姓名不能为空");
                DictItem degree = given.getDegree();
                // The degree becomes the highest code among the given one and all saved
                // educations; e.g. a given code 2 with educations of codes 3 and 5 gives 5. A
                // higher code is taken as a higher degree.
                for (ResumeEducation e : u.educations.values()) if (e.getDegree().getCode() > degree.getCode()) degree = e.getDegree();
                // The introduction and certificates keep their stored values once a basic exists;
                // only the first save takes them from the request, and afterwards
                // saveResumeIntroduce and saveResumeCertificate change them.
                ResumeBasic.Builder b = given.toBuilder().setId(String.valueOf(u.id))
                        .setGender(store.fill(given.getGender())).setDegree(store.fill(degree))
                        .setIntroduce(u.basic == null ? given.getIntroduce() : u.basic.getIntroduce())
                        .clearCertificate().addAllCertificate(u.basic == null ? given.getCertificateList() : u.basic.getCertificateList());
                // Age and working years are recomputed only when the request carries those
                // timestamps; otherwise the values in the request are kept.
                if (given.hasBirthday()) b.setAge(yearsSince(given.getBirthday()));
                if (given.hasStartWorkAt()) b.setWorkingYears(yearsSince(given.getStartWorkAt()));
                // An empty avatar falls back to the account avatar, and a given one also replaces
                // the account avatar, so the two stay equal.
                if (b.getAvatar().isEmpty()) b.setAvatar(u.avatar); else u.avatar = b.getAvatar();
                u.basic = b.build();
                // The account name follows the resume name, which is what getMe reports
                // afterwards.
                u.name = u.basic.getName();
                return SaveResumeBasic.Response.newBuilder().setId(u.basic.getId()).build();
            });
        }

        /**
         * Id 0 allocates a new store id. A non-zero id must already be in the map, so a save can't
         * create a record under an id the client chose.
         */
        private static long key(Map<Long, ?> map, long id, Store store) {
            if (id == 0) return store.nextId();
            if (!map.containsKey(id)) throw BackendServer.error(Status.NOT_FOUND, "记录不存在: " + id);
            return id;
        }

        @Override
        public void saveResumeExperience(SaveResumeExperience.Request request, StreamObserver<SaveResumeExperience.Response> out) {
            server.answer(out, () -> {
                Map<Long, ResumeExperience> map = BackendServer.user().experiences;
                long id = key(map, request.getExperience().getId(), store);
                map.put(id, request.getExperience().toBuilder().setId(id).build());
                return SaveResumeExperience.Response.newBuilder().setId(id).build();
            });
        }

        @Override
        public void saveResumeEducation(SaveResumeEducation.Request request, StreamObserver<SaveResumeEducation.Response> out) {
            server.answer(out, () -> {
                Map<Long, ResumeEducation> map = BackendServer.user().educations;
                ResumeEducation given = request.getEducation();
                long id = key(map, given.getId(), store);
                // The major and degree are replaced by store.fill results. Saving an education
                // does not change the basic's degree, which is recomputed only in saveResumeBasic.
                map.put(id, given.toBuilder().setId(id).setMajor(store.fill(given.getMajor())).setDegree(store.fill(given.getDegree())).build());
                return SaveResumeEducation.Response.newBuilder().setId(id).build();
            });
        }

        @Override
        public void saveResumeProject(SaveResumeProject.Request request, StreamObserver<SaveResumeProject.Response> out) {
            server.answer(out, () -> {
                Map<Long, ResumeProject> map = BackendServer.user().projects;
                long id = key(map, request.getProject().getId(), store);
                map.put(id, request.getProject().toBuilder().setId(id).build());
                return SaveResumeProject.Response.newBuilder().setId(id).build();
            });
        }

        @Override
        public void getResume(Empty request, StreamObserver<GetResume.SaveComplainRequest> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // The basic is built on the fly when none is saved; the lists follow each map's
                // iteration order.
                return GetResume.SaveComplainRequest.newBuilder().setBasic(basic(u)).addAllExperience(u.experiences.values())
                        .addAllEducation(u.educations.values()).addAllProject(u.projects.values()).build();
            });
        }

        private Empty delete(Map<Long, ?> map, long id) {
            // remove gives null when no record has this id, which is reported as NOT_FOUND.
            if (map.remove(id) == null) throw BackendServer.error(Status.NOT_FOUND, "记录不存在: " + id);
            return Empty.getDefaultInstance();
        }

        @Override
        public void deleteResumeExperience(DeleteResumeExperience.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> delete(BackendServer.user().experiences, request.getId()));
        }

        @Override
        public void deleteResumeEducation(DeleteResumeEducation.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> delete(BackendServer.user().educations, request.getId()));
        }

        @Override
        public void deleteResumeProject(DeleteResumeProject.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> delete(BackendServer.user().projects, request.getId()));
        }

        @Override
        public void saveResumeIntroduce(SaveResumeIntroduce.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // Builds on basic(u), so saving an introduction also stores a minimal basic when
                // none existed before.
                u.basic = basic(u).toBuilder().setIntroduce(request.getIntroduce()).build();
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void saveResumeCertificate(SaveResumeCertificate.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // The certificate list is replaced as a whole, and each entry is filled from the
                // store's dictionary.
                ResumeBasic.Builder b = basic(u).toBuilder().clearCertificate();
                for (DictItem c : request.getCertificateList()) b.addCertificate(store.fill(c));
                u.basic = b.build();
                return Empty.getDefaultInstance();
            });
        }
    }

    /**
     * Manages the companies the user has blocked, kept as organization ids on the user, and
     * searches the store's organizations to block.
     */
    static final class ShieldOrganization extends ShieldOrganizationServiceGrpc.ShieldOrganizationServiceImplBase {
        private final BackendServer server;
        private final Store store;

        ShieldOrganization(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        private static account.settings.grpc.ListShieldOrganizationProto.ShieldOrganization item(Store.Org o) {
            return account.settings.grpc.ListShieldOrganizationProto.ShieldOrganization.newBuilder().setOrgId(o.id).setOrgName(o.name).build();
        }

        @Override
        public void listShieldOrganization(Empty request, StreamObserver<ListShieldOrganizationResponse> out) {
            server.answer(out, () -> {
                ListShieldOrganizationResponse.Builder b = ListShieldOrganizationResponse.newBuilder();
                // Each blocked id is resolved through store.org and listed in the order of the
                // user's collection.
                for (String id : BackendServer.user().shielded) b.addOrg(item(store.org(id)));
                return b.build();
            });
        }

        @Override
        public void deleteShieldOrganization(DeleteShieldOrganizationRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                // remove reports false when the id was not blocked, which becomes NOT_FOUND.
                if (!BackendServer.user().shielded.remove(request.getOrgId())) throw BackendServer.error(Status.NOT_FOUND, "未屏蔽该公司");
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void addShieldOrganization(AddShieldOrganizationRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User u = BackendServer.user();
                // store.org runs before the add, so an id it rejects never reaches the blocked
                // list; the contains check keeps each id only once.
                store.org(request.getOrgId());
                if (!u.shielded.contains(request.getOrgId())) u.shielded.add(request.getOrgId());
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void searchShieldOrganization(SearchShieldOrganizationRequest request, StreamObserver<SearchShieldOrganizationResponse> out) {
            server.answer(out, () -> {
                // Case-insensitive substring match on the name or, when present, the full name;
                // e.g. the keyword " Tech " matches "BigTech Ltd".
                String keyword = request.getKeyword().trim().toLowerCase();
                SearchShieldOrganizationResponse.Builder b = SearchShieldOrganizationResponse.newBuilder();
                // A blank keyword returns an empty result rather than every organization.
                if (keyword.isEmpty()) return b.build();
                for (Store.Org o : store.orgs.values()) {
                    if (o.name.toLowerCase().contains(keyword) || (o.fullName != null && o.fullName.toLowerCase().contains(keyword))) b.addOrg(item(o));
                }
                return b.build();
            });
        }
    }
}
