package com.veldevik.candidate.ui.chat;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppContextHolder;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.model2.UserProfile;
import com.veldevik.candidate.message.util.ImSocket;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback;
import com.veldevik.candidate.ui.TestBackend;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.position.JobsBackend;

import org.robolectric.RuntimeEnvironment;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.GetMe.GetMeResponse;
import app.auth.grpc.AuthServiceGrpc;
import app.auth.grpc.MobileLoginMessages.MobileLoginRequest;
import app.auth.grpc.SmsCodeMessages.SendSmsCodeRequest;
import app.auth.grpc.SmsCodeMessages.SmsCodeScene;
import app.auth.grpc.SmsCodeServiceGrpc;
import backend.BackendServer;

import com.google.protobuf.Empty;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.IntPredicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The IM side of the backend stand-in shared by the app's tests (com.veldevik.candidate.ui.TestBackend,
 * through JobsBackend): a candidate logged in through the app's AccountService with the IM started
 * as the splash screen starts it, and recruiters of the seed (13900000001-5) who log in over gRPC
 * and talk over their own IM WebSocket, in the frames message/util/ImSocket.kt speaks.
 */
final class ImBackend {
    static final int ACK = 2;
    static final int HEARTBEAT = 4;
    static final int CHAT = 0x01000000;
    static final int CANCEL = 0x01000001;
    static final int UNREAD = 0x03000004;

    private ImBackend() {
    }

    private static BackendServer server() {
        return TestBackend.start().server;
    }

    private static List<String> log() {
        return TestBackend.start().log;
    }

    private static String smsCode(String mobile) {
        return TestBackend.start().smsCode(mobile);
    }

    /**
     * Logs the candidate mobile in and starts the IM with the profile, as the splash screen does;
     * returns once the socket has logged in.
     */
    static UserProfile logIn(String mobile) {
        // repos built anew for this test's application (the tokens they keep are stored with it)
        AppContextHolder.INSTANCE.clear();
        Api.INSTANCE.clear();
        JobsBackend.logIn(mobile);
        UserProfile profile = Api.INSTANCE.getAuth().getUserProfile().blockingFirst();
        Application app = RuntimeEnvironment.getApplication();
        // no chat open yet (the IM state lives on from earlier tests of this run)
        ImSocket.INSTANCE.setCurrentChatId("");
        ImSocket.INSTANCE.setImMessageCallBack(null);
        ImSocket.INSTANCE.init(app, AppManager2.INSTANCE.getImParams(profile));
        // the splash screen then reads the conversations (kept in the local store)
        Api.INSTANCE.getIm().getConversations().blockingFirst();
        String line = "(imid " + profile.getSequence() + ")";
        try {
            JobsBackend.waitUntil("the IM login of " + mobile, () -> log().stream().anyMatch(l -> l.startsWith("IM login") && l.contains(line)));
        } catch (AssertionError e) {
            System.out.println("backend: " + log());
            throw e;
        }
        return profile;
    }

    /**
     * Logs the app token out as the app's logout does (unless that has already done it).
     */
    static void logOut(String token) {
        ManagedChannel channel = NettyChannelBuilder.forAddress("127.0.0.1", server().grpcPort()).usePlaintext().build();
        Metadata headers = new Metadata();
        headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), token);
        try {
            AuthServiceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers)).logout(Empty.getDefaultInstance());
        } catch (StatusRuntimeException e) {
            if (e.getStatus().getCode() != Status.Code.UNAUTHENTICATED) throw e;
        } finally {
            channel.shutdownNow();
        }
    }

    /**
     * Recruiter of the seed with mobile, logged in and connected to the IM.
     */
    static Recruiter recruiter(String mobile) {
        return new Recruiter(mobile);
    }

    /**
     * The list of the page of class page in main's 消息 tab, once its row count passes rows.
     */
    static RecyclerView messageTabList(String what, MainActivity main, Class<? extends Fragment> page, IntPredicate rows) {
        RecyclerView[] list = new RecyclerView[1];
        JobsBackend.waitUntil(what, () -> {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainTab.MESSAGE.getTag());
            if (tab == null) return false;
            for (Fragment shown : tab.getChildFragmentManager().getFragments()) {
                if (page.isInstance(shown) && shown.getView() != null) {
                    list[0] = findList(shown.getView());
                }
            }
            return list[0] != null && list[0].getAdapter() != null && rows.test(list[0].getAdapter().getItemCount());
        });
        return list[0];
    }

    /**
     * The first RecyclerView under view.
     */
    static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /**
     * The cells of a list of the app's list delegates.
     */
    @SuppressWarnings("unchecked")
    static <I extends Cell> List<I> cells(RecyclerView list) {
        return ((ItemBindingCallback<I, ?>) list.getAdapter()).getItems();
    }

    static final class Recruiter {
        final long id;
        final long imid;
        final String name;
        final List<JsonObject> frames = new CopyOnWriteArrayList<>();
        private final WebSocket socket;

        private Recruiter(String mobile) {
            ManagedChannel channel = NettyChannelBuilder.forAddress("127.0.0.1", server().grpcPort()).usePlaintext().build();
            GetMeResponse me;
            try {
                SmsCodeServiceGrpc.newBlockingStub(channel).sendSmsCode(SendSmsCodeRequest.newBuilder().setMobile(mobile)
                        .setScene(SmsCodeScene.SCE_LOGIN).build());
                String token = AuthServiceGrpc.newBlockingStub(channel).mobileLogin(MobileLoginRequest.newBuilder()
                        .setMobile(mobile).setCode(smsCode(mobile)).build()).getToken();
                Metadata headers = new Metadata();
                headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), token);
                me = AccountServiceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
                        .getMe(Empty.getDefaultInstance());
            } finally {
                channel.shutdownNow();
            }
            id = me.getId();
            imid = me.getImid();
            name = me.getName();
            socket = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + server().httpPort() + "/chat").build(),
                    new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket webSocket, String text) {
                            frames.add(new JsonParser().parse(text).getAsJsonObject());
                        }
                    });
            JsonObject body = new JsonObject();
            body.addProperty("accessToken", me.getImToken());
            String login = send(0, null, body);
            JobsBackend.waitUntil("the IM login of " + mobile, () -> frame(ACK, login) != null);
        }

        /**
         * Sends a frame of method (in conversation chatId when given); returns its request id.
         */
        String send(int method, String chatId, JsonObject body) {
            String requestId = UUID.randomUUID().toString();
            JsonObject frame = new JsonObject();
            frame.addProperty("method", method);
            frame.addProperty("ver", 2);
            frame.addProperty("requestId", requestId);
            frame.addProperty("sourceUid", imid);
            if (chatId != null) {
                JsonArray gids = new JsonArray();
                gids.add(chatId);
                frame.add("targetGids", gids);
                frame.addProperty("messageType", body.has("messageType") ? body.remove("messageType").getAsString() : "TEXT");
            }
            frame.add("body", body);
            socket.send(frame.toString());
            return requestId;
        }

        /**
         * Says text in conversation chatId; returns the message's request id once the server took it.
         */
        String say(String chatId, String text) {
            JsonObject body = new JsonObject();
            body.addProperty("textContent", text);
            String requestId = send(CHAT, chatId, body);
            JobsBackend.waitUntil("the server to take " + text, () -> frame(ACK, requestId) != null);
            return requestId;
        }

        /**
         * Invites the candidate of conversation chatId to an interview, which the server arranges.
         */
        void invite(String chatId) {
            JsonObject body = new JsonObject();
            body.addProperty("messageType", "INVITE_INTERVIEW");
            body.addProperty("textContent", "邀请您参加面试");
            String requestId = send(CHAT, chatId, body);
            JobsBackend.waitUntil("the server to take the invitation", () -> frame(ACK, requestId) != null);
        }

        /**
         * Marks the message requestId (and those before it) read.
         */
        void read(String requestId) {
            JsonObject body = new JsonObject();
            body.addProperty("requestId", requestId);
            send(ACK, null, body);
        }

        /**
         * Recalls the recruiter's message requestId.
         */
        void recall(String requestId) {
            JsonObject body = new JsonObject();
            body.addProperty("requestId", requestId);
            String cancel = send(CANCEL, null, body);
            JobsBackend.waitUntil("the recall", () -> frame(ACK, cancel) != null);
        }

        /**
         * The last frame of method (with requestId when given) the recruiter got.
         */
        JsonObject frame(int method, String requestId) {
            JsonObject found = null;
            for (JsonObject frame : frames) {
                if (frame.get("method").getAsInt() == method
                        && (requestId == null || (frame.has("requestId") && requestId.equals(frame.get("requestId").getAsString())))) {
                    found = frame;
                }
            }
            return found;
        }

        void close() {
            socket.close(1000, "done");
        }
    }
}
