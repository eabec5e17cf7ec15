package com.veldevik.candidate.data.core.grpc;

import android.content.Context;

import account.settings.grpc.GetMe;
import app.auth.grpc.MobileLoginMessages;
import app.auth.grpc.WechatLoginMessages;

import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.data.core.token.IMTokenManager;
import com.veldevik.candidate.data.domain.utils.AppLogs;
import com.veldevik.candidate.data.text.AppInfo;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00102\u00020\u0001:\u0002\u000f\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004JD\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u0002H\u0007\u0012\u0004\u0012\u0002H\b0\u0006\"\u0004\b\0\u0010\u0007\"\u0004\b\u0001\u0010\b2\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u0002H\u0007\u0012\u0004\u0012\u0002H\b0\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/veldevik/candidate/data/core/grpc/CommonClientInterceptor;",
        "Lio/grpc/ClientInterceptor;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V",
        "interceptCall", "Lio/grpc/ClientCall;", "ReqT", "RespT", "method", "Lio/grpc/MethodDescriptor;", "callOptions",
        "Lio/grpc/CallOptions;", "next", "Lio/grpc/Channel;", "ClientCallListener", "Companion", "data_release"}, k = 1, mv = {1,
        1, 15})
public final class CommonClientInterceptor implements ClientInterceptor {

    public static final Companion Companion = new Companion(null);

    private static final Metadata.Key<String> CLIENT_HEADER = Metadata.Key.of("client", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> VERSION_NAME_HEADER = Metadata.Key.of("version_name", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> VERSION_CODE_HEADER = Metadata.Key.of("version_code", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> DEVICE_ID_HEADER = Metadata.Key.of("device_id", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> AUTHORIZATION_HEADER = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> CHANNEL_HEADER = Metadata.Key.of("channel", Metadata.ASCII_STRING_MARSHALLER);

    private final Context context;

    // Stores the tokens that login and profile responses carry
    private final class ClientCallListener<RespT> extends ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT> {
        public ClientCallListener(@NotNull ClientCall.Listener<RespT> responseListener) {
            super(responseListener);
            Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
        }

        @Override
        public void onMessage(RespT message) {
            String token;
            String imToken;
            if (message instanceof MobileLoginMessages.MobileLoginResponse) {
                token = ((MobileLoginMessages.MobileLoginResponse) message).getToken();
            } else if (message instanceof WechatLoginMessages.WechatLoginResponse) {
                token = ((WechatLoginMessages.WechatLoginResponse) message).getToken();
            } else {
                token = "";
            }
            AppLogs.Default.getLogger().log("=============GetHeaderToken");
            Intrinsics.checkExpressionValueIsNotNull((Object) token, "token");
            boolean hasImToken = true;
            boolean hasToken = token.length() > 0;
            if (hasToken) {
                AppTokenManager.Companion.getInstance().saveToken(CommonClientInterceptor.this.context, token);
            }
            if (message instanceof GetMe.GetMeResponse) {
                imToken = ((GetMe.GetMeResponse) message).getImToken();
            } else {
                imToken = "";
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) imToken, "imToken");
            if (imToken.length() <= 0) {
                hasImToken = false;
            }
            if (hasImToken) {
                IMTokenManager.Companion.getInstance().saveToken(CommonClientInterceptor.this.context, imToken);
            }
            super.onMessage(message);
        }
    }

    public static final Metadata.Key getAUTHORIZATION_HEADER() {
        return AUTHORIZATION_HEADER;
    }

    public static final Metadata.Key getCHANNEL_HEADER() {
        return CHANNEL_HEADER;
    }

    public static final Metadata.Key getCLIENT_HEADER() {
        return CLIENT_HEADER;
    }

    public static final Metadata.Key getDEVICE_ID_HEADER() {
        return DEVICE_ID_HEADER;
    }

    public static final Metadata.Key getVERSION_CODE_HEADER() {
        return VERSION_CODE_HEADER;
    }

    public static final Metadata.Key getVERSION_NAME_HEADER() {
        return VERSION_NAME_HEADER;
    }

    public static final Context getContext(CommonClientInterceptor interceptor) {
        return interceptor.context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    @NotNull
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(@NotNull MethodDescriptor<ReqT, RespT> method, @NotNull CallOptions callOptions, @NotNull Channel next) {
        Intrinsics.checkParameterIsNotNull(method, "method");
        Intrinsics.checkParameterIsNotNull(callOptions, "callOptions");
        Intrinsics.checkParameterIsNotNull(next, "next");
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions.withDeadlineAfter(10L, TimeUnit.SECONDS))) {
            // Adds the client, version, device and authorization headers to every call
            @Override
            public void start(@NotNull ClientCall.Listener<RespT> responseListener, @NotNull Metadata headers) {
                Intrinsics.checkParameterIsNotNull(responseListener, "responseListener");
                Intrinsics.checkParameterIsNotNull(headers, "headers");
                headers.put(CommonClientInterceptor.getCLIENT_HEADER(), "android");
                headers.put(CommonClientInterceptor.getCHANNEL_HEADER(), "cand");
                headers.put(CommonClientInterceptor.getVERSION_NAME_HEADER(), AppInfo.Companion.getVersionName(CommonClientInterceptor.this.context));
                headers.put(CommonClientInterceptor.getVERSION_CODE_HEADER(), String.valueOf(AppInfo.Companion.getVersionCode(CommonClientInterceptor.this.context)));
                headers.put(CommonClientInterceptor.getDEVICE_ID_HEADER(), AppInfo.Companion.getDeviceId(CommonClientInterceptor.this.context));
                String token = AppTokenManager.Companion.getInstance().loadToken(CommonClientInterceptor.this.context);
                AppLogs.Default.getLogger().log("=============SetHeaderToken");
                headers.put(CommonClientInterceptor.getAUTHORIZATION_HEADER(), token);
                super.start(new ClientCallListener<RespT>(responseListener), headers);
            }
        };
    }

    public CommonClientInterceptor(@NotNull Context context2) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.context = context2;
    }
}
