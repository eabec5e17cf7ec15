/*
 * Describes a five-method unary RPC service over protobuf-lite messages, and supplies both the
 * server-side binding and three client-call styles for it. Lazily built method descriptors, cached
 * in volatile static fields, are the shared state. The client stubs pass them to a Channel,
 * getServiceDescriptor groups them under SERVICE_NAME, and OrganizationServiceImplBase.bindService
 * pairs each with a MethodHandlers instance. On the server, gRPC's asyncUnaryCall adapter passes
 * each incoming call to MethodHandlers.invoke, which uses an integer method id to pick the
 * matching overridable method on the implementation. Clients get stubs only through the three
 * static factory methods, because every stub constructor is private.
 */
package organization.grpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.ServiceDescriptor;
import io.grpc.BindableService;
import io.grpc.MethodDescriptor;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import organization.grpc.GetOrganizationProto.GetOrganizationRequest;
import organization.grpc.GetOrganizationProto.GetOrganizationResponse;
import organization.grpc.GroupOrganizationProjectProto.GroupOrganizationProjectRequest;
import organization.grpc.GroupOrganizationProjectProto.GroupOrganizationProjectResponse;
import organization.grpc.OrgBusinessInfoProto.GetOrgBusinessInfoRequest;
import organization.grpc.OrgBusinessInfoProto.GetOrgBusinessInfoResponse;
import organization.grpc.QueryOrganizationProjectProto.QueryOrganizationProjectRequest;
import organization.grpc.QueryOrganizationProjectProto.QueryOrganizationProjectResponse;
import organization.grpc.SearchOrganizationProto.SearchOrganizationRequest;
import organization.grpc.SearchOrganizationProto.SearchOrganizationResponse;

public final class OrganizationServiceGrpc {
    /**
     * Prefix of every full method name. The descriptors join it to a method name with '/', so the
     * name sent on the wire is, for example, SERVICE_NAME + "/getOrganization", and client and
     * server must agree on it exactly.
     */
    public static final String SERVICE_NAME = "veldevik.caelus.gateway.organization.OrganizationService";
    /**
     * Ids 0 through 4 exist only to route server calls: bindService gives each MethodHandlers one
     * id, and invoke switches on it. Each id must stay unique and have its own case in that
     * switch, or a call carrying it ends in an AssertionError.
     */
    private static final int METHODID_SEARCH_ORGANIZATION = 0;
    private static final int METHODID_GET_ORGANIZATION = 1;
    private static final int METHODID_GET_ORG_BUSINESS_INFO = 2;
    private static final int METHODID_QUERY_ORGANIZATION_PROJECT = 3;
    private static final int METHODID_GROUP_ORGANIZATION_PROJECT = 4;
    /**
     * Filled once by getServiceDescriptor. It is volatile so that a thread which sees a non-null
     * value also sees the fully built descriptor.
     */
    private static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Never instantiated; everything is reached through static members and nested types.
     */
    private OrganizationServiceGrpc() {
    }

    /**
     * Descriptor caches, null until the matching getter first runs, and written only while holding
     * the class lock.
     */
    private static volatile MethodDescriptor<SearchOrganizationRequest, SearchOrganizationResponse> searchOrganizationMethod;
    private static volatile MethodDescriptor<GetOrganizationRequest, GetOrganizationResponse> getOrganizationMethod;
    private static volatile MethodDescriptor<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse> getOrgBusinessInfoMethod;
    /**
     * Returns the one shared descriptor for searchOrganization, building it on first use. It marks
     * the method as a unary call and uses protobuf-lite marshallers that take the request and
     * response default instances as parsing prototypes. It also flags the method for local trace
     * sampling.
     */
    @io.grpc.stub.annotations.RpcMethod(
        fullMethodName = SERVICE_NAME + '/' + "searchOrganization",
        requestType = SearchOrganizationRequest.class,
        responseType = SearchOrganizationResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<SearchOrganizationRequest, SearchOrganizationResponse> getSearchOrganizationMethod() {
        // Local copy, so that the fast path reads the volatile field only once and returns that
        // same value.
        MethodDescriptor<SearchOrganizationRequest, SearchOrganizationResponse> getSearchOrganizationMethod;
        // Fast path: after the first build, callers return here without taking the lock.
        if ((getSearchOrganizationMethod = searchOrganizationMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                // Re-checked under the lock because another thread may have built and stored the
                // descriptor between the first check and acquiring the lock. Without this check,
                // two different descriptor objects could be handed out.
                if ((getSearchOrganizationMethod = searchOrganizationMethod) == null) {
                    // Writes the field and the local in one expression, so the return below hands
                    // back exactly the object that was published.
                    searchOrganizationMethod = getSearchOrganizationMethod = MethodDescriptor.<SearchOrganizationRequest, SearchOrganizationResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "searchOrganization"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(SearchOrganizationRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(SearchOrganizationResponse.getDefaultInstance()))
                        .build();
                }
            }
        }
        return getSearchOrganizationMethod;
    }

    /**
     * Same lazy, lock-guarded construction as the searchOrganization getter, for getOrganization
     * and its message types. The annotation's fullMethodName and the name built here must stay
     * identical.
     */
    @io.grpc.stub.annotations.RpcMethod(
        fullMethodName = SERVICE_NAME + '/' + "getOrganization",
        requestType = GetOrganizationRequest.class,
        responseType = GetOrganizationResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<GetOrganizationRequest, GetOrganizationResponse> getGetOrganizationMethod() {
        MethodDescriptor<GetOrganizationRequest, GetOrganizationResponse> getGetOrganizationMethod;
        if ((getGetOrganizationMethod = getOrganizationMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getGetOrganizationMethod = getOrganizationMethod) == null) {
                    getOrganizationMethod = getGetOrganizationMethod = MethodDescriptor.<GetOrganizationRequest, GetOrganizationResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getOrganization"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetOrganizationRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetOrganizationResponse.getDefaultInstance()))
                        .build();
                }
            }
        }
        return getGetOrganizationMethod;
    }

    /**
     * Same double-checked construction, for getOrgBusinessInfo; the cached field is read once
     * outside and once inside the lock.
     */
    @io.grpc.stub.annotations.RpcMethod(
        fullMethodName = SERVICE_NAME + '/' + "getOrgBusinessInfo",
        requestType = GetOrgBusinessInfoRequest.class,
        responseType = GetOrgBusinessInfoResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse> getGetOrgBusinessInfoMethod() {
        MethodDescriptor<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse> getGetOrgBusinessInfoMethod;
        if ((getGetOrgBusinessInfoMethod = getOrgBusinessInfoMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getGetOrgBusinessInfoMethod = getOrgBusinessInfoMethod) == null) {
                    getOrgBusinessInfoMethod = getGetOrgBusinessInfoMethod = MethodDescriptor.<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getOrgBusinessInfo"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GetOrgBusinessInfoRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GetOrgBusinessInfoResponse.getDefaultInstance()))
                        .build();
                }
            }
        }
        return getGetOrgBusinessInfoMethod;
    }

    /**
     * Declared next to its getter rather than with the other caches, but guarded the same way: it
     * is volatile and written only under the class lock.
     */
    private static volatile MethodDescriptor<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse> queryOrganizationProjectMethod;
    @io.grpc.stub.annotations.RpcMethod(
        fullMethodName = SERVICE_NAME + '/' + "queryOrganizationProject",
        requestType = QueryOrganizationProjectRequest.class,
        responseType = QueryOrganizationProjectResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse> getQueryOrganizationProjectMethod() {
        MethodDescriptor<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse> getQueryOrganizationProjectMethod;
        if ((getQueryOrganizationProjectMethod = queryOrganizationProjectMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getQueryOrganizationProjectMethod = queryOrganizationProjectMethod) == null) {
                    queryOrganizationProjectMethod = getQueryOrganizationProjectMethod = MethodDescriptor.<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "queryOrganizationProject"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(QueryOrganizationProjectRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(QueryOrganizationProjectResponse.getDefaultInstance()))
                        .build();
                }
            }
        }
        return getQueryOrganizationProjectMethod;
    }

    /**
     * Cache for the last of the five descriptors, filled by the getter below on first use under
     * the same lock.
     */
    private static volatile MethodDescriptor<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse> groupOrganizationProjectMethod;
    @io.grpc.stub.annotations.RpcMethod(
        fullMethodName = SERVICE_NAME + '/' + "groupOrganizationProject",
        requestType = GroupOrganizationProjectRequest.class,
        responseType = GroupOrganizationProjectResponse.class,
        methodType = MethodDescriptor.MethodType.UNARY
    )
    public static MethodDescriptor<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse> getGroupOrganizationProjectMethod() {
        MethodDescriptor<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse> getGroupOrganizationProjectMethod;
        if ((getGroupOrganizationProjectMethod = groupOrganizationProjectMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getGroupOrganizationProjectMethod = groupOrganizationProjectMethod) == null) {
                    groupOrganizationProjectMethod = getGroupOrganizationProjectMethod = MethodDescriptor.<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "groupOrganizationProject"))
                        .setSampledToLocalTracing(true)
                        .setRequestMarshaller(ProtoLiteUtils.marshaller(GroupOrganizationProjectRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoLiteUtils.marshaller(GroupOrganizationProjectResponse.getDefaultInstance()))
                        .build();
                }
            }
        }
        return getGroupOrganizationProjectMethod;
    }

    /**
     * Returns the shared descriptor that lists all five methods under SERVICE_NAME, built once.
     * bindService passes it to ServerServiceDefinition, so the methods listed here and the methods
     * registered there must be the same set.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result;
        if ((result = serviceDescriptor) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((result = serviceDescriptor) == null) {
                    // Each getter called here takes the same class lock again. Java monitors are
                    // reentrant, so this nesting does not deadlock. The getters return their
                    // cached descriptors, so the service descriptor and the client stubs share the
                    // same objects.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                        .addMethod(OrganizationServiceGrpc.getSearchOrganizationMethod())
                        .addMethod(OrganizationServiceGrpc.getGetOrganizationMethod())
                        .addMethod(OrganizationServiceGrpc.getGetOrgBusinessInfoMethod())
                        .addMethod(getQueryOrganizationProjectMethod())
                        .addMethod(getGroupOrganizationProjectMethod())
                        .build();
                }
            }
        }
        return result;
    }

    /**
     * Async stub with default CallOptions: each call returns at once and reports through the
     * StreamObserver it is given.
     */
    public static OrganizationServiceStub newStub(Channel channel) {
        return new OrganizationServiceStub(channel);
    }

    /**
     * Blocking stub: each call waits on the calling thread until the response arrives or the call
     * fails.
     */
    public static OrganizationServiceBlockingStub newBlockingStub(Channel channel) {
        return new OrganizationServiceBlockingStub(channel);
    }

    /**
     * Third factory. Like the others, it only wraps the channel, so several stubs of any style can
     * share one Channel.
     */
    public static OrganizationServiceFutureStub newFutureStub(Channel channel) {
        return new OrganizationServiceFutureStub(channel);
    }

    /**
     * Subclasses override the methods they serve. A method left as is passes its method object and
     * the observer to ServerCalls.b instead of producing a response.
     */
    public static abstract class OrganizationServiceImplBase implements BindableService {
        /**
         * The default bodies ignore the request and reply with gRPC's UNIMPLEMENTED status, so a
         * subclass overrides only the methods it serves. An override must end the call itself,
         * either by calling onNext then onCompleted, or by calling onError, on responseObserver.
         */
        public void searchOrganization(SearchOrganizationRequest request, StreamObserver<SearchOrganizationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getSearchOrganizationMethod(), responseObserver);
        }

        public void getOrganization(GetOrganizationRequest request, StreamObserver<GetOrganizationResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOrganizationMethod(), responseObserver);
        }

        public void getOrgBusinessInfo(GetOrgBusinessInfoRequest request, StreamObserver<GetOrgBusinessInfoResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetOrgBusinessInfoMethod(), responseObserver);
        }

        public void queryOrganizationProject(QueryOrganizationProjectRequest request, StreamObserver<QueryOrganizationProjectResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryOrganizationProjectMethod(), responseObserver);
        }

        public void groupOrganizationProject(GroupOrganizationProjectRequest request, StreamObserver<GroupOrganizationProjectResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGroupOrganizationProjectMethod(), responseObserver);
        }

        /**
         * Final, so subclasses cannot change the routing. Each call builds a fresh definition with
         * one MethodHandlers per method, all pointing at this instance, so the server dispatches
         * every call to this object's overrides.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            // The raw cast to ServerCalls.UnaryMethod drops the generic types. The casts back to
            // concrete message types happen inside MethodHandlers.invoke, and they are correct
            // only because each id here is paired with its own descriptor.
            return ServerServiceDefinition.builder(OrganizationServiceGrpc.getServiceDescriptor())
                .addMethod(getSearchOrganizationMethod(), ServerCalls.asyncUnaryCall((ServerCalls.UnaryMethod) new MethodHandlers<>(this, METHODID_SEARCH_ORGANIZATION)))
                .addMethod(getGetOrganizationMethod(), ServerCalls.asyncUnaryCall((ServerCalls.UnaryMethod) new MethodHandlers<>(this, METHODID_GET_ORGANIZATION)))
                .addMethod(getGetOrgBusinessInfoMethod(), ServerCalls.asyncUnaryCall((ServerCalls.UnaryMethod) new MethodHandlers<>(this, METHODID_GET_ORG_BUSINESS_INFO)))
                .addMethod(getQueryOrganizationProjectMethod(), ServerCalls.asyncUnaryCall((ServerCalls.UnaryMethod) new MethodHandlers<>(this, METHODID_QUERY_ORGANIZATION_PROJECT)))
                .addMethod(getGroupOrganizationProjectMethod(), ServerCalls.asyncUnaryCall((ServerCalls.UnaryMethod) new MethodHandlers<>(this, METHODID_GROUP_ORGANIZATION_PROJECT)))
                .build();
        }
    }

    /**
     * Asynchronous client stub. AbstractStub's with-methods, such as those setting a deadline or
     * an executor, call build to get a new stub that carries the changed CallOptions on the same
     * channel.
     */
    public static final class OrganizationServiceStub extends io.grpc.stub.AbstractStub<OrganizationServiceStub> {
        private OrganizationServiceStub(Channel channel) {
            super(channel);
        }

        private OrganizationServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by AbstractStub whenever call options change. It must return this same class so
         * that chained with-calls keep the concrete stub type.
         */
        @Override
        protected OrganizationServiceStub build(Channel channel, CallOptions callOptions) {
            return new OrganizationServiceStub(channel, callOptions);
        }

        /**
         * Starts a new ClientCall per invocation with this stub's options and returns without
         * waiting. The response, or an error status, later arrives on responseObserver.
         */
        public void searchOrganization(SearchOrganizationRequest request, StreamObserver<SearchOrganizationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getSearchOrganizationMethod(), getCallOptions()), request, responseObserver);
        }


        public void getOrganization(GetOrganizationRequest request, StreamObserver<GetOrganizationResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getGetOrganizationMethod(), getCallOptions()), request, responseObserver);
        }

        public void getOrgBusinessInfo(GetOrgBusinessInfoRequest request, StreamObserver<GetOrgBusinessInfoResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getGetOrgBusinessInfoMethod(), getCallOptions()), request, responseObserver);
        }

        public void queryOrganizationProject(QueryOrganizationProjectRequest request, StreamObserver<QueryOrganizationProjectResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getQueryOrganizationProjectMethod(), getCallOptions()), request, responseObserver);
        }

        public void groupOrganizationProject(GroupOrganizationProjectRequest request, StreamObserver<GroupOrganizationProjectResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(getGroupOrganizationProjectMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Same construction rules as OrganizationServiceStub, but each call returns a ListenableFuture for the
     * response instead of taking an observer.
     */
    public static final class OrganizationServiceFutureStub extends io.grpc.stub.AbstractStub<OrganizationServiceFutureStub> {
        private OrganizationServiceFutureStub(Channel channel) {
            super(channel);
        }

        private OrganizationServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected OrganizationServiceFutureStub build(Channel channel, CallOptions callOptions) {
            return new OrganizationServiceFutureStub(channel, callOptions);
        }

        /**
         * Each call starts its own ClientCall. The returned future completes with the response or
         * fails with the call's error status, and cancelling the future cancels the RPC.
         */
        public ListenableFuture<SearchOrganizationResponse> searchOrganization(SearchOrganizationRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getSearchOrganizationMethod(), getCallOptions()), request);
        }

        public ListenableFuture<GetOrganizationResponse> getOrganization(GetOrganizationRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getGetOrganizationMethod(), getCallOptions()), request);
        }

        public ListenableFuture<GetOrgBusinessInfoResponse> getOrgBusinessInfo(GetOrgBusinessInfoRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getGetOrgBusinessInfoMethod(), getCallOptions()), request);
        }


        public ListenableFuture<QueryOrganizationProjectResponse> queryOrganizationProject(QueryOrganizationProjectRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getQueryOrganizationProjectMethod(), getCallOptions()), request);
        }

        public ListenableFuture<GroupOrganizationProjectResponse> groupOrganizationProject(GroupOrganizationProjectRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(getGroupOrganizationProjectMethod(), getCallOptions()), request);
        }
    }

    /**
     * Synchronous client stub, copied through build on option changes like the other two stubs.
     */
    public static final class OrganizationServiceBlockingStub extends io.grpc.stub.AbstractStub<OrganizationServiceBlockingStub> {
        
        private OrganizationServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private OrganizationServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected OrganizationServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            return new OrganizationServiceBlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the server answers. A failed call surfaces as a
         * StatusRuntimeException thrown from here rather than as a return value.
         */
        public SearchOrganizationResponse searchOrganization(SearchOrganizationRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getSearchOrganizationMethod(), getCallOptions(), request);
        }

        public GetOrganizationResponse getOrganization(GetOrganizationRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetOrganizationMethod(), getCallOptions(), request);
        }

        public GetOrgBusinessInfoResponse getOrgBusinessInfo(GetOrgBusinessInfoRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetOrgBusinessInfoMethod(), getCallOptions(), request);
        }


        public QueryOrganizationProjectResponse queryOrganizationProject(QueryOrganizationProjectRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getQueryOrganizationProjectMethod(), getCallOptions(), request);
        }

        public GroupOrganizationProjectResponse groupOrganizationProject(GroupOrganizationProjectRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGroupOrganizationProjectMethod(), getCallOptions(), request);
        }
    }

    /**
     * Adapter that gRPC calls for each server call. It implements all four handler interfaces, but
     * bindService registers it only as a unary method, so only the two-argument invoke routes real
     * calls.
     */
    private static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>,
        ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final OrganizationServiceImplBase serviceImpl;
        private final int methodId;

        /**
         * Each instance is bound to one implementation and one method id for its whole life; both
         * fields are final.
         */
        MethodHandlers(OrganizationServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // Each case casts the untyped request and observer to the concrete types of its
            // method. The casts hold because bindService pairs each id with its own descriptor,
            // whose marshaller produced the request.
            switch (methodId) {
                case METHODID_SEARCH_ORGANIZATION:
                    serviceImpl.searchOrganization((SearchOrganizationRequest) request, (StreamObserver<SearchOrganizationResponse>) responseObserver);
                    break;
                case METHODID_GET_ORGANIZATION:
                    serviceImpl.getOrganization((GetOrganizationRequest) request, (StreamObserver<GetOrganizationResponse>) responseObserver);
                    break;
                case METHODID_GET_ORG_BUSINESS_INFO:
                    serviceImpl.getOrgBusinessInfo((GetOrgBusinessInfoRequest) request, (StreamObserver<GetOrgBusinessInfoResponse>) responseObserver);
                    break;
                case METHODID_QUERY_ORGANIZATION_PROJECT:
                    serviceImpl.queryOrganizationProject((QueryOrganizationProjectRequest) request, (StreamObserver<QueryOrganizationProjectResponse>) responseObserver);
                    break;
                case METHODID_GROUP_ORGANIZATION_PROJECT:
                    serviceImpl.groupOrganizationProject((GroupOrganizationProjectRequest) request, (StreamObserver<GroupOrganizationProjectResponse>) responseObserver);
                    break;
                // Reached only for an id with no case, and bindService passes only the five ids
                // that have cases.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point required by the client-, server- and bidi-streaming interfaces.
         * None of the five methods streams, so the switch has only a default, and any call to this
         * method throws AssertionError.
         */
        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }
}
