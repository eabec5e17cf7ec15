/*
 * Builds intercepted gRPC channels through a single shared instance. Each channel starts as
 * plaintext, switches to transport security with an overridden authority when one is given, and
 * uses a 5-minute keepalive with an 8-second timeout. The built channel is then wrapped with the
 * given interceptor. The default-argument helper supplies a CommonClientInterceptor when the
 * caller omits one.
 */
package com.veldevik.candidate.data.core.grpc;

import android.content.Context;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannelBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class GrpcChannelFactory {

    public static final GrpcChannelFactory INSTANCE = new GrpcChannelFactory();

    private GrpcChannelFactory() {
    }

    @NotNull
    public final Channel createChannel(@NotNull Context context, @NotNull String host, int port, @NotNull String authority, @NotNull ClientInterceptor interceptor) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(host, "host");
        Intrinsics.checkParameterIsNotNull(authority, "overrideAuthority");
        Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
        ManagedChannelBuilder channelBuider = ManagedChannelBuilder.forAddress(host, port).usePlaintext();
        // An empty authority leaves the channel plaintext, while any non-empty value turns on
        // transport security and replaces the earlier usePlaintext setting.
        if (authority.length() > 0) {
            channelBuider.useTransportSecurity();
            channelBuider.overrideAuthority(authority);
        }
        Channel channelIntercepted = ClientInterceptors.intercept(channelBuider.keepAliveTime(5L, TimeUnit.MINUTES).keepAliveTimeout(8L, TimeUnit.SECONDS).build(), interceptor);
        Intrinsics.checkExpressionValueIsNotNull(channelIntercepted, "ClientInterceptors.inter…    interceptor\n        )");
        return channelIntercepted;
    }

    public static /* synthetic */ Channel createChannel$default(GrpcChannelFactory factory, Context context, String host, int port, String authority, ClientInterceptor interceptor, int mask, Object handler) {
        // Bit 16 marks the fifth parameter, the interceptor, as omitted; for example, mask 16
        // builds a CommonClientInterceptor from the same context.
        if ((mask & 16) != 0) {
            interceptor = new CommonClientInterceptor(context);
        }
        return factory.createChannel(context, host, port, authority, interceptor);
    }
}
