package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.GetMe.GetMeResponse;
import app.auth.grpc.AuthServiceGrpc;
import app.auth.grpc.MobileLoginMessages.MobileLoginRequest;
import app.auth.grpc.SmsCodeMessages.SendSmsCodeRequest;
import app.auth.grpc.SmsCodeMessages.SmsCodeScene;
import app.auth.grpc.SmsCodeServiceGrpc;

import com.google.protobuf.Empty;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The backend stand-in (stubs/server) on a free port: SMS code, login with it, the profile read back with the token. */
public class BackendServerTest {

    private static String codeFor(List<String> log, String mobile) {
        for (String line : log) {
            Matcher m = Pattern.compile("SMS code for " + mobile + " \\(SCE_LOGIN\\): (\\d{6})").matcher(line);
            if (m.find()) return m.group(1);
        }
        throw new AssertionError("no code logged for " + mobile + ": " + log);
    }

    private static GetMeResponse loginAndGetMe(ManagedChannel channel, List<String> log, String mobile) {
        SmsCodeServiceGrpc.newBlockingStub(channel).sendSmsCode(SendSmsCodeRequest.newBuilder().setMobile(mobile).setScene(SmsCodeScene.SCE_LOGIN).build());
        String token = AuthServiceGrpc.newBlockingStub(channel)
                .mobileLogin(MobileLoginRequest.newBuilder().setMobile(mobile).setCode(codeFor(log, mobile)).build()).getToken();
        assertFalse(token.isEmpty());
        Metadata headers = new Metadata();
        headers.put(BackendServer.AUTHORIZATION, token);
        return AccountServiceGrpc.newBlockingStub(channel).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
                .getMe(Empty.getDefaultInstance());
    }

    @Test
    public void loginWithTheSmsCodeGivesTheProfileOfThatMobile() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("backend.grpcPort", "0");
        settings.setProperty("backend.httpPort", "0");
        settings.setProperty("backend.dir", System.getProperty("backend.dir", "stubs/server"));
        List<String> log = new CopyOnWriteArrayList<>();
        BackendServer server = new BackendServer(settings, log::add).start();
        // NettyChannelBuilder itself: with android-all on the class path ManagedChannelBuilder looks only for unshaded transports
        ManagedChannel channel = NettyChannelBuilder.forAddress("127.0.0.1", server.grpcPort()).usePlaintext().build();
        try {
            try {
                AccountServiceGrpc.newBlockingStub(channel).getMe(Empty.getDefaultInstance());
                fail("getMe without a token");
            } catch (StatusRuntimeException e) {
                assertEquals(Status.Code.UNAUTHENTICATED, e.getStatus().getCode());
            }
            try {
                AuthServiceGrpc.newBlockingStub(channel).mobileLogin(MobileLoginRequest.newBuilder().setMobile("13812345678").setCode("000000").build());
                fail("login without a code sent");
            } catch (StatusRuntimeException e) {
                assertEquals(Status.Code.INVALID_ARGUMENT, e.getStatus().getCode());
            }

            GetMeResponse first = loginAndGetMe(channel, log, "13812345678");
            assertEquals("13812345678", first.getMobile());
            assertEquals("用户5678", first.getName());
            assertFalse(first.getImToken().isEmpty());
            assertFalse(first.getHasJobObjective());

            GetMeResponse second = loginAndGetMe(channel, log, "13700001111");
            assertEquals("13700001111", second.getMobile());
            assertNotEquals(first.getId(), second.getId());
            assertTrue(second.getImid() > 0);
        } finally {
            channel.shutdownNow();
            server.stop();
        }
    }
}
