package com.veldevik.candidate.data.core.grpc;

import android.content.Context;

import h.a.c1;
import h.a.g_2;
import h.a.j_2;
import h.a.k_2;

import i.o2.t.i0;

import java.util.concurrent.TimeUnit;

import l.e.a.d_2;

public final class GrpcChannelFactory {

    public static final GrpcChannelFactory INSTANCE = new GrpcChannelFactory();

    private GrpcChannelFactory() {
    }

    @d_2
    public final g_2 createChannel(@d_2 Context context, @d_2 String host, int port, @d_2 String authority, @d_2 j_2 interceptor) {
        i0.f(context, "context");
        i0.f(host, "host");
        i0.f(authority, "overrideAuthority");
        i0.f(interceptor, "interceptor");
        c1 channelBuider = c1.a(host, port).g();
        // An empty authority leaves the builder's default. Only a non-empty value applies the
        // override.
        if (authority.length() > 0) {
            channelBuider.h();
            channelBuider.b(authority);
        }
        g_2 channelIntercepted = k_2.a(channelBuider.b(5L, TimeUnit.MINUTES).c(8L, TimeUnit.SECONDS).a(), interceptor);
        i0.a(channelIntercepted, "ClientInterceptors.inter…    interceptor\n        )");
        return channelIntercepted;
    }

    public static /* synthetic */ g_2 createChannel$default(GrpcChannelFactory factory, Context context, String host, int port, String authority, j_2 interceptor, int mask, Object handler) {
        // Bit 16 marks the fifth parameter as omitted. In that case a CommonClientInterceptor on
        // the same context is used.
        if ((mask & 16) != 0) {
            interceptor = new CommonClientInterceptor(context);
        }
        return factory.createChannel(context, host, port, authority, interceptor);
    }
}
