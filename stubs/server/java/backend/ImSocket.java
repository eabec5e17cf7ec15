// Stands in for the backend's IM WebSocket (ws://host:port/chat), speaking the JSON frames of
// message/util/ImSocket.kt and data/domain/message/socket/*: login with the IM token (0), logout (1),
// read receipts (2), heartbeat (4), receive acks (7), chat messages (0x01000000) acked to the
// sender and relayed to the other member, recall (0x01000001), unread counts (0x03000005), and
// read receipts pushed to the sender (0x03000004). Errors go back as method 3.
package backend;

import app.user.profile.RemoteMessageType;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class ImSocket extends WebSocketListener {

    static final int LOGIN = 0;
    static final int LOGOUT = 1;
    static final int SEND_SUCCESS = 2;
    static final int ERROR = 3;
    static final int HEARTBEAT = 4;
    static final int RECEIVE_ACK = 7;
    static final int CHAT = 0x01000000;
    static final int CANCEL = 0x01000001;
    static final int ACCOUNT_INVALID = 0x03000001;
    static final int ACCOUNT_LOGOUT = 0x02000004;
    static final int UNREAD = 0x03000004;
    static final int COVER_COUNT = 0x03000005;

    private final BackendServer server;
    private final Store store;
    /** open sockets -> the user logged in on them (0 before login) */
    private final Map<WebSocket, Long> sockets = new ConcurrentHashMap<>();
    /** logged-in sockets -> the IM token they logged in with */
    private final Map<WebSocket, String> imTokens = new ConcurrentHashMap<>();

    ImSocket(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
        sockets.put(socket, 0L);
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        sockets.remove(socket);
        imTokens.remove(socket);
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        sockets.remove(socket);
        imTokens.remove(socket);
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject frame;
        try {
            frame = new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            socket.send(error(null, "无法解析的消息", 0).toString());
            return;
        }
        String requestId = string(frame, "requestId");
        synchronized (store) {
            try {
                handle(socket, frame, frame.has("method") ? frame.get("method").getAsInt() : -1, requestId);
            } catch (StatusRuntimeException e) {
                socket.send(error(requestId, e.getStatus().getDescription(), e.getStatus().getCode().value()).toString());
            } catch (RuntimeException e) {
                socket.send(error(requestId, "无法处理的消息: " + e, 0).toString());
            }
        }
    }

    private void handle(WebSocket socket, JsonObject frame, int method, String requestId) {
        JsonObject body = frame.has("body") && frame.get("body").isJsonObject() ? frame.getAsJsonObject("body") : new JsonObject();
        if (method == HEARTBEAT) {
            socket.send(envelope(HEARTBEAT, null, sourceUid(frame)).toString());
            return;
        }
        if (method == LOGIN) {
            Store.User user = store.userByImToken(string(body, "accessToken"));
            if (user == null || (sourceUid(frame) != 0 && sourceUid(frame) != user.imid)) {
                socket.send(error(requestId, "账号失效", ACCOUNT_INVALID).toString());
                socket.close(1000, "account invalid");
                return;
            }
            // the account's other sessions are told that it logged in elsewhere, and closed
            JsonObject offline = envelope(ACCOUNT_LOGOUT, null, user.imid);
            JsonObject notice = new JsonObject();
            notice.addProperty("offlineMsg", "账号已在其他设备登录");
            offline.add("body", notice);
            sockets.remove(socket);
            send(user.id, offline);
            close(user);
            sockets.put(socket, user.id);
            imTokens.put(socket, string(body, "accessToken"));
            server.log.accept("IM login: user " + user.id + " (imid " + user.imid + ")");
            socket.send(ack(requestId, user, LOGIN, null).toString());
            return;
        }
        Store.User user = store.users.get(sockets.getOrDefault(socket, 0L));
        if (user == null) {
            socket.send(error(requestId, "账号失效", ACCOUNT_INVALID).toString());
            return;
        }
        switch (method) {
            case LOGOUT:
                sockets.remove(socket);
                socket.close(1000, "logout");
                break;
            case RECEIVE_ACK:
                break;
            case SEND_SUCCESS: {
                String id = body.has("requestId") ? string(body, "requestId") : requestId;
                Store.Conversation c = conversationOf(user, id);
                Store.Message m = store.message(c, id);
                read(c, user, m.seq);
                socket.send(ack(requestId, user, SEND_SUCCESS, null).toString());
                break;
            }
            case CHAT: {
                String chatId = frame.has("targetGids") && frame.getAsJsonArray("targetGids").size() > 0
                        ? frame.getAsJsonArray("targetGids").get(0).getAsString() : string(body, "chatId");
                Store.Conversation c = store.conversation(chatId == null ? "" : chatId, user);
                RemoteMessageType type = type(frame.has("messageType") ? frame.get("messageType") : body.get("messageType"));
                if (type == RemoteMessageType.INVITE_INTERVIEW && user.role != null && !body.has("referenceId")) {
                    body.addProperty("referenceId", interview(c, user).projectId);
                }
                Store.Message m = store.post(c, user, type, body.deepCopy(), requestId);
                socket.send(ack(m.requestId, user, CHAT, m).toString());
                relay(c, m, user.id);
                break;
            }
            case CANCEL: {
                String id = body.has("requestId") ? string(body, "requestId") : requestId;
                Store.Conversation c = conversationOf(user, id);
                recall(c, store.message(c, id), user, user.id);
                socket.send(ack(requestId, user, CANCEL, null).toString());
                break;
            }
            case COVER_COUNT: {
                JsonArray counts = new JsonArray();
                for (Map.Entry<String, Long> e : MessageServices.Conversation.unread(store, user).entrySet()) {
                    JsonObject count = new JsonObject();
                    count.addProperty("chatId", e.getKey());
                    count.addProperty("unreadCount", e.getValue());
                    counts.add(count);
                }
                JsonObject reply = envelope(COVER_COUNT, requestId, user.imid);
                JsonObject wrapper = new JsonObject();
                wrapper.add("unReadCountArr", counts);
                reply.add("body", wrapper);
                socket.send(reply.toString());
                break;
            }
            default:
                throw BackendServer.error(Status.UNIMPLEMENTED, "不支持的消息: " + method);
        }
    }

    /** The user's conversation that holds the message requestId. */
    private Store.Conversation conversationOf(Store.User user, String requestId) {
        for (Store.Conversation c : store.conversations.values()) {
            if (c.a != user.id && c.b != user.id) continue;
            for (Store.Message m : c.messages) if (m.requestId.equals(requestId) || m.id.equals(requestId)) return c;
        }
        throw BackendServer.error(Status.NOT_FOUND, "消息不存在: " + requestId);
    }

    /** A recruiter's interview invitation (the message references its project): tomorrow 10:00 at the company, the recruiter's mobile. */
    private Store.Interview interview(Store.Conversation c, Store.User recruiter) {
        Store.Interview i = new Store.Interview();
        i.id = store.nextId();
        i.projectId = c.projectId == null ? "" : c.projectId;
        i.candidate = c.other(recruiter.id);
        i.recruiter = recruiter.id;
        i.time = LocalDate.now().plusDays(1).atTime(LocalTime.of(10, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Store.Org org = recruiter.orgId == null ? null : store.orgs.get(recruiter.orgId);
        i.address = org == null || org.address == null ? "" : org.address;
        i.mobile = recruiter.mobile == null ? "" : recruiter.mobile;
        i.status = 1;
        i.conversationId = c.id;
        store.interviews.put(i.id, i);
        return i;
    }

    static RemoteMessageType type(JsonElement e) {
        if (e == null || e.isJsonNull()) return RemoteMessageType.TEXT;
        try {
            RemoteMessageType t = e.getAsJsonPrimitive().isNumber() ? RemoteMessageType.forNumber(e.getAsInt()) : RemoteMessageType.valueOf(e.getAsString());
            if (t != null && t != RemoteMessageType.UNKNOWN && t != RemoteMessageType.CANCELMSG) return t;
        } catch (IllegalArgumentException ignored) {
            // falls through
        }
        throw BackendServer.error(Status.INVALID_ARGUMENT, "未知消息类型: " + e);
    }

    // ---- pushes, also used by the gRPC services ----

    /** Hands a message to the sockets of the conversation's members, except skipUser's. */
    void relay(Store.Conversation c, Store.Message m, long skipUser) {
        Store.User sender = store.users.get(m.sender);
        JsonObject frame = envelope(CHAT, m.requestId, sender == null ? 0 : sender.imid);
        frame.addProperty("ver", 2);
        frame.addProperty("time", m.time);
        frame.addProperty("seqNo", m.seq);
        frame.addProperty("messageType", m.type.name());
        JsonArray gids = new JsonArray();
        gids.add(c.id);
        frame.add("targetGids", gids);
        frame.addProperty("memberCount", c.members.size());
        frame.add("body", m.body);
        for (long member : new long[] {c.a, c.b}) if (member != skipUser) send(member, frame);
    }

    /** reader has read up to seq; the other member is told. */
    void read(Store.Conversation c, Store.User reader, long seq) {
        Store.Member member = c.members.get(reader.id);
        long before = member.readSeq;
        member.readSeq = Math.max(before, seq);
        JsonObject frame = envelope(UNREAD, null, reader.imid);
        JsonObject body = new JsonObject();
        body.addProperty("chatId", c.id);
        body.addProperty("imid", reader.imid);
        body.addProperty("seqNo", member.readSeq);
        body.addProperty("initSeqNo", before);
        frame.add("body", body);
        JsonArray gids = new JsonArray();
        gids.add(c.id);
        frame.add("targetGids", gids);
        send(c.other(reader.id), frame);
    }

    /** Only the sender recalls; the members' sockets (but skipUser's) get the cancel. */
    void recall(Store.Conversation c, Store.Message m, Store.User by, long skipUser) {
        if (m.sender != by.id) throw BackendServer.error(Status.PERMISSION_DENIED, "只能撤回自己的消息");
        if (m.recalled) throw BackendServer.error(Status.FAILED_PRECONDITION, "消息已撤回");
        m.recalled = true;
        JsonObject frame = envelope(CANCEL, null, by.imid);
        JsonObject body = new JsonObject();
        body.addProperty("requestId", m.requestId);
        frame.add("body", body);
        JsonArray gids = new JsonArray();
        gids.add(c.id);
        frame.add("targetGids", gids);
        for (long member : new long[] {c.a, c.b}) if (member != skipUser) send(member, frame);
    }

    /** Ends the user's IM sessions (logout, account removal, a login elsewhere). */
    void close(Store.User user) {
        List<WebSocket> theirs = new ArrayList<>();
        sockets.forEach((socket, id) -> {
            if (id == user.id) theirs.add(socket);
        });
        for (WebSocket socket : theirs) {
            sockets.remove(socket);
            socket.close(1000, "logged out");
        }
    }

    /** Ends the IM session logged in with imToken (its app token's logout). */
    void close(String imToken) {
        imTokens.forEach((socket, token) -> {
            if (token.equals(imToken) && sockets.remove(socket) != null) socket.close(1000, "logged out");
        });
    }

    private void send(long userId, JsonObject frame) {
        String text = frame.toString();
        sockets.forEach((socket, id) -> {
            if (id == userId) socket.send(text);
        });
    }

    // ---- frames ----

    private static long sourceUid(JsonObject frame) {
        return frame.has("sourceUid") && !frame.get("sourceUid").isJsonNull() ? frame.get("sourceUid").getAsLong() : 0;
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject envelope(int method, String requestId, long sourceUid) {
        JsonObject frame = new JsonObject();
        frame.addProperty("method", method);
        frame.addProperty("ver", 2);
        frame.addProperty("time", System.currentTimeMillis());
        if (requestId != null) frame.addProperty("requestId", requestId);
        frame.addProperty("sourceUid", sourceUid);
        return frame;
    }

    /** MESSAGE_SEND_SUCCESS for requestId: a RegistSuccess body; for a chat message its seq and time. */
    private static JsonObject ack(String requestId, Store.User user, int ackedMethod, Store.Message m) {
        JsonObject frame = envelope(SEND_SUCCESS, requestId, user.imid);
        JsonObject body = new JsonObject();
        body.addProperty("requestId", requestId);
        body.addProperty("method", ackedMethod);
        long time = m == null ? System.currentTimeMillis() : m.time;
        body.addProperty("mid", time);
        body.addProperty("sendTime", String.valueOf(time));
        if (m != null) {
            body.addProperty("seqNo", m.seq);
            body.addProperty("memberCount", 2);
            frame.addProperty("seqNo", m.seq);
        }
        frame.add("body", body);
        return frame;
    }

    private static JsonObject error(String requestId, String message, int code) {
        JsonObject frame = envelope(ERROR, requestId, 0);
        JsonObject body = new JsonObject();
        body.addProperty("requestId", requestId);
        body.addProperty("errMsg", message);
        body.addProperty("errCode", code);
        body.addProperty("sentTime", System.currentTimeMillis());
        frame.add("body", body);
        return frame;
    }
}
