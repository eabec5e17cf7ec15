/*
 * Describes a gRPC account service with five unary calls and provides both its client and server
 * sides. Each call has a MethodDescriptor that is built on first use under double-checked locking
 * and then kept in a volatile static field. Three stub classes send calls over a Channel: one with
 * callbacks, one blocking and one returning futures. All three look up the same shared
 * descriptors. On the server, bindService pairs each descriptor with a MethodHandlers object that
 * holds a small integer id, and invoke switches on that id to reach the matching
 * AccountServiceImplBase method. getServiceDescriptor groups the five descriptors under
 * SERVICE_NAME.
 */
package account.settings.grpc;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

/**
 * The class is only a holder: every member is static or a nested type, and the private constructor
 * stops anyone from creating an instance.
 */
public final class AccountServiceGrpc {

    /**
     * Stays null until getServiceDescriptor first runs. It is volatile so that a thread reading it
     * without the lock sees either null or a fully built descriptor, never a partly built one.
     */
    private static volatile ServiceDescriptor serviceDescriptor;
    /**
     * Each descriptor field starts as null and is filled in by its own getter the first time that
     * getter runs. All the fields are volatile for the same reason as serviceDescriptor: the first
     * check in each getter reads them without holding a lock.
     */
    private static volatile MethodDescriptor<Empty, GetMe.GetMeResponse> getMeMethod;
    private static volatile MethodDescriptor<Empty, AccountStatistics.AccountStatisticsResponse> getAccountStatisticsMethod;
    /**
     * Unlike the other calls, this one has a message type of its own on both the request side and
     * the response side.
     */
    private static volatile MethodDescriptor<QueryAttentionProject.QueryAttentionProjectRequest, QueryAttentionProject.QueryAttentionProjectResponse>
            queryAttentionProjectMethod;
    private static volatile MethodDescriptor<UpdateAvatar.UpdateAvatarRequest, Empty> updateAvatarMethod;
    private static volatile MethodDescriptor<UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest, Empty> updateAgreeUserProtocolMethod;
    /**
     * Prefix of every full method name. generateFullMethodName joins it to the short name with a
     * slash, and clients and servers must agree on the result for calls to be routed.
     */
    public static final String SERVICE_NAME =
            "veldevik.caelus.gateway.account.AccountService";

    private AccountServiceGrpc() {
    }

    /**
     * The annotation's fullMethodName must equal the name built below. For example, SERVICE_NAME
     * plus "getMe" gives "veldevik.caelus.gateway.account.AccountService/getMe". If one is renamed
     * and the other is not, they disagree.
     */
    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.AccountService/getMe", methodType = MethodDescriptor.MethodType.UNARY, requestType = Empty.class, responseType = GetMe.GetMeResponse.class)
    public static MethodDescriptor<Empty, GetMe.GetMeResponse> getGetMeMethod() {
        // A local copy means the volatile field is read only once on the fast path, and the method
        // returns whatever value it saw.
        MethodDescriptor<Empty, GetMe.GetMeResponse>
                getGetMeMethod;
        // First check, done without the lock. Once the descriptor exists, every later call returns
        // here without synchronizing.
        if ((getGetMeMethod =
                AccountServiceGrpc.getMeMethod) == null) {
            // Locks on the class object, the same lock that getServiceDescriptor and the other
            // getters use. Java monitors are reentrant, so taking this lock while already holding
            // it cannot deadlock.
            synchronized (
                    AccountServiceGrpc.class) {
                // Second check, made while holding the lock. Another thread may have built the
                // descriptor while this one was waiting; without this check, two different
                // descriptor objects could be published.
                if ((getGetMeMethod
                        = AccountServiceGrpc.getMeMethod) == null) {
                    // The chained assignment fills the local and the field with one object.
                    // Because the field is written only after build() returns, no reader sees a
                    // half-built descriptor.
                    AccountServiceGrpc.getMeMethod =
                            getGetMeMethod =
                                    MethodDescriptor.<Empty, GetMe.GetMeResponse>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getMe"))
                                            .setSampledToLocalTracing(true)
                                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                                            .setResponseMarshaller(ProtoLiteUtils.marshaller(GetMe.GetMeResponse.getDefaultInstance()))
                                            .build();
                }
            }
        }
        return getGetMeMethod;
    }

    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.AccountService/getAccountStatistics", methodType = MethodDescriptor.MethodType.UNARY, requestType = Empty.class, responseType = AccountStatistics.AccountStatisticsResponse.class)
    public static MethodDescriptor<Empty, AccountStatistics.AccountStatisticsResponse> getGetAccountStatisticsMethod() {
        // Same lazy pattern as getGetMeMethod. The request type is Empty, so callers send a
        // message with no fields.
        MethodDescriptor<Empty, AccountStatistics.AccountStatisticsResponse>
                getGetAccountStatisticsMethod;
        if ((getGetAccountStatisticsMethod =
                AccountServiceGrpc.getAccountStatisticsMethod) == null) {
            synchronized (
                    AccountServiceGrpc.class) {
                if ((getGetAccountStatisticsMethod
                        = AccountServiceGrpc.getAccountStatisticsMethod) == null) {
                    AccountServiceGrpc.getAccountStatisticsMethod =
                            getGetAccountStatisticsMethod =
                                    MethodDescriptor.<Empty, AccountStatistics.AccountStatisticsResponse>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getAccountStatistics"))
                                            .setSampledToLocalTracing(true)
                                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                                            .setResponseMarshaller(ProtoLiteUtils.marshaller(AccountStatistics.AccountStatisticsResponse.getDefaultInstance()))
                                            .build();
                }
            }
        }
        return getGetAccountStatisticsMethod;
    }

    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.AccountService/queryAttentionProject", methodType = MethodDescriptor.MethodType.UNARY, requestType = QueryAttentionProject.QueryAttentionProjectRequest.class, responseType = QueryAttentionProject.QueryAttentionProjectResponse.class)
    public static MethodDescriptor<QueryAttentionProject.QueryAttentionProjectRequest, QueryAttentionProject.QueryAttentionProjectResponse> getQueryAttentionProjectMethod() {
        // Same lazy pattern. Both marshallers are built from default instances, which they use to
        // parse incoming bytes into the right message type.
        MethodDescriptor<QueryAttentionProject.QueryAttentionProjectRequest, QueryAttentionProject.QueryAttentionProjectResponse>
                getQueryAttentionProjectMethod;
        if ((getQueryAttentionProjectMethod =
                AccountServiceGrpc.queryAttentionProjectMethod) == null) {
            synchronized (
                    AccountServiceGrpc.class) {
                if ((getQueryAttentionProjectMethod
                        = AccountServiceGrpc.queryAttentionProjectMethod) == null) {
                    AccountServiceGrpc.queryAttentionProjectMethod =
                            getQueryAttentionProjectMethod =
                                    MethodDescriptor.<QueryAttentionProject.QueryAttentionProjectRequest, QueryAttentionProject.QueryAttentionProjectResponse>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "queryAttentionProject"))
                                            .setSampledToLocalTracing(true)
                                            .setRequestMarshaller(ProtoLiteUtils.marshaller(QueryAttentionProject.QueryAttentionProjectRequest.getDefaultInstance()))
                                            .setResponseMarshaller(ProtoLiteUtils.marshaller(QueryAttentionProject.QueryAttentionProjectResponse.getDefaultInstance()))
                                            .build();
                }
            }
        }
        return getQueryAttentionProjectMethod;
    }

    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.AccountService/updateAvatar", methodType = MethodDescriptor.MethodType.UNARY, requestType = UpdateAvatar.UpdateAvatarRequest.class, responseType = Empty.class)
    public static MethodDescriptor<UpdateAvatar.UpdateAvatarRequest, Empty> getUpdateAvatarMethod() {
        // The response marshaller is for Empty, so a successful call gives the client an empty
        // message rather than data.
        MethodDescriptor<UpdateAvatar.UpdateAvatarRequest, Empty>
                getUpdateAvatarMethod;
        if ((getUpdateAvatarMethod =
                AccountServiceGrpc.updateAvatarMethod) == null) {
            synchronized (
                    AccountServiceGrpc.class) {
                if ((getUpdateAvatarMethod
                        = AccountServiceGrpc.updateAvatarMethod) == null) {
                    AccountServiceGrpc.updateAvatarMethod =
                            getUpdateAvatarMethod =
                                    MethodDescriptor.<UpdateAvatar.UpdateAvatarRequest, Empty>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateAvatar"))
                                            .setSampledToLocalTracing(true)
                                            .setRequestMarshaller(ProtoLiteUtils.marshaller(UpdateAvatar.UpdateAvatarRequest.getDefaultInstance()))
                                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                                            .build();
                }
            }
        }
        return getUpdateAvatarMethod;
    }

    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.AccountService/updateAgreeUserProtocol", methodType = MethodDescriptor.MethodType.UNARY, requestType = UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest.class, responseType = Empty.class)
    public static MethodDescriptor<UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest, Empty> getUpdateAgreeUserProtocolMethod() {
        // Same shape as the avatar update: a typed request and an Empty response, built on first
        // use under the class lock.
        MethodDescriptor<UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest, Empty>
                getUpdateAgreeUserProtocolMethod;
        if ((getUpdateAgreeUserProtocolMethod =
                AccountServiceGrpc.updateAgreeUserProtocolMethod) == null) {
            synchronized (
                    AccountServiceGrpc.class) {
                if ((getUpdateAgreeUserProtocolMethod
                        = AccountServiceGrpc.updateAgreeUserProtocolMethod) == null) {
                    AccountServiceGrpc.updateAgreeUserProtocolMethod =
                            getUpdateAgreeUserProtocolMethod =
                                    MethodDescriptor.<UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest, Empty>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "updateAgreeUserProtocol"))
                                            .setSampledToLocalTracing(true)
                                            .setRequestMarshaller(ProtoLiteUtils.marshaller(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest.getDefaultInstance()))
                                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                                            .build();
                }
            }
        }
        return getUpdateAgreeUserProtocolMethod;
    }


    /**
     * Asynchronous stub. Calls return at once and deliver their result or error to a
     * StreamObserver.
     */
    public static AccountServiceStub newStub(Channel channel) {
        return new AccountServiceStub(channel);
    }


    /**
     * Blocking stub. Each call holds the calling thread until the server replies or the call
     * fails.
     */
    public static AccountServiceBlockingStub newBlockingStub(
            Channel channel) {
        return new AccountServiceBlockingStub(channel);
    }


    /**
     * Future-based stub. Each call returns a ListenableFuture that completes with the response or
     * fails.
     */
    public static AccountServiceFutureStub newFutureStub(
            Channel channel) {
        return new AccountServiceFutureStub(channel);
    }


    /**
     * Server implementations extend this class and override the calls they support. bindService is
     * final, so a subclass cannot change how calls are routed to these methods.
     */
    public static abstract class AccountServiceImplBase implements BindableService {


        /**
         * Default behavior: the observer is told the call is unimplemented. A subclass that does
         * not override a method still serves the other calls.
         */
        public void getMe(Empty request, StreamObserver<GetMe.GetMeResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetMeMethod(), responseObserver);
        }


        public void getAccountStatistics(Empty request, StreamObserver<AccountStatistics.AccountStatisticsResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getGetAccountStatisticsMethod(), responseObserver);
        }


        public void queryAttentionProject(QueryAttentionProject.QueryAttentionProjectRequest request, StreamObserver<QueryAttentionProject.QueryAttentionProjectResponse> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getQueryAttentionProjectMethod(), responseObserver);
        }


        public void updateAvatar(UpdateAvatar.UpdateAvatarRequest request, StreamObserver<Empty> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateAvatarMethod(), responseObserver);
        }


        public void updateAgreeUserProtocol(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest request, StreamObserver<Empty> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(getUpdateAgreeUserProtocolMethod(), responseObserver);
        }

        /**
         * Each descriptor is paired with a MethodHandlers object whose id selects the target
         * method. For example, getMe is paired with id METHODID_GET_ME, which is 0, and invoke's
         * case for 0 calls serviceImpl.getMe. Pairing a descriptor with the wrong id would hand
         * that method requests of the wrong type.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            // Starts from the same ServiceDescriptor that getServiceDescriptor builds, so the set
            // of methods added below should match the five listed there.
            return ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getGetMeMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            Empty,
                                            GetMe.GetMeResponse>(
                                            this, METHODID_GET_ME)))
                    .addMethod(
                            getGetAccountStatisticsMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            Empty,
                                            AccountStatistics.AccountStatisticsResponse>(
                                            this, METHODID_GET_ACCOUNT_STATISTICS)))
                    .addMethod(
                            getQueryAttentionProjectMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            QueryAttentionProject.QueryAttentionProjectRequest,
                                            QueryAttentionProject.QueryAttentionProjectResponse>(
                                            this, METHODID_QUERY_ATTENTION_PROJECT)))
                    .addMethod(
                            getUpdateAvatarMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            UpdateAvatar.UpdateAvatarRequest,
                                            Empty>(
                                            this, METHODID_UPDATE_AVATAR)))
                    .addMethod(
                            getUpdateAgreeUserProtocolMethod(),
                            ServerCalls.asyncUnaryCall(
                                    new MethodHandlers<
                                            UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest,
                                            Empty>(
                                            this, METHODID_UPDATE_AGREE_USER_PROTOCOL)))
                    .build();
        }
    }


    /**
     * AbstractStub's with-methods, such as a deadline change, call build to make a new stub that
     * has the same channel and different CallOptions. The original stub is left as it was.
     */
    public static final class AccountServiceStub extends AbstractStub<AccountServiceStub> {
        private AccountServiceStub(Channel channel) {
            super(channel);
        }

        private AccountServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AccountServiceStub build(Channel channel, CallOptions callOptions) {
            // Used by AbstractStub whenever it needs a copy with new options. It keeps the
            // subclass type, so chained with-calls still return this stub.
            return new AccountServiceStub(channel, callOptions);
        }


        public void getMe(Empty request, StreamObserver<GetMe.GetMeResponse> responseObserver) {
            // Starts a new call on the channel with this stub's options, sends the single request
            // and returns without waiting. The response, or an error status, arrives through
            // responseObserver.
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetMeMethod(), getCallOptions()), request, responseObserver);
        }


        public void getAccountStatistics(Empty request, StreamObserver<AccountStatistics.AccountStatisticsResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getGetAccountStatisticsMethod(), getCallOptions()), request, responseObserver);
        }


        public void queryAttentionProject(QueryAttentionProject.QueryAttentionProjectRequest request, StreamObserver<QueryAttentionProject.QueryAttentionProjectResponse> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getQueryAttentionProjectMethod(), getCallOptions()), request, responseObserver);
        }

        public void updateAvatar(UpdateAvatar.UpdateAvatarRequest request, StreamObserver<Empty> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getUpdateAvatarMethod(), getCallOptions()), request, responseObserver);
        }

        public void updateAgreeUserProtocol(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest request, StreamObserver<Empty> responseObserver) {
            ClientCalls.asyncUnaryCall(
                    getChannel().newCall(getUpdateAgreeUserProtocolMethod(), getCallOptions()), request, responseObserver);
        }
    }


    /**
     * Used from synchronous code. A failed call surfaces as an exception thrown from the method,
     * not as a callback.
     */
    public static final class AccountServiceBlockingStub extends AbstractStub<AccountServiceBlockingStub> {
        private AccountServiceBlockingStub(Channel channel) {
            super(channel);
        }

        private AccountServiceBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AccountServiceBlockingStub build(Channel channel, CallOptions callOptions) {
            // Same copy mechanism as the asynchronous stub: a new stub is made for each change of
            // CallOptions.
            return new AccountServiceBlockingStub(channel, callOptions);
        }


        public GetMe.GetMeResponse getMe(Empty request) {
            // Sends the request and waits for the one reply. A call that fails raises an exception
            // on the calling thread.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getGetMeMethod(), getCallOptions(), request);
        }


        public AccountStatistics.AccountStatisticsResponse getAccountStatistics(Empty request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getGetAccountStatisticsMethod(), getCallOptions(), request);
        }


        public QueryAttentionProject.QueryAttentionProjectResponse queryAttentionProject(QueryAttentionProject.QueryAttentionProjectRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getQueryAttentionProjectMethod(), getCallOptions(), request);
        }

        public Empty updateAvatar(UpdateAvatar.UpdateAvatarRequest request) {
            // Returns an Empty message when the update succeeds. A failure is reported only as a
            // thrown exception.
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getUpdateAvatarMethod(), getCallOptions(), request);
        }

        public Empty updateAgreeUserProtocol(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest request) {
            return ClientCalls.blockingUnaryCall(
                    getChannel(), getUpdateAgreeUserProtocolMethod(), getCallOptions(), request);
        }
    }


    /**
     * The futures can be combined or given listeners. No thread is blocked until a caller chooses
     * to wait on one.
     */
    public static final class AccountServiceFutureStub extends AbstractStub<AccountServiceFutureStub> {
        private AccountServiceFutureStub(Channel channel) {
            super(channel);
        }

        private AccountServiceFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected AccountServiceFutureStub build(Channel channel, CallOptions callOptions) {
            // Keeps the future stub type across with-calls, in the same way as the other two
            // stubs.
            return new AccountServiceFutureStub(channel, callOptions);
        }


        public ListenableFuture<GetMe.GetMeResponse> getMe(Empty request) {
            // The future completes when the single response arrives, or fails with the call's
            // error status.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetMeMethod(), getCallOptions()), request);
        }


        public ListenableFuture<AccountStatistics.AccountStatisticsResponse> getAccountStatistics(Empty request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getGetAccountStatisticsMethod(), getCallOptions()), request);
        }


        public ListenableFuture<QueryAttentionProject.QueryAttentionProjectResponse> queryAttentionProject(QueryAttentionProject.QueryAttentionProjectRequest request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getQueryAttentionProjectMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Empty> updateAvatar(UpdateAvatar.UpdateAvatarRequest request) {
            // A successful future holds an Empty message, so success is signalled only by the
            // future completing normally.
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getUpdateAvatarMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Empty> updateAgreeUserProtocol(UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest request) {
            return ClientCalls.futureUnaryCall(
                    getChannel().newCall(getUpdateAgreeUserProtocolMethod(), getCallOptions()), request);
        }
    }

    // Ids used by MethodHandlers to route a server call to the matching service method.
    private static final int METHODID_GET_ME = 0;
    /**
     * These ids are used as case labels in invoke, so they must be distinct constants; Java will
     * not compile a switch with duplicate labels.
     */
    private static final int METHODID_GET_ACCOUNT_STATISTICS = 1;
    private static final int METHODID_QUERY_ATTENTION_PROJECT = 2;
    private static final int METHODID_UPDATE_AVATAR = 3;
    private static final int METHODID_UPDATE_AGREE_USER_PROTOCOL = 4;

    /**
     * Implements all four handler interfaces so that one class could be passed to any ServerCalls
     * factory. bindService uses only asyncUnaryCall, so only the unary invoke is ever reached.
     */
    private static final class MethodHandlers<Req, Resp> implements
            ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>,
            ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The service object whose bindService created this handler. Every call this handler
         * routes goes to it.
         */
        private final AccountServiceImplBase serviceImpl;

        /**
         * Fixed when the handler is created in bindService. It selects the case in invoke.
         */
        private final int methodId;

        MethodHandlers(AccountServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // The casts are unchecked because Req and Resp are erased. They are correct only
            // because bindService pairs each id with the descriptor whose marshallers produce
            // exactly these types.
            switch (methodId) {
                case METHODID_GET_ME:
                    serviceImpl.getMe((Empty) request,
                            (StreamObserver<GetMe.GetMeResponse>) responseObserver);
                    break;
                case METHODID_GET_ACCOUNT_STATISTICS:
                    serviceImpl.getAccountStatistics((Empty) request,
                            (StreamObserver<AccountStatistics.AccountStatisticsResponse>) responseObserver);
                    break;
                case METHODID_QUERY_ATTENTION_PROJECT:
                    serviceImpl.queryAttentionProject((QueryAttentionProject.QueryAttentionProjectRequest) request,
                            (StreamObserver<QueryAttentionProject.QueryAttentionProjectResponse>) responseObserver);
                    break;
                case METHODID_UPDATE_AVATAR:
                    serviceImpl.updateAvatar((UpdateAvatar.UpdateAvatarRequest) request,
                            (StreamObserver<Empty>) responseObserver);
                    break;
                case METHODID_UPDATE_AGREE_USER_PROTOCOL:
                    serviceImpl.updateAgreeUserProtocol((UpdateAgreeUserProtocol.UpdateAgreeUserProtocolRequest) request,
                            (StreamObserver<Empty>) responseObserver);
                    break;
                default:
                    // Reached only if a handler is given an id with no case above. None of the ids
                    // assigned in bindService lead here.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(
                StreamObserver<Resp> responseObserver) {
            // None of the calls stream in either direction, so this switch has only a default
            // branch and every id leads to the AssertionError.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Uses the same double-checked locking as the descriptor getters. The getters called inside
     * the lock take the same class monitor again, which is allowed because Java monitors are
     * reentrant.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        // Reads the volatile field once. After initialization, callers take this value and never
        // enter the synchronized block.
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (AccountServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Collects all five method descriptors, building any that do not exist yet.
                    // The service descriptor is complete before it is stored in the field, so no
                    // reader sees a partial method list.
                    serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getGetMeMethod())
                            .addMethod(getGetAccountStatisticsMethod())
                            .addMethod(getQueryAttentionProjectMethod())
                            .addMethod(getUpdateAvatarMethod())
                            .addMethod(getUpdateAgreeUserProtocolMethod())
                            .build();
                }
            }
        }
        return result;
    }
}
