// Stands in for the app's backend (the gateway behind the gRPC services, the HTTP endpoints and the
// IM WebSocket), which can't be had: one program on this machine that serves them over an
// in-memory store seeded from stubs/server/data.json.
//
// Settings (system properties, or args as key=value; defaults in brackets):
//   backend.host [127.0.0.1]            address every server binds to
//   backend.grpcPort [50051]            gRPC (plaintext); 0 = a free port
//   backend.httpPort [8080]             HTTP endpoints and the IM WebSocket ws://host:port/chat; 0 = a free port
//   backend.dir [stubs/server]          folder of data.json, userAgreement.html and files/
// Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer
package backend;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class BackendServer {

    /** The caller's account, set from the authorization header. */
    static final Context.Key<Store.User> USER = Context.key("user");
    /** The caller's request headers (client, channel, version_code, device_id...). */
    static final Context.Key<Metadata> HEADERS = Context.key("headers");
    static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    /** The calls that come before login: they need no token. */
    private static final Set<String> PUBLIC_METHODS = new HashSet<>(Arrays.asList(
            "veldevik.caelus.gateway.auth.SmsCodeService/sendSmsCode",
            "veldevik.caelus.gateway.auth.AuthService/mobileLogin",
            "veldevik.caelus.gateway.auth.AuthService/wechatLogin",
            "veldevik.caelus.gateway.common.ConfigurationService/getConfiguration",
            "veldevik.caelus.gateway.common.DictService/listDict",
            "veldevik.caelus.gateway.common.LocationService/listLocation"));

    final String host;
    final File dir;
    final Store store;
    final Consumer<String> log;
    final ImSocket im;
    private final int grpcPortSetting;
    private final int httpPortSetting;
    private Server grpc;
    private HttpEndpoints http;

    public BackendServer(Properties settings, Consumer<String> log) throws IOException {
        this.host = settings.getProperty("backend.host", "127.0.0.1");
        this.grpcPortSetting = Integer.parseInt(settings.getProperty("backend.grpcPort", "50051"));
        this.httpPortSetting = Integer.parseInt(settings.getProperty("backend.httpPort", "8080"));
        this.dir = new File(settings.getProperty("backend.dir", "stubs/server"));
        this.log = log;
        this.store = Store.load(new File(dir, "data.json"));
        this.im = new ImSocket(this);
    }

    public BackendServer start() throws IOException {
        grpc = NettyServerBuilder.forAddress(new InetSocketAddress(host, grpcPortSetting))
                .addService(new AuthServices.SmsCode(this))
                .addService(new AuthServices.Auth(this))
                .addService(new AccountServices.Account(this))
                .addService(new AccountServices.AccountSetting(this))
                .addService(new AccountServices.JobObjective(this))
                .addService(new AccountServices.Resume(this))
                .addService(new AccountServices.ShieldOrganization(this))
                .addService(new CommonServices.Complain(this))
                .addService(new CommonServices.Configuration(this))
                .addService(new CommonServices.Dict(this))
                .addService(new CommonServices.FileStorage(this))
                .addService(new CommonServices.Location(this))
                .addService(new CommonServices.ProjectFavorite(this))
                .addService(new CommonServices.ProjectShare(this))
                .addService(new CommonServices.Feedback(this))
                .addService(new ProjectServices.Project(this))
                .addService(new ProjectServices.Interview(this))
                .addService(new ProjectServices.Activity(this))
                .addService(new ProjectServices.Organization(this))
                .addService(new ProjectServices.News(this))
                .addService(new MessageServices.AttentionMe(this))
                .addService(new MessageServices.MessageOperation(this))
                .addService(new MessageServices.MessageShortcut(this))
                .addService(new MessageServices.Conversation(this))
                .addService(new MessageServices.ChatMessage(this))
                .intercept(new Authorization())
                .build().start();
        http = new HttpEndpoints(this, httpPortSetting);
        log.accept("gRPC on " + host + ":" + grpcPort() + ", HTTP on " + httpBase() + ", IM on ws://" + host + ":" + httpPort() + "/chat");
        return this;
    }

    public int grpcPort() {
        return grpc.getPort();
    }

    public int httpPort() {
        return http.port();
    }

    /** http://host:port, the base of every URL the server hands out. */
    String httpBase() {
        return "http://" + host + ":" + httpPort();
    }

    public void stop() {
        if (grpc != null) grpc.shutdownNow();
        if (http != null) http.stop();
    }

    /** Maps the authorization header to the caller's account; only PUBLIC_METHODS go without one. */
    private final class Authorization implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            Store.User user;
            synchronized (store) {
                user = store.userByToken(headers.get(AUTHORIZATION));
            }
            if (user == null && !PUBLIC_METHODS.contains(call.getMethodDescriptor().getFullMethodName())) {
                call.close(Status.UNAUTHENTICATED.withDescription("请先登录"), new Metadata());
                return new ServerCall.Listener<Q>() { };
            }
            Context context = Context.current().withValue(HEADERS, headers);
            if (user != null) context = context.withValue(USER, user);
            return Contexts.interceptCall(context, call, headers, next);
        }
    }

    /** The caller of the current call; null only in the public calls. */
    static Store.User user() {
        return USER.get();
    }

    static String header(String name) {
        Metadata headers = HEADERS.get();
        return headers == null ? null : headers.get(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER));
    }

    /** Answers a unary call with what body computes under the store's lock, or with its status. */
    <T> void answer(StreamObserver<T> out, Supplier<T> body) {
        T reply;
        try {
            synchronized (store) {
                reply = body.get();
            }
        } catch (StatusRuntimeException e) {
            out.onError(e);
            return;
        }
        out.onNext(reply);
        out.onCompleted();
    }

    static StatusRuntimeException error(Status status, String description) {
        return status.withDescription(description).asRuntimeException();
    }

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        settings.putAll(System.getProperties());
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq > 0) settings.setProperty(arg.substring(0, eq), arg.substring(eq + 1));
        }
        BackendServer server = new BackendServer(settings, System.out::println).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        server.grpc.awaitTermination();
    }
}
