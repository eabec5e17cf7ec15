// Stands in for the backend's databases: the seed read from stubs/server/data.json (dictionaries,
// areas, organisations, positions, recruiters, complaint reasons, shortcuts, banners, activities,
// news, app versions) plus everything the users do, kept in memory, and the proto messages built
// from them. Callers hold the store's lock.
package backend;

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
import app.user.profile.RemoteConversation;
import app.user.profile.RemoteMessage;
import app.user.profile.RemoteMessageType;
import app.user.profile.RemoteUserRole;
import app.user.profile.UserJobObjective;
import app.user.profile.UserProfile;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.protobuf.Timestamp;

import io.grpc.Status;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    // ---- the seed (data.json) ----

    static final class Seed {
        long dictVersion;
        long locationVersion;
        AppVersion appVersion;
        List<AppRelease> apps = new ArrayList<>();
        List<Dict> dicts = new ArrayList<>();
        List<Area> areas = new ArrayList<>();
        List<Org> organizations = new ArrayList<>();
        List<User> recruiters = new ArrayList<>();
        List<Position> positions = new ArrayList<>();
        List<Reason> complainReasons = new ArrayList<>();
        List<Shortcut> shortcuts = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
        List<News> news = new ArrayList<>();
    }

    static final class AppVersion {
        int versionCode;
        String versionName;
        /** Clients below this version_code must update. */
        int minVersionCode;
        String updateUrl;
        String updateDesc;
        String signature;
    }

    /** One build as GET /apps/latest/{id} answers it. */
    static final class AppRelease {
        String id;
        String apiToken;
        String name;
        String changelog;
        String installPath;
        String version;
        String versionShort;
        String build;
    }

    static final class Dict {
        int code;
        int type;
        String name;
        List<Integer> parent = new ArrayList<>();
    }

    static final class Area {
        int code;
        String name;
        String shortName;
        String pinyin;
        /** 1 province, 2 city, 3 district */
        int type;
        boolean hot;
        int parent;
    }

    static final class Org {
        String id;
        String name;
        String fullName;
        String logo;
        int financing;
        int scale;
        List<Integer> industry = new ArrayList<>();
        int area;
        String address;
        double lng;
        double lat;
        List<String> welfare = new ArrayList<>();
        String workingTime;
        String description;
        List<String> introImg = new ArrayList<>();
        String coverImg;
        String legalPerson;
        String capital;
        String established;
        List<Product> products = new ArrayList<>();
        List<Executive> executives = new ArrayList<>();
    }

    static final class Product {
        String image;
        String name;
        String desc;
    }

    static final class Executive {
        String avatar;
        String name;
        String title;
        String desc;
    }

    static final class Position {
        String id;
        String title;
        String orgId;
        long recruiter;
        int salaryMin;
        int salaryMax;
        int salaryMonths;
        List<Integer> areas = new ArrayList<>();
        int yearsMin;
        int yearsMax;
        int degree;
        int function;
        /** HR or HH */
        String type;
        String duty;
        List<Section> require = new ArrayList<>();
        List<Section> negative = new ArrayList<>();
        List<String> labels = new ArrayList<>();
    }

    static final class Section {
        String title;
        List<String> content = new ArrayList<>();
    }

    static final class Reason {
        int code;
        String desc;
    }

    static final class Shortcut {
        /** DELIVER_RESUME, EXCHANGE_MOBILE or EXCHANGE_WECHAT */
        String action;
        String title;
        /** {conversationId} and {projectId} are filled in */
        String link;
    }

    static final class Banner {
        String imgUrl;
        String url;
        String name;
    }

    static final class Activity {
        String id;
        String name;
        List<String> projects = new ArrayList<>();
    }

    static final class News {
        String id;
        String orgId;
        String title;
        String source;
        String time;
        String url;
    }

    // ---- what the users do ----

    /** An account: the seed's recruiters and every candidate that logged in. */
    static final class User {
        long id;
        long imid;
        String mobile;
        String name;
        String avatar = "";
        /** HR, HH or CW for recruiters; null for candidates */
        String role;
        String title;
        String orgId;
        String channel = "";
        String wxOpenId = "";
        String wxNickname = "";
        boolean agreeProtocol;
        boolean resumeVisible = true;
        boolean greetOpened;
        String greetContent = "";
        long lastLogin;
        ResumeBasic basic;
        final Map<Long, ResumeExperience> experiences = new LinkedHashMap<>();
        final Map<Long, ResumeEducation> educations = new LinkedHashMap<>();
        final Map<Long, ResumeProject> projects = new LinkedHashMap<>();
        final Map<Long, UserJobObjective> objectives = new LinkedHashMap<>();
        /** project id -> time added, in the order added */
        final Map<String, Long> favourites = new LinkedHashMap<>();
        final Map<String, Long> chatted = new LinkedHashMap<>();
        final Map<String, Long> delivered = new LinkedHashMap<>();
        final List<String> shielded = new ArrayList<>();
        final List<Feedback> feedback = new ArrayList<>();
    }

    static final class Feedback {
        long id;
        String text;
        String version;
        List<String> attachments;
        long created;
    }

    static final class Complaint {
        long userId;
        int targetType;
        String targetId;
        int reason;
        String content;
        List<String> images;
        long time;
    }

    /** A recruiter's attention to a candidate about one project (made by the recruiter's messages). */
    static final class Attention {
        long candidate;
        long recruiter;
        String projectId;
        long time;
        boolean read;
    }

    static final class Interview {
        long id;
        String projectId;
        long candidate;
        long recruiter;
        long time;
        String address;
        String mobile;
        /** 1 invited, 2 agreed, 3 refused */
        int status;
        String conversationId;
    }

    static final class Conversation {
        String id;
        long a;
        long b;
        String projectId;
        long updated;
        long seq;
        final List<Message> messages = new ArrayList<>();
        final Map<Long, Member> members = new HashMap<>();

        long other(long userId) {
            return userId == a ? b : a;
        }
    }

    static final class Member {
        long readSeq;
        boolean top;
        boolean mute;
        /** hidden from the list until the next message */
        boolean hidden;
        /** seqs of the messages the member deleted */
        final java.util.Set<Long> deleted = new java.util.HashSet<>();
    }

    static final class Message {
        String id;
        String conversationId;
        long seq;
        long sender;
        String requestId;
        RemoteMessageType type;
        JsonObject body;
        long time;
        boolean recalled;
        /** invitations: 0 waiting, 1 agreed, 2 refused */
        int confirmStatus;
    }

    static final class StoredFile {
        String key;
        String name;
        String type;
        byte[] data;
        String md5;
        long owner;
    }

    static final class SmsCode {
        String code;
        int scene;
    }

    static final class WebLogin {
        long user;
        boolean uploadResume;
        boolean confirmed;
        long time;
    }

    final Seed seed;
    final Map<Integer, Dict> dicts = new LinkedHashMap<>();
    final Map<Integer, Area> areas = new LinkedHashMap<>();
    final Map<String, Org> orgs = new LinkedHashMap<>();
    final Map<String, Position> positions = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> imTokens = new HashMap<>();
    /** app token -> the IM token given with it */
    final Map<String, String> imTokenOf = new HashMap<>();
    final Map<String, String> webTokens = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, WebLogin> webLogins = new LinkedHashMap<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<Long, Interview> interviews = new LinkedHashMap<>();
    final List<Attention> attentions = new ArrayList<>();
    final List<Complaint> complaints = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    private long nextId = 10000;

    private Store(Seed seed) {
        this.seed = seed;
        for (Dict d : seed.dicts) dicts.put(d.code, d);
        for (Area a : seed.areas) areas.put(a.code, a);
        for (Org o : seed.organizations) orgs.put(o.id, o);
        for (Position p : seed.positions) positions.put(p.id, p);
        for (User u : seed.recruiters) {
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id);
        }
    }

    static Store load(File file) throws IOException {
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return new Store(new Gson().fromJson(in, Seed.class));
        }
    }

    long nextId() {
        return ++nextId;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- look-ups ----

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        if (id == null) {
            String appToken = webTokens.get(token);
            id = appToken == null ? null : tokens.get(appToken);
        }
        return id == null ? null : users.get(id);
    }

    User userByImToken(String token) {
        Long id = token == null ? null : imTokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User userByImid(long imid) {
        for (User u : users.values()) if (u.imid == imid) return u;
        return null;
    }

    /** The IM token of the user's app token, made on first use. */
    String imToken(User user, String appToken) {
        return imTokenOf.computeIfAbsent(appToken, t -> {
            String token = newToken();
            imTokens.put(token, user.id);
            return token;
        });
    }

    Position position(String id) {
        Position p = positions.get(id);
        if (p == null) throw BackendServer.error(Status.NOT_FOUND, "职位不存在: " + id);
        return p;
    }

    Org org(String id) {
        Org o = orgs.get(id);
        if (o == null) throw BackendServer.error(Status.NOT_FOUND, "公司不存在: " + id);
        return o;
    }

    Conversation conversation(String id, User member) {
        Conversation c = conversations.get(id);
        if (c == null || (c.a != member.id && c.b != member.id)) throw BackendServer.error(Status.NOT_FOUND, "会话不存在: " + id);
        return c;
    }

    /** Whether area code lies in (or is) one of codes. */
    boolean inAreas(int code, Collection<Integer> codes) {
        for (Area a = areas.get(code); a != null; a = areas.get(a.parent)) {
            if (codes.contains(a.code)) return true;
            if (a.parent == a.code) break;
        }
        return codes.contains(code);
    }

    /** Whether dict code is one of codes or under one of them. */
    boolean inDicts(int code, Collection<Integer> codes) {
        if (codes.contains(code)) return true;
        Dict d = dicts.get(code);
        if (d != null) for (int parent : d.parent) if (parent != code && inDicts(parent, codes)) return true;
        return false;
    }

    // ---- paging ----

    static <T> List<T> page(List<T> all, int page, int size) {
        int p = Math.max(page, 1);
        int s = size > 0 ? size : 20;
        int from = Math.min((p - 1) * s, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + s, all.size())));
    }

    // ---- proto messages ----

    static Timestamp timestamp(long millis) {
        return Timestamp.newBuilder().setSeconds(millis / 1000).setNanos((int) (millis % 1000) * 1000000).build();
    }

    /** A seed path like /files/x.png becomes a full URL; full URLs and "" stay. */
    static String url(String base, String path) {
        if (path == null || path.isEmpty() || path.contains("://")) return path == null ? "" : path;
        return base + path;
    }

    DictItem dictItem(int code) {
        Dict d = dicts.get(code);
        DictItem.Builder b = DictItem.newBuilder().setCode(code);
        if (d == null) return b.build();
        b.setTypeCode(d.type).setName(d.name).addAllParentCode(d.parent);
        for (Dict child : dicts.values()) if (child.parent.contains(code)) b.addChildCode(child.code);
        return b.build();
    }

    /** A dict item as the request gave it, with type and name from the dictionary when it has the code. */
    DictItem fill(DictItem given) {
        return dicts.containsKey(given.getCode()) ? dictItem(given.getCode()) : given;
    }

    LocationInfo location(int code) {
        Area a = areas.get(code);
        LocationInfo.Builder b = LocationInfo.newBuilder().setCode(code);
        if (a != null) b.setName(a.name).setPinyinName(a.pinyin);
        return b.build();
    }

    UserProfile profile(User u, String base) {
        Org org = u.orgId == null ? null : orgs.get(u.orgId);
        return UserProfile.newBuilder().setId(u.id).setName(u.name).setAvatar(url(base, u.avatar)).setChannels(u.channel)
                .setCompanyId(org == null ? "" : org.id).setCompanyName(org == null ? "" : org.name)
                .setUpdateTime(u.lastLogin).build();
    }

    List<Position> positionsOf(Org org) {
        List<Position> list = new ArrayList<>();
        for (Position p : positions.values()) if (p.orgId.equals(org.id)) list.add(p);
        return list;
    }

    OrgInfo orgInfo(Org o, String base) {
        List<Position> list = positionsOf(o);
        OrgInfo.Builder b = OrgInfo.newBuilder().setId(o.id).setOrgName(o.name).setLogo(url(base, o.logo))
                .setFinancingType(o.financing).setEmployeeScale(dictItem(o.scale))
                .setShowProjectTitle(list.isEmpty() ? "" : list.get(0).title).setProjectCount(list.size());
        for (int code : o.industry) b.addIndustry(dictItem(code));
        return b.build();
    }

    ProjectInfo projectInfo(Position p, String base) {
        Org org = orgs.get(p.orgId);
        User contact = users.get(p.recruiter);
        ProjectInfo.Builder b = ProjectInfo.newBuilder().setId(p.id).setTitle(p.title)
                .setSalaryMin(p.salaryMin).setSalaryMax(p.salaryMax).setSalaryMonths(p.salaryMonths)
                .setOrgName(org == null ? "" : org.name).setFinancingType(org == null ? 0 : org.financing)
                .setWorkingYearsMin(p.yearsMin).setWorkingYearsMax(p.yearsMax).setDegree(dictItem(p.degree))
                .setProjectType("HH".equals(p.type) ? ProjectType.HH : ProjectType.HR);
        for (int code : p.areas) b.addAddressCode(location(code));
        if (contact != null) {
            b.setContactInfo(ProjectInfo.ContactInfo.newBuilder().setAvatar(url(base, contact.avatar))
                    .setName(contact.name).setTitle(contact.title == null ? "" : contact.title));
        }
        return b.build();
    }

    LngLat lngLat(Org o) {
        return LngLat.newBuilder().setLng(o.lng).setLat(o.lat).setAddressDesc(o.address == null ? "" : o.address).build();
    }

    static RemoteUserRole role(User u) {
        if ("HH".equals(u.role)) return RemoteUserRole.URE_HH;
        if ("CW".equals(u.role)) return RemoteUserRole.URE_CW;
        if ("HR".equals(u.role)) return RemoteUserRole.URE_HR;
        return RemoteUserRole.URE_UN;
    }

    // ---- IM ----

    /** The conversation of a candidate and a recruiter, made when missing. */
    Conversation conversationOf(User candidate, User recruiter, String projectId) {
        for (Conversation c : conversations.values()) {
            if ((c.a == candidate.id && c.b == recruiter.id) || (c.a == recruiter.id && c.b == candidate.id)) return c;
        }
        Conversation c = new Conversation();
        c.id = "c" + nextId();
        c.a = candidate.id;
        c.b = recruiter.id;
        c.projectId = projectId;
        c.updated = System.currentTimeMillis();
        c.members.put(c.a, new Member());
        c.members.put(c.b, new Member());
        conversations.put(c.id, c);
        return c;
    }

    /**
     * Adds a message to a conversation: the next seq, the time, the body's chatId, requestId and mid
     * set; the sender has read up to it, and the conversation shows again for both. A recruiter's
     * message about a project is attention to the candidate.
     */
    Message post(Conversation c, User sender, RemoteMessageType type, JsonObject body, String requestId) {
        Message m = new Message();
        m.seq = ++c.seq;
        m.id = c.id + "-" + m.seq;
        m.conversationId = c.id;
        m.sender = sender.id;
        m.requestId = requestId == null || requestId.isEmpty() ? UUID.randomUUID().toString() : requestId;
        m.type = type;
        m.time = System.currentTimeMillis();
        m.body = body == null ? new JsonObject() : body;
        m.body.addProperty("chatId", c.id);
        m.body.addProperty("requestId", m.requestId);
        m.body.addProperty("mid", m.time);
        m.body.addProperty("seqNo", m.seq);
        m.body.addProperty("sourceId", sender.imid);
        c.messages.add(m);
        c.updated = m.time;
        for (Member member : c.members.values()) member.hidden = false;
        c.members.get(sender.id).readSeq = m.seq;
        User other = users.get(c.other(sender.id));
        if (sender.role != null && other != null && other.role == null && c.projectId != null) {
            attend(other, sender, c.projectId, m.time);
        }
        if (sender.role == null && c.projectId != null) sender.chatted.put(c.projectId, m.time);
        return m;
    }

    void attend(User candidate, User recruiter, String projectId, long time) {
        for (Attention a : attentions) {
            if (a.candidate == candidate.id && a.recruiter == recruiter.id && a.projectId.equals(projectId)) {
                a.time = time;
                a.read = false;
                return;
            }
        }
        Attention a = new Attention();
        a.candidate = candidate.id;
        a.recruiter = recruiter.id;
        a.projectId = projectId;
        a.time = time;
        attentions.add(a);
    }

    Message message(Conversation c, String idOrRequestId) {
        for (Message m : c.messages) {
            if (m.id.equals(idOrRequestId) || m.requestId.equals(idOrRequestId)) return m;
        }
        throw BackendServer.error(Status.NOT_FOUND, "消息不存在: " + idOrRequestId);
    }

    long unread(Conversation c, long userId) {
        Member member = c.members.get(userId);
        long n = 0;
        for (Message m : c.messages) {
            if (m.sender != userId && !m.recalled && m.seq > member.readSeq && !member.deleted.contains(m.seq)) n++;
        }
        return n;
    }

    /** The messages a member sees: not recalled, not deleted by them. */
    List<Message> visible(Conversation c, long userId) {
        Member member = c.members.get(userId);
        List<Message> list = new ArrayList<>();
        for (Message m : c.messages) if (!m.recalled && !member.deleted.contains(m.seq)) list.add(m);
        return list;
    }

    RemoteMessage remoteMessage(Conversation c, Message m, long viewer) {
        long reader = m.sender == viewer ? c.other(viewer) : viewer;
        User sender = users.get(m.sender);
        return RemoteMessage.newBuilder().setId(m.id).setMessageType(m.type).setContent(m.body.toString())
                .setRequestId(m.requestId).setSendTime(m.time).setIsRead(c.members.get(reader).readSeq >= m.seq)
                .setSeqNo(m.seq).setSenderImid(sender == null ? 0 : sender.imid).setConversationId(c.id).build();
    }

    RemoteConversation remoteConversation(Conversation c, User viewer, String base) {
        User other = users.get(c.other(viewer.id));
        Member member = c.members.get(viewer.id);
        RemoteConversation.Builder b = RemoteConversation.newBuilder().setConversationId(c.id)
                .setUpdatedAt(timestamp(c.updated)).setUnreadCount(unread(c, viewer.id))
                .setProjectId(c.projectId == null ? "" : c.projectId).setOrderId("")
                .setIsTop(member.top).setIsMute(member.mute);
        boolean interview = false;
        for (Interview i : interviews.values()) interview |= c.id.equals(i.conversationId);
        b.setIsInterview(interview);
        if (other != null) {
            b.setTargetAccount(profile(other, base)).setTitle(other.title == null ? "" : other.title).setTargetRole(role(other));
        }
        List<Message> seen = visible(c, viewer.id);
        if (!seen.isEmpty()) b.setMessage(remoteMessage(c, seen.get(seen.size() - 1), viewer.id));
        return b.build();
    }
}
