// Stands in for the backend's position and company services: ProjectService (search, detail,
// similar, suggestions, counts), ProjectInterviewService, ActivityService, OrganizationService and
// NewsService, which filter and page the store's positions and organisations by the request.
package backend;

import app.remote.grpc.proto.attention.InterviewProto.RemoteInterview;
import gateway.activity.grpc.ActivityProjectProto.QueryActivityProjectRequest;
import gateway.activity.grpc.ActivityProjectProto.QueryActivityProjectResponse;
import gateway.activity.grpc.ActivityServiceGrpc;
import news.grpc.NewsOuterClass;
import news.grpc.NewsServiceGrpc;
import organization.grpc.BusinessOuterClass.BusinessInfo;
import organization.grpc.GetOrganizationProto.GetOrganizationRequest;
import organization.grpc.GetOrganizationProto.GetOrganizationResponse;
import organization.grpc.GroupOrganizationProjectProto.GroupOrganizationProjectRequest;
import organization.grpc.GroupOrganizationProjectProto.GroupOrganizationProjectResponse;
import organization.grpc.OrgBusinessInfoProto.GetOrgBusinessInfoRequest;
import organization.grpc.OrgBusinessInfoProto.GetOrgBusinessInfoResponse;
import organization.grpc.OrgOuterClass.OrgBasic;
import organization.grpc.OrgOuterClass.OrgDetail;
import organization.grpc.OrgOuterClass.OrgExecutive;
import organization.grpc.OrgOuterClass.OrgProduct;
import organization.grpc.OrganizationServiceGrpc;
import organization.grpc.QueryOrganizationProjectProto.QueryOrganizationProjectRequest;
import organization.grpc.QueryOrganizationProjectProto.QueryOrganizationProjectResponse;
import organization.grpc.SearchOrganizationProto.SearchOrganizationRequest;
import organization.grpc.SearchOrganizationProto.SearchOrganizationResponse;
import project.grpc.AggreProjectProto.AggreItem;
import project.grpc.AggreProjectProto.AggreProjectResponse;
import project.grpc.AssociateSearchProto.AssociateSearchRequest;
import project.grpc.AssociateSearchProto.AssociateSearchResponse;
import project.grpc.GetProject.ContactRole;
import project.grpc.GetProject.JobDescription;
import project.grpc.GetProject.ProjectBasic;
import project.grpc.GetProject.ProjectContact;
import project.grpc.GetProjectProto.GetProjectRequest;
import project.grpc.GetProjectProto.GetProjectResponse;
import project.grpc.InterviewServiceGrpc;
import project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest;
import project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse;
import project.grpc.ProjectServiceGrpc;
import project.grpc.SearchProjectProto.SearchProjectRequest;
import project.grpc.SearchProjectProto.SearchProjectResponse;

import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProjectServices {

    private ProjectServices() {
    }

    static boolean contains(String text, String keyword) {
        return text != null && text.toLowerCase().contains(keyword);
    }

    /** Whether [min, max] meets [from, to]; 0 leaves a bound open. */
    static boolean overlaps(int min, int max, int from, int to) {
        return (from <= 0 || max == 0 || max >= from) && (to <= 0 || min <= to);
    }

    static boolean anyIn(Collection<Integer> values, Collection<Integer> wanted) {
        for (int v : values) if (wanted.contains(v)) return true;
        return false;
    }

    static long epochMillis(String date) {
        return date == null || date.isEmpty() ? 0 : LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static final class Project extends ProjectServiceGrpc.ProjectServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Project(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** Every field of the request narrows the result; companies the caller blocked are left out. */
        @Override
        public void searchProject(SearchProjectRequest request, StreamObserver<SearchProjectResponse> out) {
            server.answer(out, () -> {
                String keyword = request.getKeyword().trim().toLowerCase();
                List<Store.Position> found = new ArrayList<>();
                for (Store.Position p : store.positions.values()) {
                    Store.Org org = store.orgs.get(p.orgId);
                    if (org == null || BackendServer.user().shielded.contains(org.id)) continue;
                    if (!keyword.isEmpty() && !contains(p.title, keyword) && !contains(org.name, keyword)
                            && !contains(store.dicts.containsKey(p.function) ? store.dicts.get(p.function).name : null, keyword)) continue;
                    if (request.getLocationCodeCount() > 0) {
                        boolean in = false;
                        for (int area : p.areas) in |= store.inAreas(area, request.getLocationCodeList());
                        if (!in) continue;
                    }
                    if (request.hasSalary() && !overlaps(p.salaryMin, p.salaryMax, request.getSalary().getMin(), request.getSalary().getMax())) continue;
                    if (request.hasWorkingYear() && !overlaps(p.yearsMin, p.yearsMax, request.getWorkingYear().getMin(), request.getWorkingYear().getMax())) continue;
                    if (request.getDegreeCount() > 0 && !request.getDegreeList().contains(p.degree)) continue;
                    if (request.getIndustryCount() > 0 && !anyIn(org.industry, request.getIndustryList())) continue;
                    if (request.getFinancingCount() > 0 && !request.getFinancingList().contains(org.financing)) continue;
                    if (request.getEmployeeScaleCount() > 0 && !request.getEmployeeScaleList().contains(org.scale)) continue;
                    if (request.getFunctionCount() > 0 && !store.inDicts(p.function, request.getFunctionList())) continue;
                    found.add(p);
                }
                SearchProjectResponse.Builder b = SearchProjectResponse.newBuilder().setTotal(found.size());
                for (Store.Position p : Store.page(found, request.getPage(), request.getSize())) b.addProject(store.projectInfo(p, server.httpBase()));
                return b.build();
            });
        }

        @Override
        public void getProject(GetProjectRequest request, StreamObserver<GetProjectResponse> out) {
            server.answer(out, () -> {
                Store.Position p = store.position(request.getProjectId());
                Store.Org org = store.org(p.orgId);
                ProjectBasic.Builder basic = ProjectBasic.newBuilder().setId(p.id).setTitle(p.title)
                        .setSalaryMin(p.salaryMin).setSalaryMax(p.salaryMax).setSalaryMonths(p.salaryMonths)
                        .setWorkingYearsMin(p.yearsMin).setWorkingYearsMax(p.yearsMax).setDegree(store.dictItem(p.degree))
                        .setProjectType("HH".equals(p.type) ? app.user.profile.ProjectType.HH : app.user.profile.ProjectType.HR);
                for (int area : p.areas) basic.addAddressCode(store.location(area));
                JobDescription.Builder jd = JobDescription.newBuilder().setDuty(p.duty == null ? "" : p.duty);
                for (Store.Section s : p.require) jd.addRequire(JobDescription.Section.newBuilder().setTitle(s.title).addAllContent(s.content));
                for (Store.Section s : p.negative) jd.addNegative(JobDescription.Section.newBuilder().setTitle(s.title).addAllContent(s.content));
                GetProjectResponse.Builder b = GetProjectResponse.newBuilder().setBasic(basic).setJobDescription(jd)
                        .setOrg(store.orgInfo(org, server.httpBase())).addLocationLngLat(store.lngLat(org))
                        .setCollected(BackendServer.user().favourites.containsKey(p.id));
                Store.User contact = store.users.get(p.recruiter);
                if (contact != null) {
                    ContactRole role = "HH".equals(contact.role) ? ContactRole.CONTACT_ROLE_HH
                            : "CW".equals(contact.role) ? ContactRole.CONTACT_ROLE_CW : ContactRole.CONTACT_ROLE_HR;
                    b.setContact(ProjectContact.newBuilder().setId(contact.id).setImid(contact.imid)
                            .setAvatar(Store.url(server.httpBase(), contact.avatar)).setName(contact.name).setRole(role)
                            .setLastLoginAt(Store.timestamp(contact.lastLogin)));
                }
                return b.build();
            });
        }

        /** Same function first, then same company; never the position itself. */
        @Override
        public void listSimilarProjectItem(ListSimilarProjectItemRequest request, StreamObserver<ListSimilarProjectItemResponse> out) {
            server.answer(out, () -> {
                Store.Position p = store.position(request.getProjectId());
                List<Store.Position> similar = new ArrayList<>();
                for (Store.Position q : store.positions.values()) if (q != p && q.function == p.function) similar.add(q);
                for (Store.Position q : store.positions.values()) if (q != p && q.function != p.function && q.orgId.equals(p.orgId)) similar.add(q);
                similar.removeIf(q -> BackendServer.user().shielded.contains(q.orgId));
                int size = request.getSize() > 0 ? request.getSize() : 5;
                ListSimilarProjectItemResponse.Builder b = ListSimilarProjectItemResponse.newBuilder();
                for (Store.Position q : similar.subList(0, Math.min(size, similar.size()))) b.addProject(store.projectInfo(q, server.httpBase()));
                return b.build();
            });
        }

        /** Position titles, company names and function names that contain what was typed. */
        @Override
        public void associateSearch(AssociateSearchRequest request, StreamObserver<AssociateSearchResponse> out) {
            server.answer(out, () -> {
                String keyword = request.getKeyword().trim().toLowerCase();
                Set<String> words = new LinkedHashSet<>();
                if (!keyword.isEmpty()) {
                    for (Store.Position p : store.positions.values()) if (contains(p.title, keyword)) words.add(p.title);
                    for (Store.Org o : store.orgs.values()) if (contains(o.name, keyword)) words.add(o.name);
                    for (Store.Dict d : store.dicts.values()) if (d.type == 14 && contains(d.name, keyword)) words.add(d.name);
                }
                List<String> list = new ArrayList<>(words);
                return AssociateSearchResponse.newBuilder().addAllWord(list.subList(0, Math.min(10, list.size()))).build();
            });
        }

        /** How many positions each function and each city has. */
        @Override
        public void aggreProject(Empty request, StreamObserver<AggreProjectResponse> out) {
            server.answer(out, () -> {
                Map<Integer, Long> byFunction = new LinkedHashMap<>();
                Map<Integer, Long> byCity = new LinkedHashMap<>();
                for (Store.Position p : store.positions.values()) {
                    byFunction.merge(p.function, 1L, Long::sum);
                    Set<Integer> cities = new LinkedHashSet<>();
                    for (int code : p.areas) {
                        Store.Area a = store.areas.get(code);
                        while (a != null && a.type > 3) a = store.areas.get(a.parent);
                        if (a != null) cities.add(a.code);
                    }
                    for (int city : cities) byCity.merge(city, 1L, Long::sum);
                }
                AggreProjectResponse.Builder b = AggreProjectResponse.newBuilder().setTotal(store.positions.size());
                byFunction.forEach((code, n) -> b.addItem(AggreItem.newBuilder().setFunction(store.dictItem(code)).setCount(n)));
                byCity.forEach((code, n) -> b.addItem(AggreItem.newBuilder().setLocation(store.location(code)).setCount(n)));
                return b.build();
            });
        }
    }

    static final class Interview extends InterviewServiceGrpc.InterviewServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Interview(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        static RemoteInterview remote(Store store, Store.Interview i) {
            Store.Position p = store.positions.get(i.projectId);
            StringBuilder where = new StringBuilder();
            if (p != null) for (int area : p.areas) where.append(where.length() == 0 ? "" : " ").append(store.location(area).getName());
            return RemoteInterview.newBuilder().setInterviewId(i.id).setProjectLocationText(where.toString())
                    .setInterviewTime(Store.timestamp(i.time)).setInterviewMobile(i.mobile).setInterviewAddress(i.address)
                    .setInterviewStatus(i.status).setProjectId(i.projectId).build();
        }

        /** The caller's latest interview about the project with the user of that imid (0: anyone). */
        @Override
        public void getLastInterview(project.grpc.InterviewProto.GetLastInterviewRequest request,
                                     StreamObserver<project.grpc.InterviewProto.GetLastInterviewResponse> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Interview last = null;
                for (Store.Interview i : store.interviews.values()) {
                    if (i.candidate != me.id && i.recruiter != me.id) continue;
                    if (!request.getProjectId().isEmpty() && !request.getProjectId().equals(i.projectId)) continue;
                    Store.User other = store.users.get(i.candidate == me.id ? i.recruiter : i.candidate);
                    if (request.getImid() != 0 && (other == null || other.imid != request.getImid())) continue;
                    if (last == null || i.id > last.id) last = i;
                }
                if (last == null) throw BackendServer.error(Status.NOT_FOUND, "没有面试");
                return project.grpc.InterviewProto.GetLastInterviewResponse.newBuilder().setInterview(remote(store, last)).build();
            });
        }
    }

    static final class Activity extends ActivityServiceGrpc.ActivityServiceImplBase {
        private final BackendServer server;

        Activity(BackendServer server) {
            this.server = server;
        }

        @Override
        public void queryActivityProject(QueryActivityProjectRequest request, StreamObserver<QueryActivityProjectResponse> out) {
            server.answer(out, () -> {
                Store.Activity activity = null;
                for (Store.Activity a : server.store.seed.activities) if (a.id.equals(request.getActivityId())) activity = a;
                if (activity == null) throw BackendServer.error(Status.NOT_FOUND, "活动不存在: " + request.getActivityId());
                List<Store.Position> list = new ArrayList<>();
                for (String id : activity.projects) {
                    Store.Position p = server.store.positions.get(id);
                    if (p != null && !BackendServer.user().shielded.contains(p.orgId)) list.add(p);
                }
                QueryActivityProjectResponse.Builder b = QueryActivityProjectResponse.newBuilder().setTotal(list.size());
                for (Store.Position p : Store.page(list, request.getPage(), request.getSize())) b.addProject(server.store.projectInfo(p, server.httpBase()));
                return b.build();
            });
        }
    }

    static final class Organization extends OrganizationServiceGrpc.OrganizationServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Organization(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        @Override
        public void searchOrganization(SearchOrganizationRequest request, StreamObserver<SearchOrganizationResponse> out) {
            server.answer(out, () -> {
                String keyword = request.getKeyword().trim().toLowerCase();
                List<Store.Org> found = new ArrayList<>();
                for (Store.Org o : store.orgs.values()) {
                    if (BackendServer.user().shielded.contains(o.id)) continue;
                    if (!keyword.isEmpty() && !contains(o.name, keyword) && !contains(o.fullName, keyword)) continue;
                    if (request.getLocationCodeCount() > 0 && !store.inAreas(o.area, request.getLocationCodeList())) continue;
                    if (request.getIndustryCount() > 0 && !anyIn(o.industry, request.getIndustryList())) continue;
                    if (request.getFinancingCount() > 0 && !request.getFinancingList().contains(o.financing)) continue;
                    if (request.getEmployeeScaleCount() > 0 && !request.getEmployeeScaleList().contains(o.scale)) continue;
                    found.add(o);
                }
                SearchOrganizationResponse.Builder b = SearchOrganizationResponse.newBuilder().setTotal(found.size());
                for (Store.Org o : Store.page(found, request.getPage(), request.getSize())) b.addOrg(store.orgInfo(o, server.httpBase()));
                return b.build();
            });
        }

        /** follower_count: the users who keep one of the company's positions as a favourite. */
        @Override
        public void getOrganization(GetOrganizationRequest request, StreamObserver<GetOrganizationResponse> out) {
            server.answer(out, () -> {
                Store.Org o = store.org(request.getOrgId());
                String base = server.httpBase();
                OrgBasic.Builder basic = OrgBasic.newBuilder().setId(o.id).setOrgName(o.name).setLogo(Store.url(base, o.logo))
                        .addAllWelfare(o.welfare).setOrgLocation(store.location(o.area)).setFinancingStatus(store.dictItem(o.financing))
                        .setEmployeeScale(store.dictItem(o.scale)).setWorkingTime(o.workingTime == null ? "" : o.workingTime)
                        .setDescription(o.description == null ? "" : o.description).setCoverImg(Store.url(base, o.coverImg));
                for (int code : o.industry) basic.addIndustry(store.dictItem(code));
                for (String img : o.introImg) basic.addIntroImg(Store.url(base, img));
                OrgDetail.Builder detail = OrgDetail.newBuilder().setBasic(basic).setLocationLngLat(store.lngLat(o));
                for (Store.Product p : o.products) detail.addOrgProduct(OrgProduct.newBuilder().setImage(Store.url(base, p.image)).setName(p.name).setDesc(p.desc));
                for (Store.Executive e : o.executives) {
                    detail.addExecutive(OrgExecutive.newBuilder().setAvatar(Store.url(base, e.avatar)).setName(e.name).setTitle(e.title).setDesc(e.desc));
                }
                long followers = 0;
                for (Store.User u : store.users.values()) {
                    for (String id : u.favourites.keySet()) {
                        Store.Position p = store.positions.get(id);
                        if (p != null && p.orgId.equals(o.id)) {
                            followers++;
                            break;
                        }
                    }
                }
                return GetOrganizationResponse.newBuilder().setOrg(detail).setFollowerCount(followers).build();
            });
        }

        @Override
        public void getOrgBusinessInfo(GetOrgBusinessInfoRequest request, StreamObserver<GetOrgBusinessInfoResponse> out) {
            server.answer(out, () -> {
                Store.Org o = store.org(request.getOrgId());
                return GetOrgBusinessInfoResponse.newBuilder().setBusinessInfo(BusinessInfo.newBuilder()
                        .setFullName(o.fullName == null ? o.name : o.fullName).setLegalPerson(o.legalPerson == null ? "" : o.legalPerson)
                        .setRegisteredCapital(o.capital == null ? "" : o.capital).setEstablishedAt(Store.timestamp(epochMillis(o.established)))).build();
            });
        }

        @Override
        public void queryOrganizationProject(QueryOrganizationProjectRequest request, StreamObserver<QueryOrganizationProjectResponse> out) {
            server.answer(out, () -> {
                List<Store.Position> list = store.positionsOf(store.org(request.getOrgId()));
                if (request.getFunctionCode() != 0) list.removeIf(p -> !store.inDicts(p.function, java.util.Collections.singleton(request.getFunctionCode())));
                QueryOrganizationProjectResponse.Builder b = QueryOrganizationProjectResponse.newBuilder().setTotal(list.size());
                for (Store.Position p : Store.page(list, request.getPage(), request.getSize())) b.addProject(store.projectInfo(p, server.httpBase()));
                return b.build();
            });
        }

        @Override
        public void groupOrganizationProject(GroupOrganizationProjectRequest request, StreamObserver<GroupOrganizationProjectResponse> out) {
            server.answer(out, () -> {
                Set<Integer> functions = new LinkedHashSet<>();
                for (Store.Position p : store.positionsOf(store.org(request.getOrgId()))) functions.add(p.function);
                GroupOrganizationProjectResponse.Builder b = GroupOrganizationProjectResponse.newBuilder();
                for (int code : functions) b.addFunction(store.dictItem(code));
                return b.build();
            });
        }
    }

    static final class News extends NewsServiceGrpc.NewsServiceImplBase {
        private final BackendServer server;

        News(BackendServer server) {
            this.server = server;
        }

        @Override
        public void listNews(NewsOuterClass.ListNewsRequest request, StreamObserver<NewsOuterClass.ListNewsResponse> out) {
            server.answer(out, () -> {
                server.store.org(request.getOrgId());
                List<Store.News> list = new ArrayList<>();
                for (Store.News n : server.store.seed.news) if (n.orgId.equals(request.getOrgId())) list.add(n);
                list.sort((x, y) -> y.time.compareTo(x.time));
                NewsOuterClass.ListNewsResponse.Builder b = NewsOuterClass.ListNewsResponse.newBuilder().setTotal(list.size());
                for (Store.News n : Store.page(list, request.getPage(), request.getSize())) {
                    b.addNews(NewsOuterClass.News.newBuilder().setId(n.id).setTitle(n.title).setSource(n.source)
                            .setNewsTime(Store.timestamp(epochMillis(n.time))).setUrl(Store.url(server.httpBase(), n.url)));
                }
                return b.build();
            });
        }
    }
}
