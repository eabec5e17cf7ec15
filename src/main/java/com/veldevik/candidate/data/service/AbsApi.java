/*
 * Base for gRPC service clients. The constructor builds one CommonClientInterceptor from the
 * context and passes it, together with the host, port and authority override, to
 * GrpcChannelFactory; subclasses reach the resulting channel through getChannel. The static call
 * helper wraps a blocking request in an Observable and turns gRPC status failures into
 * ApiException. A lazily created protobuf Empty is shared through Companion.getDefaultEmpty.
 */
package com.veldevik.candidate.data.service;

import android.content.Context;

import com.google.protobuf.Empty;
import com.veldevik.candidate.data.core.grpc.CommonClientInterceptor;
import com.veldevik.candidate.data.core.grpc.GrpcChannelFactory;
import com.veldevik.candidate.data.domain.exception.ApiException;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.StatusRuntimeException;
import io.reactivex.Observable;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public abstract class AbsApi {

    @NotNull
    private final Context context;

    @NotNull
    protected final Context getContext() {
        return this.context;
    }

    @NotNull
    private final ClientInterceptor clientInterceptor;

    @NotNull
    protected final ClientInterceptor getClientInterceptor() {
        return this.clientInterceptor;
    }

    @NotNull
    private final Channel channel;

    @NotNull
    protected final Channel getChannel() {
        return this.channel;
    }

    /**
     * Makes the call when the Observable is subscribed to. A status from the server comes out as an
     * ApiException carrying the server's description.
     */
    @NotNull
    protected static <T> Observable<T> call(@NotNull final Callable<T> request) {
        // fromCallable runs the request on each subscription, not when call is invoked, so every
        // subscriber triggers its own request. Exceptions other than StatusRuntimeException reach
        // the subscriber unchanged as errors.
        return Observable.fromCallable(() -> {
            try {
                return request.call();
            } catch (StatusRuntimeException e) {
                String description = e.getStatus().getDescription();
                // When the server sent no description, the status code name is used instead. For
                // example, a bare UNAVAILABLE status passes the text UNAVAILABLE and the original
                // exception to ApiException.
                throw new ApiException(description != null ? description : e.getStatus().getCode().name(), e);
            }
        });
    }

    public static final Lazy<Empty> getDefaultEmptyLazy() {
        return defaultEmpty;
    }

    public AbsApi(@NotNull Context context, @NotNull String host, int port, @NotNull String overrideAuthority) {
        super();
        this.context = context;
        this.clientInterceptor = new CommonClientInterceptor(this.context);
        GrpcChannelFactory factory = GrpcChannelFactory.INSTANCE;
        Context channelContext = this.context;
        ClientInterceptor interceptor = this.clientInterceptor;
        // The interceptor is assigned first because the channel is built with it. Both fields are
        // final, so a subclass can read the channel but cannot swap it after construction.
        this.channel = factory.createChannel(channelContext, host, port, overrideAuthority, interceptor);
    }

    public static final class Companion {
        static final KProperty[] delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class),
                        "defaultEmpty", "getDefaultEmpty()Lcom/google/protobuf/Empty;"))};

        /**
         * Returns the single Empty held by the static Lazy, which is created from
         * Empty.getDefaultInstance on first access and then reused.
         */
        @NotNull
        public final Empty getDefaultEmpty() {
            Lazy<Empty> lazy = AbsApi.getDefaultEmptyLazy();
            Companion companion = AbsApi.Companion;
            KProperty property = (delegatedProperties[0]);
            return (Empty)lazy.getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    @NotNull
    private static final Lazy<Empty> defaultEmpty
            = LazyKt.lazy(() -> Empty.getDefaultInstance());

    public static final AbsApi.Companion Companion = new AbsApi.Companion((DefaultConstructorMarker)null);

}
