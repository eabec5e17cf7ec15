// Stands in for the backend's SmsCodeService and AuthService: SMS codes (made, kept and printed to
// the log instead of sent), login by mobile and code or by a WeChat code, web login by QR code,
// logout, web tokens and account removal.
package backend;

import app.auth.grpc.AuthServiceGrpc;
import app.auth.grpc.MobileLoginMessages.MobileLoginRequest;
import app.auth.grpc.MobileLoginMessages.MobileLoginResponse;
import app.auth.grpc.QrCodeLoginWebMessages.QrCodeLoginWebRequest;
import app.auth.grpc.RemoveAccountMessages.RemoveAccountRequest;
import app.auth.grpc.RemoveAccountMessages.RemoveAccountResponse;
import app.auth.grpc.SmsCodeMessages.SendSmsCodeRequest;
import app.auth.grpc.SmsCodeMessages.SmsCodeScene;
import app.auth.grpc.SmsCodeServiceGrpc;
import app.auth.grpc.WebTokenMessages.WebTokenResponse;
import app.auth.grpc.WechatLoginMessages.WechatLoginRequest;
import app.auth.grpc.WechatLoginMessages.WechatLoginResponse;

import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.Iterator;
import java.util.Map;

final class AuthServices {

    private AuthServices() {
    }

    /** Checks and uses up the code last sent to mobile for scene (or for no scene). */
    static void useCode(Store store, String mobile, String code, SmsCodeScene scene) {
        Store.SmsCode sent = store.smsCodes.get(mobile);
        boolean forScene = sent != null && (sent.scene == scene.getNumber() || sent.scene == SmsCodeScene.SCE_UN.getNumber());
        if (!forScene || !sent.code.equals(code)) {
            throw BackendServer.error(Status.INVALID_ARGUMENT, "验证码错误");
        }
        store.smsCodes.remove(mobile);
    }

    static final class SmsCode extends SmsCodeServiceGrpc.SmsCodeServiceImplBase {
        private final BackendServer server;

        SmsCode(BackendServer server) {
            this.server = server;
        }

        @Override
        public void sendSmsCode(SendSmsCodeRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                String mobile = request.getMobile().trim();
                if (!mobile.matches("1\\d{10}")) throw BackendServer.error(Status.INVALID_ARGUMENT, "手机号格式错误");
                Store.SmsCode code = new Store.SmsCode();
                code.code = String.format("%06d", server.store.random.nextInt(1000000));
                code.scene = request.getSceneValue();
                server.store.smsCodes.put(mobile, code);
                server.log.accept("SMS code for " + mobile + " (" + request.getScene() + "): " + code.code);
                return Empty.getDefaultInstance();
            });
        }
    }

    static final class Auth extends AuthServiceGrpc.AuthServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Auth(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** Logs a user in: a new app token, the channel they came from. */
        private String login(Store.User user) {
            String token = store.newToken();
            store.tokens.put(token, user.id);
            String channel = BackendServer.header("channel");
            if (channel != null) user.channel = channel;
            user.lastLogin = System.currentTimeMillis();
            store.imToken(user, token);
            return token;
        }

        @Override
        public void mobileLogin(MobileLoginRequest request, StreamObserver<MobileLoginResponse> out) {
            server.answer(out, () -> {
                String mobile = request.getMobile().trim();
                useCode(store, mobile, request.getCode(), SmsCodeScene.SCE_LOGIN);
                Store.User user = store.userByMobile(mobile);
                if (user == null) {
                    user = new Store.User();
                    user.id = store.nextId();
                    user.imid = user.id + 100000;
                    user.mobile = mobile;
                    user.name = "用户" + mobile.substring(mobile.length() - 4);
                    store.users.put(user.id, user);
                    server.log.accept("new account " + user.id + " for " + mobile);
                }
                if (!request.getWxOpenId().isEmpty()) {
                    Store.User bound = userByOpenId(request.getWxOpenId());
                    if (bound != null && bound != user) throw BackendServer.error(Status.ALREADY_EXISTS, "该微信已绑定其他手机号");
                    user.wxOpenId = request.getWxOpenId();
                    user.wxNickname = request.getWxNickname();
                }
                return MobileLoginResponse.newBuilder().setToken(login(user)).setHasJobObjective(!user.objectives.isEmpty()).build();
            });
        }

        private Store.User userByOpenId(String openId) {
            for (Store.User u : store.users.values()) if (openId.equals(u.wxOpenId)) return u;
            return null;
        }

        /** The WeChat code is taken as the WeChat identity; an identity with no mobile bound gets no token. */
        @Override
        public void wechatLogin(WechatLoginRequest request, StreamObserver<WechatLoginResponse> out) {
            server.answer(out, () -> {
                if (request.getCode().isEmpty()) throw BackendServer.error(Status.INVALID_ARGUMENT, "微信授权码为空");
                String openId = AccountServices.openId(request.getCode());
                Store.User user = userByOpenId(openId);
                if (user != null) {
                    return WechatLoginResponse.newBuilder().setToken(login(user)).setHasJobObjective(!user.objectives.isEmpty())
                            .setWxOpenId(openId).setWxNickname(user.wxNickname).build();
                }
                return WechatLoginResponse.newBuilder().setWxOpenId(openId).setWxUnionId("union-" + openId)
                        .setWxNickname(AccountServices.nickname(request.getCode())).build();
            });
        }

        /** The code comes from the web login page (HttpEndpoints); scanning it ties it to the caller. */
        @Override
        public void qrCodeLoginWeb(QrCodeLoginWebRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.WebLogin login = store.webLogins.get(HttpEndpoints.webLoginCode(request.getCode()));
                if (login == null || login.confirmed) throw BackendServer.error(Status.NOT_FOUND, "二维码已失效");
                login.user = BackendServer.user().id;
                login.uploadResume = request.getUploadResume();
                login.time = System.currentTimeMillis();
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void qrCodeLoginWebConfirm(Empty request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                Store.WebLogin latest = null;
                for (Store.WebLogin login : store.webLogins.values()) {
                    if (login.user == BackendServer.user().id && !login.confirmed && (latest == null || login.time > latest.time)) latest = login;
                }
                if (latest == null) throw BackendServer.error(Status.NOT_FOUND, "没有待确认的网页登录");
                latest.confirmed = true;
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void logout(Empty request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                // the caller's session only: the account may be logged in elsewhere
                String token = BackendServer.header("authorization");
                store.tokens.remove(token);
                store.webTokens.values().removeIf(t -> !store.tokens.containsKey(t));
                String imToken = store.imTokenOf.remove(token);
                store.imTokens.remove(imToken);
                server.im.close(imToken);
                return Empty.getDefaultInstance();
            });
        }

        private void dropSessions(Store.User user) {
            for (Map<String, Long> map : java.util.Arrays.asList(store.tokens, store.imTokens)) {
                map.values().removeIf(id -> id == user.id);
            }
            store.webTokens.values().removeIf(token -> !store.tokens.containsKey(token));
        }

        /** A token for the web pages, standing for the caller's app token. */
        @Override
        public void getWebToken(Empty request, StreamObserver<WebTokenResponse> out) {
            server.answer(out, () -> {
                String appToken = BackendServer.header("authorization");
                String webToken = store.newToken();
                store.webTokens.put(webToken, appToken);
                return WebTokenResponse.newBuilder().setToken(webToken).build();
            });
        }

        @Override
        public void removeAccount(RemoveAccountRequest request, StreamObserver<RemoveAccountResponse> out) {
            server.answer(out, () -> {
                Store.User user = BackendServer.user();
                if (!request.getMobile().equals(user.mobile)) throw BackendServer.error(Status.INVALID_ARGUMENT, "手机号与当前账号不符");
                useCode(store, user.mobile, request.getCode(), SmsCodeScene.SCE_REMOVE_ACCOUNT);
                dropSessions(user);
                server.im.close(user);
                store.users.remove(user.id);
                store.attentions.removeIf(a -> a.candidate == user.id || a.recruiter == user.id);
                for (Iterator<Store.Conversation> it = store.conversations.values().iterator(); it.hasNext(); ) {
                    Store.Conversation c = it.next();
                    if (c.a == user.id || c.b == user.id) it.remove();
                }
                server.log.accept("account " + user.id + " removed");
                return RemoveAccountResponse.newBuilder().setRemoved(true).build();
            });
        }
    }
}
