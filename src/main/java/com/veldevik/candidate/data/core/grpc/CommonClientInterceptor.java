package com.veldevik.candidate.data.core.grpc;

import android.content.Context;

import app.api.grpc.proto.account.AccountMessages;
import app.auth.grpc.MobileLoginMessages;
import app.auth.grpc.WechatLoginMessages;

import com.veldevik.candidate.data.core.token.AppTokenManager;
import com.veldevik.candidate.data.core.token.IMTokenManager;
import com.veldevik.candidate.data.domain.utils.AppLogs;
import com.veldevik.candidate.data.text.AppInfo;

import h.a.a0;
import h.a.b0;
import h.a.e1;
import h.a.f1;
import h.a.f_2;
import h.a.g_2;
import h.a.i_2;
import h.a.j_2;

import i.o2.t.i0;
import i.o2.t.v;
import i.y;

import java.util.concurrent.TimeUnit;

import l.e.a.d_2;

@y(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00102\u00020\u0001:\u0002\u000f\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004JD\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u0002H\u0007\u0012\u0004\u0012\u0002H\b0\u0006\"\u0004\b\0\u0010\u0007\"\u0004\b\u0001\u0010\b2\u0012\u0010\t\u001a\u000e\u0012\u0004\u0012\u0002H\u0007\u0012\u0004\u0012\u0002H\b0\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/veldevik/candidate/data/core/grpc/CommonClientInterceptor;",
        "Lio/grpc/ClientInterceptor;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V",
        "interceptCall", "Lio/grpc/ClientCall;", "ReqT", "RespT", "method", "Lio/grpc/MethodDescriptor;", "callOptions",
        "Lio/grpc/CallOptions;", "next", "Lio/grpc/Channel;", "ClientCallListener", "Companion", "data_release"}, k = 1, mv = {1,
        1, 15})
public final class CommonClientInterceptor implements j_2 {

    public static final Companion Companion = new Companion(null);

    private static final e1.h_2<String> CLIENT_HEADER = e1.h_2.a("client", e1.e_4);

    private static final e1.h_2<String> VERSION_NAME_HEADER = e1.h_2.a("version_name", e1.e_4);

    private static final e1.h_2<String> VERSION_CODE_HEADER = e1.h_2.a("version_code", e1.e_4);

    private static final e1.h_2<String> DEVICE_ID_HEADER = e1.h_2.a("device_id", e1.e_4);

    private static final e1.h_2<String> AUTHORIZATION_HEADER = e1.h_2.a("authorization", e1.e_4);

    private static final e1.h_2<String> CHANNEL_HEADER = e1.h_2.a("channel", e1.e_4);

    private final Context context;

    // Stores the tokens that login and profile responses carry
    private final class ClientCallListener<RespT> extends b0.a<RespT> {
        public ClientCallListener(@d_2 i_2.a<RespT> responseListener) {
            super(responseListener);
            i0.f(responseListener, "responseListener");
        }

        @Override
        public void a(RespT message) {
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
            i0.a((Object) token, "token");
            boolean hasImToken = true;
            boolean hasToken = token.length() > 0;
            if (hasToken) {
                AppTokenManager.Companion.getInstance().saveToken(CommonClientInterceptor.this.context, token);
            }
            if (message instanceof AccountMessages.GetMeResponse) {
                imToken = ((AccountMessages.GetMeResponse) message).getImToken();
            } else {
                imToken = "";
            }
            i0.a((Object) imToken, "imToken");
            if (imToken.length() <= 0) {
                hasImToken = false;
            }
            if (hasImToken) {
                IMTokenManager.Companion.getInstance().saveToken(CommonClientInterceptor.this.context, imToken);
            }
            super.a(message);
        }
    }

    public static final e1.h_2 getAUTHORIZATION_HEADER() {
        return AUTHORIZATION_HEADER;
    }

    public static final e1.h_2 getCHANNEL_HEADER() {
        return CHANNEL_HEADER;
    }

    public static final e1.h_2 getCLIENT_HEADER() {
        return CLIENT_HEADER;
    }

    public static final e1.h_2 getDEVICE_ID_HEADER() {
        return DEVICE_ID_HEADER;
    }

    public static final e1.h_2 getVERSION_CODE_HEADER() {
        return VERSION_CODE_HEADER;
    }

    public static final e1.h_2 getVERSION_NAME_HEADER() {
        return VERSION_NAME_HEADER;
    }

    public static final Context getContext(CommonClientInterceptor interceptor) {
        return interceptor.context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(v marker) {
            this();
        }
    }

    @Override
    @d_2
    public <ReqT, RespT> i_2<ReqT, RespT> a(@d_2 f1<ReqT, RespT> method, @d_2 f_2 callOptions, @d_2 g_2 next) {
        i0.f(method, "method");
        i0.f(callOptions, "callOptions");
        i0.f(next, "next");
        return new a0.a<ReqT, RespT>(next.a(method, callOptions.a(10L, TimeUnit.SECONDS))) {
            // Adds the client, version, device and authorization headers to every call
            @Override
            public void a(@d_2 i_2.a<RespT> responseListener, @d_2 e1 headers) {
                i0.f(responseListener, "responseListener");
                i0.f(headers, "headers");
                headers.a(CommonClientInterceptor.getCLIENT_HEADER(), "android");
                headers.a(CommonClientInterceptor.getCHANNEL_HEADER(), "cand");
                headers.a(CommonClientInterceptor.getVERSION_NAME_HEADER(), AppInfo.Companion.getVersionName(CommonClientInterceptor.this.context));
                headers.a(CommonClientInterceptor.getVERSION_CODE_HEADER(), String.valueOf(AppInfo.Companion.getVersionCode(CommonClientInterceptor.this.context)));
                headers.a(CommonClientInterceptor.getDEVICE_ID_HEADER(), AppInfo.Companion.getDeviceId(CommonClientInterceptor.this.context));
                String token = AppTokenManager.Companion.getInstance().getToken(CommonClientInterceptor.this.context);
                AppLogs.Default.getLogger().log("=============SetHeaderToken");
                headers.a(CommonClientInterceptor.getAUTHORIZATION_HEADER(), token);
                super.a(new ClientCallListener<RespT>(responseListener), headers);
            }
        };
    }

    public CommonClientInterceptor(@d_2 Context context2) {
        i0.f(context2, "context");
        this.context = context2;
    }
}
