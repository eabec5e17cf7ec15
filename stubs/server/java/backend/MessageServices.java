// Stands in for the backend's message services: AttentionMeService (the recruiters whose messages
// paid attention to the user), MessageOperationService (answers to invitations),
// MessageShortcutService (chat-head actions), ConversationService and ChatMessageService (the IM
// conversations and messages that ImSocket also carries), over the store.
package backend;

import app.attention.grpc.AgreeDeliverResumeProto.AgreeDeliverResumeRequest;
import app.attention.grpc.AgreeExchangeMobileProto.AgreeExchangeMobileRequest;
import app.attention.grpc.AgreeExchangeWechatProto.AgreeExchangeWechatRequest;
import app.attention.grpc.AgreeInterviewProto.AgreeInterviewRequest;
import app.attention.grpc.AttentionMeServiceGrpc;
import app.attention.grpc.ChatMessageServiceGrpc;
import app.attention.grpc.ConversationProto;
import app.attention.grpc.ConversationServiceGrpc;
import app.attention.grpc.DeliverResume;
import app.attention.grpc.InviteExchangeMobile;
import app.attention.grpc.InviteExchangeWechat;
import app.attention.grpc.ListShortcutsOperation;
import app.attention.grpc.MessageOperationServiceGrpc;
import app.attention.grpc.MessageShortcutGrpc;
import app.attention.grpc.RefuseInterviewProto.RefuseInterviewRequest;
import app.attention.grpc.RejectDeliverResumeProto.RejectDeliverResumeRequest;
import app.attention.grpc.RejectExchangeMobileProto.RejectExchangeMobileRequest;
import app.attention.grpc.RejectExchangeWechatProto.RejectExchangeWechatRequest;
import app.attention.grpc.ShortcutsProto;
import app.client.gateway.attention.grpc.GetAccountInfoProto.GetAccountInfoRequest;
import app.client.gateway.attention.grpc.GetAccountInfoProto.GetAccountInfoResponse;
import app.client.gateway.attention.grpc.GroupAttentionMeUserProjectProto.ListComplainReasonRequest;
import app.client.gateway.attention.grpc.GroupAttentionMeUserProjectProto.ListComplainReasonResponse;
import app.client.gateway.attention.grpc.MarkAttentionAsReadProto.MarkAttentionAsReadRequest;
import app.client.gateway.attention.grpc.QueryAttentionMeProto.QueryAttentionMeRequest;
import app.client.gateway.attention.grpc.QueryAttentionMeProto.QueryAttentionMeResponse;
import app.client.gateway.attention.grpc.QueryAttentionMeUserProjectProto.QueryAttentionMeUserProjectRequest;
import app.client.gateway.attention.grpc.QueryAttentionMeUserProjectProto.QueryAttentionMeUserProjectResponse;
import app.client.gateway.attention.grpc.UnreadAttentionCountProto.UnreadAttentionCountResponse;
import app.remote.grpc.proto.attention.ProjectProto.RemoteProject;
import app.user.profile.RemoteConversation;
import app.user.profile.RemoteMessageType;

import com.google.gson.JsonObject;
import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageServices {

    /** ImConfirmType ids carried in an invitation's body as imConfirmType. */
    static final int CONFIRM_RESUME = 1;
    static final int CONFIRM_MOBILE = 2;
    static final int CONFIRM_WECHAT = 3;

    private MessageServices() {
    }

    static JsonObject body(String text, String myText, String othersText) {
        JsonObject body = new JsonObject();
        if (text != null) body.addProperty("textContent", text);
        if (myText != null) body.addProperty("myText", myText);
        if (othersText != null) body.addProperty("othersText", othersText);
        return body;
    }

    static int confirmType(Store.Message m) {
        return m.body.has("imConfirmType") && m.body.get("imConfirmType").isJsonPrimitive() ? m.body.get("imConfirmType").getAsInt() : 0;
    }

    /** Posts a message made here and hands it to both members' sockets. */
    static Store.Message post(BackendServer server, Store.Conversation c, Store.User sender, RemoteMessageType type, JsonObject body) {
        Store.Message m = server.store.post(c, sender, type, body, null);
        server.im.relay(c, m, 0);
        return m;
    }

    static String wechatOf(Store.User u) {
        return u.basic != null && !u.basic.getWechat().isEmpty() ? u.basic.getWechat() : u.wxNickname;
    }

    static final class AttentionMe extends AttentionMeServiceGrpc.AttentionMeServiceImplBase {
        private final BackendServer server;
        private final Store store;

        AttentionMe(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        private List<Store.Attention> mine(long recruiter) {
            List<Store.Attention> list = new ArrayList<>();
            for (Store.Attention a : store.attentions) {
                if (a.candidate == BackendServer.user().id && (recruiter == 0 || a.recruiter == recruiter)) list.add(a);
            }
            list.sort((x, y) -> Long.compare(y.time, x.time));
            return list;
        }

        @Override
        public void queryAttentionMe(QueryAttentionMeRequest request, StreamObserver<QueryAttentionMeResponse> out) {
            server.answer(out, () -> {
                Set<Long> recruiters = new LinkedHashSet<>();
                for (Store.Attention a : mine(0)) if (store.users.containsKey(a.recruiter)) recruiters.add(a.recruiter);
                QueryAttentionMeResponse.Builder b = QueryAttentionMeResponse.newBuilder().setTotal(recruiters.size());
                for (long id : Store.page(new ArrayList<>(recruiters), request.getPage(), request.getSize())) {
                    b.addAccount(store.profile(store.users.get(id), server.httpBase()));
                    if (mine(id).stream().anyMatch(a -> !a.read)) b.addUnreadAccountId(id);
                }
                return b.build();
            });
        }

        @Override
        public void queryAttentionMeUserProject(QueryAttentionMeUserProjectRequest request, StreamObserver<QueryAttentionMeUserProjectResponse> out) {
            server.answer(out, () -> {
                List<Store.Position> list = new ArrayList<>();
                for (Store.Attention a : mine(request.getAccountId())) {
                    Store.Position p = store.positions.get(a.projectId);
                    if (p == null || (request.getOnlyUnread() && a.read)) continue;
                    if (request.getFunctionCode() != 0 && !store.inDicts(p.function, java.util.Collections.singleton(request.getFunctionCode()))) continue;
                    list.add(p);
                }
                QueryAttentionMeUserProjectResponse.Builder b = QueryAttentionMeUserProjectResponse.newBuilder().setTotal(list.size());
                for (Store.Position p : Store.page(list, request.getPage(), request.getSize())) b.addProject(store.projectInfo(p, server.httpBase()));
                return b.build();
            });
        }

        @Override
        public void groupAttentionMeUserProject(ListComplainReasonRequest request, StreamObserver<ListComplainReasonResponse> out) {
            server.answer(out, () -> {
                Set<Integer> functions = new LinkedHashSet<>();
                for (Store.Attention a : mine(request.getAccountId())) {
                    Store.Position p = store.positions.get(a.projectId);
                    if (p != null) functions.add(p.function);
                }
                ListComplainReasonResponse.Builder b = ListComplainReasonResponse.newBuilder();
                for (int code : functions) b.addFunction(store.dictItem(code));
                return b.build();
            });
        }

        /** account_id 0 marks every recruiter's attention read. */
        @Override
        public void markAttentionAsRead(MarkAttentionAsReadRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                for (Store.Attention a : mine(request.getAccountId())) a.read = true;
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void unreadAttentionCount(Empty request, StreamObserver<UnreadAttentionCountResponse> out) {
            server.answer(out, () -> {
                long n = 0;
                for (Store.Attention a : mine(0)) if (!a.read) n++;
                return UnreadAttentionCountResponse.newBuilder().setCount(n).build();
            });
        }

        @Override
        public void getAccountInfo(GetAccountInfoRequest request, StreamObserver<GetAccountInfoResponse> out) {
            server.answer(out, () -> {
                Store.User u = store.userByImid(request.getImid());
                if (u == null) throw BackendServer.error(Status.NOT_FOUND, "用户不存在: " + request.getImid());
                return GetAccountInfoResponse.newBuilder().setAccount(store.profile(u, server.httpBase())).build();
            });
        }
    }

    static final class MessageOperation extends MessageOperationServiceGrpc.MessageOperationServiceImplBase {
        private final BackendServer server;
        private final Store store;

        MessageOperation(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** The other member's invitation request_id, of one of types, still waiting; answered here. */
        private Store.Message invitation(String conversationId, String requestId, int confirm, RemoteMessageType... types) {
            Store.User me = BackendServer.user();
            Store.Message m = store.message(store.conversation(conversationId, me), requestId);
            boolean typed = confirm != 0 && m.type == RemoteMessageType.SIMPLE_CONFIRM && confirmType(m) == confirm;
            for (RemoteMessageType t : types) typed |= m.type == t;
            if (!typed || m.sender == me.id || m.recalled) throw BackendServer.error(Status.INVALID_ARGUMENT, "不是可回应的邀请");
            if (m.confirmStatus != 0) throw BackendServer.error(Status.FAILED_PRECONDITION, "该邀请已处理");
            return m;
        }

        private Empty reply(String conversationId, Store.Message invitation, boolean agreed, RemoteMessageType type, JsonObject body) {
            invitation.confirmStatus = agreed ? 1 : 2;
            body.addProperty("referenceId", invitation.body.has("referenceId") ? invitation.body.get("referenceId").getAsString() : invitation.requestId);
            post(server, store.conversation(conversationId, BackendServer.user()), BackendServer.user(), type, body);
            return Empty.getDefaultInstance();
        }

        private Empty interview(String conversationId, String requestId, boolean agreed) {
            // the chat's head answers with the interview's id, a card with its invitation's request_id: the latest invitation
            for (Store.Interview i : store.interviews.values()) {
                if (conversationId.equals(i.conversationId) && String.valueOf(i.id).equals(requestId)) {
                    for (Store.Message m : store.conversation(conversationId, BackendServer.user()).messages) {
                        if (m.type == RemoteMessageType.INVITE_INTERVIEW) requestId = m.requestId;
                    }
                }
            }
            Store.Message m = invitation(conversationId, requestId, 0, RemoteMessageType.INVITE_INTERVIEW);
            for (Store.Interview i : store.interviews.values()) {
                if (conversationId.equals(i.conversationId) && i.status == 1) i.status = agreed ? 2 : 3;
            }
            return reply(conversationId, m, agreed, agreed ? RemoteMessageType.AGREE_INTERVIEW : RemoteMessageType.REJECT_INTERVIEW,
                    body(agreed ? "接受了面试邀请" : "拒绝了面试邀请", null, null));
        }

        @Override
        public void agreeInterview(AgreeInterviewRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> interview(request.getConversationId(), request.getRequestId(), true));
        }

        @Override
        public void refuseInterview(RefuseInterviewRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> interview(request.getConversationId(), request.getRequestId(), false));
        }

        private Empty resume(String conversationId, String requestId, boolean agreed) {
            Store.Message m = invitation(conversationId, requestId, CONFIRM_RESUME, RemoteMessageType.INVITE_DELIVER_RESUME);
            Store.User me = BackendServer.user();
            Store.Conversation c = store.conversation(conversationId, me);
            if (agreed) {
                if (me.basic == null) throw BackendServer.error(Status.FAILED_PRECONDITION, "请先完善简历");
                if (c.projectId != null) me.delivered.put(c.projectId, System.currentTimeMillis());
            }
            return reply(conversationId, m, agreed, agreed ? RemoteMessageType.AGREE_DELIVER_RESUME : RemoteMessageType.REJECT_DELIVER_RESUME,
                    body(agreed ? "同意投递简历" : "拒绝投递简历", null, null));
        }

        @Override
        public void agreeDeliverResume(AgreeDeliverResumeRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> resume(request.getConversationId(), request.getRequestId(), true));
        }

        @Override
        public void rejectDeliverResume(RejectDeliverResumeRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> resume(request.getConversationId(), request.getRequestId(), false));
        }

        /** Agreeing shows each side the other's number (or WeChat id). */
        private Empty exchange(String conversationId, String requestId, int confirm, boolean agreed) {
            Store.Message m = invitation(conversationId, requestId, confirm);
            Store.User me = BackendServer.user();
            Store.User other = store.users.get(store.conversation(conversationId, me).other(me.id));
            String what = confirm == CONFIRM_MOBILE ? "手机号" : "微信号";
            if (!agreed) return reply(conversationId, m, false, RemoteMessageType.TIP, body("拒绝交换" + what, "你已拒绝交换" + what, "对方拒绝交换" + what));
            String mine = confirm == CONFIRM_MOBILE ? me.mobile : wechatOf(me);
            String theirs = other == null ? "" : confirm == CONFIRM_MOBILE ? other.mobile : wechatOf(other);
            if (mine == null || mine.isEmpty()) throw BackendServer.error(Status.FAILED_PRECONDITION, "请先填写" + what);
            return reply(conversationId, m, true, RemoteMessageType.TIP,
                    body("交换" + what, "对方的" + what + "：" + theirs, "对方的" + what + "：" + mine));
        }

        @Override
        public void agreeExchangeMobile(AgreeExchangeMobileRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> exchange(request.getConversationId(), request.getRequestId(), CONFIRM_MOBILE, true));
        }

        @Override
        public void rejectExchangeMobile(RejectExchangeMobileRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> exchange(request.getConversationId(), request.getRequestId(), CONFIRM_MOBILE, false));
        }

        @Override
        public void agreeExchangeWechat(AgreeExchangeWechatRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> exchange(request.getConversationId(), request.getRequestId(), CONFIRM_WECHAT, true));
        }

        @Override
        public void rejectExchangeWechat(RejectExchangeWechatRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> exchange(request.getConversationId(), request.getRequestId(), CONFIRM_WECHAT, false));
        }
    }

    static final class MessageShortcut extends MessageShortcutGrpc.ImplBase {
        private final BackendServer server;
        private final Store store;

        MessageShortcut(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** The state of an exchange in a conversation: 0 none, 1 agreed, 2 waiting for an answer. */
        private int exchangeState(Store.Conversation c, int confirm) {
            int state = 0;
            for (Store.Message m : c.messages) {
                if (m.recalled || m.type != RemoteMessageType.SIMPLE_CONFIRM || confirmType(m) != confirm) continue;
                if (m.confirmStatus == 1) return 1;
                if (m.confirmStatus == 0) state = 2;
            }
            return state;
        }

        /** The seed's actions less those already done in this conversation. */
        @Override
        public void listShortcutsOperation(ListShortcutsOperation.Request request, StreamObserver<ListShortcutsOperation.Response> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                ListShortcutsOperation.Response.Builder b = ListShortcutsOperation.Response.newBuilder();
                for (Store.Shortcut s : store.seed.shortcuts) {
                    if ("DELIVER_RESUME".equals(s.action) && (me.role != null || c.projectId == null || me.delivered.containsKey(c.projectId))) continue;
                    if ("EXCHANGE_MOBILE".equals(s.action) && exchangeState(c, CONFIRM_MOBILE) == 1) continue;
                    if ("EXCHANGE_WECHAT".equals(s.action) && exchangeState(c, CONFIRM_WECHAT) == 1) continue;
                    String link = s.link.replace("{conversationId}", c.id).replace("{projectId}", c.projectId == null ? "" : c.projectId);
                    b.addShortcut(ShortcutsProto.ShortcutInfo.newBuilder().setTitle(s.title).setLink(link).build());
                }
                return b.build();
            });
        }

        private Empty invite(String conversationId, int confirm, String text) {
            Store.User me = BackendServer.user();
            Store.Conversation c = store.conversation(conversationId, me);
            int state = exchangeState(c, confirm);
            if (state == 1) throw BackendServer.error(Status.ALREADY_EXISTS, "已交换过");
            if (state == 2) throw BackendServer.error(Status.FAILED_PRECONDITION, "已发送邀请，请等待对方回应");
            if (confirm == CONFIRM_WECHAT && wechatOf(me).isEmpty()) throw BackendServer.error(Status.FAILED_PRECONDITION, "请先填写微信号");
            JsonObject body = body(text, null, null);
            body.addProperty("imConfirmType", confirm);
            post(server, c, me, RemoteMessageType.SIMPLE_CONFIRM, body);
            return Empty.getDefaultInstance();
        }

        @Override
        public void inviteExchangeMobile(InviteExchangeMobile.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> invite(request.getConversationId(), CONFIRM_MOBILE, "我想要和您交换联系方式，您是否同意"));
        }

        @Override
        public void inviteExchangeWechat(InviteExchangeWechat.Request request, StreamObserver<Empty> out) {
            server.answer(out, () -> invite(request.getConversationId(), CONFIRM_WECHAT, "我想要和您交换微信，您是否同意"));
        }

        /** Sends the caller's resume for the project (the conversation's when none is given). */
        @Override
        public void deliverResume(DeliverResume.DictListResponse request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                String projectId = request.getProjectId().isEmpty() ? c.projectId : request.getProjectId();
                Store.Position p = store.position(projectId == null ? "" : projectId);
                if (me.basic == null) throw BackendServer.error(Status.FAILED_PRECONDITION, "请先完善简历");
                if (me.delivered.containsKey(p.id)) throw BackendServer.error(Status.ALREADY_EXISTS, "已投递过该职位");
                me.delivered.put(p.id, System.currentTimeMillis());
                JsonObject body = body("投递了简历：" + p.title, "简历已投递：" + p.title, "对方向您投递了简历：" + p.title);
                body.addProperty("referenceId", p.id);
                post(server, c, me, RemoteMessageType.TIP, body);
                return Empty.getDefaultInstance();
            });
        }
    }

    static final class Conversation extends ConversationServiceGrpc.ConversationServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Conversation(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** Pinned first, then the latest. */
        @Override
        public void listConversation(ConversationProto.ListConversationRequest request, StreamObserver<ConversationProto.ListConversationResponse> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                List<Store.Conversation> list = new ArrayList<>();
                for (Store.Conversation c : store.conversations.values()) {
                    if ((c.a == me.id || c.b == me.id) && !c.members.get(me.id).hidden) list.add(c);
                }
                list.sort((x, y) -> {
                    boolean tx = x.members.get(me.id).top, ty = y.members.get(me.id).top;
                    return tx != ty ? (tx ? -1 : 1) : Long.compare(y.updated, x.updated);
                });
                ConversationProto.ListConversationResponse.Builder b = ConversationProto.ListConversationResponse.newBuilder().setTotal(list.size());
                for (Store.Conversation c : Store.page(list, request.getPage(), request.getSize())) b.addConversation(store.remoteConversation(c, me, server.httpBase()));
                return b.build();
            });
        }

        @Override
        public void getConversation(ConversationProto.GetConversationRequest request, StreamObserver<RemoteConversation> out) {
            server.answer(out, () -> store.remoteConversation(store.conversation(request.getConversationId(), BackendServer.user()),
                    BackendServer.user(), server.httpBase()));
        }

        /**
         * The conversation of the caller and the project's contact (or the user given by account_id or
         * imid): a new one opens with the project and the caller's greeting, a known one switches to
         * the project when it differs.
         */
        @Override
        public void createConversation(ConversationProto.CreateConversationRequest request, StreamObserver<RemoteConversation> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Position p = request.getProjectId().isEmpty() ? null : store.position(request.getProjectId());
                Store.User other = request.getAccountId() != 0 ? store.users.get(request.getAccountId())
                        : request.getImid() != 0 ? store.userByImid(request.getImid()) : p == null ? null : store.users.get(p.recruiter);
                if (other == null) throw BackendServer.error(Status.NOT_FOUND, "联系人不存在");
                if ((me.role == null) == (other.role == null)) throw BackendServer.error(Status.FAILED_PRECONDITION, "只能与招聘方沟通");
                Store.User candidate = me.role == null ? me : other;
                Store.User recruiter = me.role == null ? other : me;
                boolean fresh = true;
                for (Store.Conversation c : store.conversations.values()) {
                    fresh &= !((c.a == candidate.id && c.b == recruiter.id) || (c.a == recruiter.id && c.b == candidate.id));
                }
                Store.Conversation c = store.conversationOf(candidate, recruiter, p == null ? null : p.id);
                if (p != null && (fresh || !p.id.equals(c.projectId))) {
                    c.projectId = p.id;
                    JsonObject body = body(p.title, null, null);
                    body.addProperty("referenceId", p.id);
                    post(server, c, me, fresh ? RemoteMessageType.NEW_DISCUSS_PROJECT : RemoteMessageType.SWITCH_DISCUSS_PROJECT, body);
                    if (fresh && me.greetOpened && !me.greetContent.isEmpty()) post(server, c, me, RemoteMessageType.TEXT, body(me.greetContent, null, null));
                }
                c.members.get(me.id).hidden = false;
                return store.remoteConversation(c, me, server.httpBase());
            });
        }

        /** Hides it from the caller's list until the next message; project_id also leaves the chatted list. */
        @Override
        public void deleteConversation(ConversationProto.DeleteConversationRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                Store.Member member = c.members.get(me.id);
                member.hidden = true;
                member.readSeq = c.seq;
                if (!request.getProjectId().isEmpty()) me.chatted.remove(request.getProjectId());
                return Empty.getDefaultInstance();
            });
        }

        /** Read up to seq_no (0: all); the other member gets a read receipt. */
        @Override
        public void markConversationRead(ConversationProto.MarkConversationReadRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                long seq = request.getSeqNo() > 0 ? Math.min(request.getSeqNo(), c.seq) : c.seq;
                server.im.read(c, me, seq);
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void pinConversation(ConversationProto.SwitchConversationRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                store.conversation(request.getConversationId(), BackendServer.user()).members.get(BackendServer.user().id).top = request.getOn();
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void muteConversation(ConversationProto.SwitchConversationRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                store.conversation(request.getConversationId(), BackendServer.user()).members.get(BackendServer.user().id).mute = request.getOn();
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void unreadCount(Empty request, StreamObserver<ConversationProto.UnreadCountResponse> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                ConversationProto.UnreadCountResponse.Builder b = ConversationProto.UnreadCountResponse.newBuilder();
                long total = 0;
                for (Map.Entry<String, Long> e : unread(store, me).entrySet()) {
                    b.addUnread(ConversationProto.ConversationUnread.newBuilder().setConversationId(e.getKey()).setUnreadCount(e.getValue()));
                    if (!store.conversations.get(e.getKey()).members.get(me.id).mute) total += e.getValue();
                }
                return b.setTotal(total).build();
            });
        }

        static Map<String, Long> unread(Store store, Store.User me) {
            Map<String, Long> map = new LinkedHashMap<>();
            for (Store.Conversation c : store.conversations.values()) if (c.a == me.id || c.b == me.id) map.put(c.id, store.unread(c, me.id));
            return map;
        }

        @Override
        public void getConversationProject(ConversationProto.GetConversationProjectRequest request, StreamObserver<RemoteProject> out) {
            server.answer(out, () -> remoteProject(store, store.position(request.getProjectId())));
        }

        static RemoteProject remoteProject(Store store, Store.Position p) {
            Store.Org org = store.orgs.get(p.orgId);
            String salary = p.salaryMin / 1000 + "-" + p.salaryMax / 1000 + "K" + (p.salaryMonths > 12 ? "·" + p.salaryMonths + "薪" : "");
            String years = p.yearsMin == 0 && p.yearsMax == 0 ? "经验不限" : p.yearsMax == 0 ? p.yearsMin + "年以上" : p.yearsMin + "-" + p.yearsMax + "年";
            return RemoteProject.newBuilder().setProjectId(p.id).setProjectName(p.title).setProjectSalaryText(salary)
                    .setCompanyName(org == null ? "" : org.name).setFinancing(org == null ? 0 : org.financing)
                    .setFirstLabel(p.areas.isEmpty() ? "" : store.location(p.areas.get(0)).getName()).setSecondLabel(years)
                    .setThirdLabel(store.dictItem(p.degree).getName()).build();
        }
    }

    static final class ChatMessage extends ChatMessageServiceGrpc.ChatMessageServiceImplBase {
        private final BackendServer server;
        private final Store store;

        ChatMessage(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** limit messages before seq_no (0: the latest) or after it, oldest first. */
        @Override
        public void listMessage(ConversationProto.ListMessageRequest request, StreamObserver<ConversationProto.ListMessageResponse> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                int limit = request.getLimit() > 0 ? request.getLimit() : 20;
                List<Store.Message> list = new ArrayList<>();
                for (Store.Message m : store.visible(c, me.id)) {
                    boolean newer = request.getDirection() == ConversationProto.MessageDirection.MDE_NEWER;
                    if (newer ? m.seq > request.getSeqNo() : request.getSeqNo() == 0 || m.seq < request.getSeqNo()) list.add(m);
                }
                if (request.getDirection() == ConversationProto.MessageDirection.MDE_NEWER) {
                    list = list.subList(0, Math.min(limit, list.size()));
                } else {
                    list = list.subList(Math.max(0, list.size() - limit), list.size());
                }
                ConversationProto.ListMessageResponse.Builder b = ConversationProto.ListMessageResponse.newBuilder();
                for (Store.Message m : list) b.addMessage(store.remoteMessage(c, m, me.id));
                return b.build();
            });
        }

        @Override
        public void deleteMessage(ConversationProto.MessageIdRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                c.members.get(me.id).deleted.add(store.message(c, request.getMessageId()).seq);
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void recallMessage(ConversationProto.MessageIdRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.User me = BackendServer.user();
                Store.Conversation c = store.conversation(request.getConversationId(), me);
                server.im.recall(c, store.message(c, request.getMessageId()), me, 0);
                return Empty.getDefaultInstance();
            });
        }
    }
}
