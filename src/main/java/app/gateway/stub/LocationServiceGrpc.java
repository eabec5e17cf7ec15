/*
 * Describes one unary call, listLocation, which takes an Empty request and returns a
 * ListLocationResponse, for both gRPC clients and servers. getListLocationMethod builds one shared
 * MethodDescriptor on first use, with lite protobuf marshallers, and getServiceDescriptor wraps
 * that same descriptor. On the server side, bindService routes incoming calls through a handler
 * keyed by id 0 to the implementation's listLocation. On the client side, three factories create
 * async, blocking or future stubs, and each one sends calls over its channel with its call options
 * through that same descriptor.
 */
package app.gateway.stub;

import io.grpc.ServiceDescriptor;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;

public final class LocationServiceGrpc {
    public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.LocationService";
    private static final int DEFAULT_FLAGS = 0;
    /**
     * Filled in on first use by getListLocationMethod. It is volatile so that double-checked
     * locking never shows another thread a descriptor that is only partly built.
     */
    private static volatile MethodDescriptor<com.google.protobuf.Empty, LocationProto.ListLocationResponse> getListLocationMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private LocationServiceGrpc() {
    }

    @io.grpc.stub.annotations.RpcMethod(fullMethodName = "veldevik.caelus.gateway.common.LocationService/listLocation", methodType = MethodDescriptor.MethodType.UNARY, requestType = com.google.protobuf.Empty.class, responseType = LocationProto.ListLocationResponse.class)
    public static MethodDescriptor<com.google.protobuf.Empty, LocationProto.ListLocationResponse> getListLocationMethod() {
        // Reads the volatile field once into a local, so the fast path does a single volatile read
        // and returns exactly the value it tested.
        MethodDescriptor method = getListLocationMethod;
        if (method == null) {
            // The class lock is shared with getServiceDescriptor. Re-reading the field inside the
            // lock stops two racing threads from each building a descriptor.
            synchronized (LocationServiceGrpc.class) {
                method = getListLocationMethod;
                if (method == null) {
                    // generateFullMethodName joins SERVICE_NAME and "listLocation" with a slash.
                    // The marshallers encode and decode using the default instances of Empty and
                    // ListLocationResponse.
                    method = MethodDescriptor.<com.google.protobuf.Empty, LocationProto.ListLocationResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listLocation")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(LocationProto.ListLocationResponse.getDefaultInstance())).build();
                    // The descriptor is assigned only after build() returns, so readers of the
                    // field only ever see null or a finished descriptor.
                    getListLocationMethod = method;
                }
            }
        }
        return method;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (LocationServiceGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    // Calls getListLocationMethod while already holding the same class lock. This
                    // works because synchronized locks are reentrant.
                    descriptor = ServiceDescriptor.newBuilder(SERVICE_NAME).addMethod(getListLocationMethod()).build();
                    serviceDescriptor = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static LocationServiceStub newStub(io.grpc.Channel channel) {
        return new LocationServiceStub(channel);
    }

    public static LocationServiceBlockingStub newBlockingStub(io.grpc.Channel channel) {
        return new LocationServiceBlockingStub(channel);
    }

    public static LocationServiceFutureStub newFutureStub(io.grpc.Channel channel) {
        return new LocationServiceFutureStub(channel);
    }

    public static abstract class LocationServiceImplBase implements io.grpc.BindableService {
        /**
         * Unless a subclass overrides this method, it answers every call with an UNIMPLEMENTED
         * status.
         */
        public void listLocation(com.google.protobuf.Empty request, io.grpc.stub.StreamObserver<LocationProto.ListLocationResponse> responseObserver) {
            io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(LocationServiceGrpc.getListLocationMethod(), responseObserver);
        }

        @Override
        public final ServerServiceDefinition bindService() {
            // Binds the method with handler id 0, which LocationServiceMethodHandlers.invoke maps
            // back to listLocation. Because this method is final, subclasses cannot change the
            // binding.
            return ServerServiceDefinition.builder(LocationServiceGrpc.getServiceDescriptor()).addMethod(LocationServiceGrpc.getListLocationMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall((io.grpc.stub.ServerCalls.UnaryMethod) new LocationServiceMethodHandlers(this, 0))).build();
        }
    }

    public static final class LocationServiceStub extends io.grpc.stub.AbstractStub<LocationServiceStub> {
        private LocationServiceStub(io.grpc.Channel channel) {
            super(channel);
        }

        private LocationServiceStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LocationServiceStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new LocationServiceStub(channel, callOptions);
        }

        public void listLocation(com.google.protobuf.Empty request, io.grpc.stub.StreamObserver<LocationProto.ListLocationResponse> responseObserver) {
            // Returns at once; the response or the error is delivered later to responseObserver.
            io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(LocationServiceGrpc.getListLocationMethod(), getCallOptions()), request, responseObserver);
        }

    }

    public static final class LocationServiceBlockingStub extends io.grpc.stub.AbstractStub<LocationServiceBlockingStub> {
        private LocationServiceBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private LocationServiceBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LocationServiceBlockingStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new LocationServiceBlockingStub(channel, callOptions);
        }

        public LocationProto.ListLocationResponse listLocation(com.google.protobuf.Empty request) {
            // Blocks the calling thread until the response arrives, and reports a failure as a
            // StatusRuntimeException.
            return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), LocationServiceGrpc.getListLocationMethod(), getCallOptions(), request);
        }

    }

    public static final class LocationServiceFutureStub extends io.grpc.stub.AbstractStub<LocationServiceFutureStub> {
        private LocationServiceFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private LocationServiceFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LocationServiceFutureStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new LocationServiceFutureStub(channel, callOptions);
        }

        public com.google.common.util.concurrent.ListenableFuture<LocationProto.ListLocationResponse> listLocation(com.google.protobuf.Empty request) {
            // Returns at once with a future that completes with the response or fails with the
            // call's error.
            return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(LocationServiceGrpc.getListLocationMethod(), getCallOptions()), request);
        }

    }

    private static final class LocationServiceMethodHandlers<Req, Resp> implements io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>, io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>, io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp>, io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp> {
        /**
         * The server implementation that receives the calls.
         */
        private final LocationServiceImplBase delegate;
        /**
         * Chooses which service method invoke dispatches to; bindService passes 0.
         */
        private final int methodId;

        LocationServiceMethodHandlers(LocationServiceImplBase locationServiceImplBase, int i) {
            this.delegate = locationServiceImplBase;
            this.methodId = i;
        }

        @Override
        public void invoke(Req req, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // Id 0 is the only one handled; any other id throws AssertionError.
            if (this.methodId == 0) {
                this.delegate.listLocation((com.google.protobuf.Empty) req, (io.grpc.stub.StreamObserver) responseObserver);
                return;
            }
            throw new AssertionError();
        }

        @Override
        public io.grpc.stub.StreamObserver<Req> invoke(io.grpc.stub.StreamObserver<Resp> responseObserver) {
            throw new AssertionError();
        }
    }
}
