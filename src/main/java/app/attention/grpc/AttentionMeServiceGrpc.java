package app.attention.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import app.client.gateway.attention.grpc.GetAccountInfoProto.GetAccountInfoRequest;
import app.client.gateway.attention.grpc.GetAccountInfoProto.GetAccountInfoResponse;
import app.client.gateway.attention.grpc.GroupAttentionMeUserProjectProto.ListComplainReasonRequest;
import app.client.gateway.attention.grpc.GroupAttentionMeUserProjectProto.ListComplainReasonResponse;
import app.client.gateway.attention.grpc.MarkAttentionAsReadProto.MarkAttentionAsReadRequest;
import app.client.gateway.attention.grpc.QueryAttentionMeProto.QueryAttentionMeRequest;
import app.client.gateway.attention.grpc.QueryAttentionMeProto.QueryAttentionMeResponse;
import app.client.gateway.attention.grpc.QueryAttentionMeUserProjectProto.QueryAttentionMeUserProjectRequest;
import app.client.gateway.attention.grpc.QueryAttentionMeUserProjectProto.QueryAttentionMeUserProjectResponse;
import app.client.gateway.attention.grpc.UnreadAttentionCountProto.UnreadAttentionCountResponse;

/*
* 关注提醒服务
* */public final class AttentionMeServiceGrpc {

  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private AttentionMeServiceGrpc() {}

  /**
   * Client and server match calls by this name, so renaming it breaks calls to or from peers still
   * using the old name. The builders below repeat the same text as a literal rather than using
   * this constant, so both places must change together.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.message.AttentionMeService";

  /**
   * volatile lets the double-checked read below see a fully built descriptor once another thread
   * has published it. Without it, a reader could see the reference before the object's fields.
   */
  private static volatile io.grpc.MethodDescriptor<QueryAttentionMeRequest,
      QueryAttentionMeResponse> getQueryAttentionMeMethod;

  /**
   * The annotation repeats the full name, types and call kind the builder uses; keep them in step
   * when editing either.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "queryAttentionMe",
      requestType = QueryAttentionMeRequest.class,
      responseType = QueryAttentionMeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<QueryAttentionMeRequest,
      QueryAttentionMeResponse> getQueryAttentionMeMethod() {
    // The field is copied into a local so the fast path reads the volatile once and returns
    // exactly the value it checked.
    io.grpc.MethodDescriptor<QueryAttentionMeRequest, QueryAttentionMeResponse> getQueryAttentionMeMethod;
    if ((getQueryAttentionMeMethod = AttentionMeServiceGrpc.getQueryAttentionMeMethod) == null) {
      // This is the second check under the class lock. Another thread may have built the
      // descriptor while this one waited, and every caller must share one instance.
      synchronized (AttentionMeServiceGrpc.class) {
        if ((getQueryAttentionMeMethod = AttentionMeServiceGrpc.getQueryAttentionMeMethod) == null) {
          // Assigns the field and the local in one step so the returned value is the one
          // published. The marshallers use the message's default instance as the parsing
          // prototype. Local tracing sampling is switched on for this method.
          AttentionMeServiceGrpc.getQueryAttentionMeMethod = getQueryAttentionMeMethod = 
              io.grpc.MethodDescriptor.<QueryAttentionMeRequest, QueryAttentionMeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.AttentionMeService", "queryAttentionMe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryAttentionMeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryAttentionMeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: either the first read found a value or this thread or another built it.
    return getQueryAttentionMeMethod;
  }

  /**
   * Built lazily with the same double-checked pattern as the first descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<QueryAttentionMeUserProjectRequest,
      QueryAttentionMeUserProjectResponse> getQueryAttentionMeUserProjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "queryAttentionMeUserProject",
      requestType = QueryAttentionMeUserProjectRequest.class,
      responseType = QueryAttentionMeUserProjectResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<QueryAttentionMeUserProjectRequest,
      QueryAttentionMeUserProjectResponse> getQueryAttentionMeUserProjectMethod() {
    // Same single volatile read and second check under the lock as getQueryAttentionMeMethod.
    io.grpc.MethodDescriptor<QueryAttentionMeUserProjectRequest, QueryAttentionMeUserProjectResponse> getQueryAttentionMeUserProjectMethod;
    if ((getQueryAttentionMeUserProjectMethod = AttentionMeServiceGrpc.getQueryAttentionMeUserProjectMethod) == null) {
      synchronized (AttentionMeServiceGrpc.class) {
        if ((getQueryAttentionMeUserProjectMethod = AttentionMeServiceGrpc.getQueryAttentionMeUserProjectMethod) == null) {
          AttentionMeServiceGrpc.getQueryAttentionMeUserProjectMethod = getQueryAttentionMeUserProjectMethod = 
              io.grpc.MethodDescriptor.<QueryAttentionMeUserProjectRequest, QueryAttentionMeUserProjectResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.AttentionMeService", "queryAttentionMeUserProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryAttentionMeUserProjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryAttentionMeUserProjectResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getQueryAttentionMeUserProjectMethod;
  }

  /**
   * Built lazily with the same double-checked pattern. The field's type parameters must match
   * those in bindService and in the MethodHandlers case for this method.
   */
  private static volatile io.grpc.MethodDescriptor<ListComplainReasonRequest,
      ListComplainReasonResponse> getGroupAttentionMeUserProjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "groupAttentionMeUserProject",
      requestType = ListComplainReasonRequest.class,
      responseType = ListComplainReasonResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ListComplainReasonRequest,
      ListComplainReasonResponse> getGroupAttentionMeUserProjectMethod() {
    // Same single volatile read and second check under the lock as the other getters.
    io.grpc.MethodDescriptor<ListComplainReasonRequest, ListComplainReasonResponse> getGroupAttentionMeUserProjectMethod;
    if ((getGroupAttentionMeUserProjectMethod = AttentionMeServiceGrpc.getGroupAttentionMeUserProjectMethod) == null) {
      synchronized (AttentionMeServiceGrpc.class) {
        if ((getGroupAttentionMeUserProjectMethod = AttentionMeServiceGrpc.getGroupAttentionMeUserProjectMethod) == null) {
          AttentionMeServiceGrpc.getGroupAttentionMeUserProjectMethod = getGroupAttentionMeUserProjectMethod = 
              io.grpc.MethodDescriptor.<ListComplainReasonRequest, ListComplainReasonResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.AttentionMeService", "groupAttentionMeUserProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListComplainReasonRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListComplainReasonResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGroupAttentionMeUserProjectMethod;
  }

  /**
   * The Empty response carries no data. Success or failure shows only in the call's status.
   */
  private static volatile io.grpc.MethodDescriptor<MarkAttentionAsReadRequest,
      com.google.protobuf.Empty> getMarkAttentionAsReadMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "markAttentionAsRead",
      requestType = MarkAttentionAsReadRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<MarkAttentionAsReadRequest,
      com.google.protobuf.Empty> getMarkAttentionAsReadMethod() {
    // Same lazy, double-checked build as the other getters.
    io.grpc.MethodDescriptor<MarkAttentionAsReadRequest, com.google.protobuf.Empty> getMarkAttentionAsReadMethod;
    if ((getMarkAttentionAsReadMethod = AttentionMeServiceGrpc.getMarkAttentionAsReadMethod) == null) {
      synchronized (AttentionMeServiceGrpc.class) {
        if ((getMarkAttentionAsReadMethod = AttentionMeServiceGrpc.getMarkAttentionAsReadMethod) == null) {
          AttentionMeServiceGrpc.getMarkAttentionAsReadMethod = getMarkAttentionAsReadMethod = 
              io.grpc.MethodDescriptor.<MarkAttentionAsReadRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.AttentionMeService", "markAttentionAsRead"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  MarkAttentionAsReadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMarkAttentionAsReadMethod;
  }

  /**
   * The request is Empty, so callers have nothing to set; any Empty instance serializes the same.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      UnreadAttentionCountResponse> getUnreadAttentionCountMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "unreadAttentionCount",
      requestType = com.google.protobuf.Empty.class,
      responseType = UnreadAttentionCountResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      UnreadAttentionCountResponse> getUnreadAttentionCountMethod() {
    // Same lazy, double-checked build as the other getters.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, UnreadAttentionCountResponse> getUnreadAttentionCountMethod;
    if ((getUnreadAttentionCountMethod = AttentionMeServiceGrpc.getUnreadAttentionCountMethod) == null) {
      synchronized (AttentionMeServiceGrpc.class) {
        if ((getUnreadAttentionCountMethod = AttentionMeServiceGrpc.getUnreadAttentionCountMethod) == null) {
          AttentionMeServiceGrpc.getUnreadAttentionCountMethod = getUnreadAttentionCountMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, UnreadAttentionCountResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.AttentionMeService", "unreadAttentionCount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  UnreadAttentionCountResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnreadAttentionCountMethod;
  }

  /**
   * Built lazily with the same double-checked pattern as the other descriptors.
   */
  private static volatile io.grpc.MethodDescriptor<GetAccountInfoRequest,
      GetAccountInfoResponse> getGetAccountInfoMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getAccountInfo",
      requestType = GetAccountInfoRequest.class,
      responseType = GetAccountInfoResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<GetAccountInfoRequest,
      GetAccountInfoResponse> getGetAccountInfoMethod() {
    // Same single volatile read and second check under the lock as the other getters.
    io.grpc.MethodDescriptor<GetAccountInfoRequest, GetAccountInfoResponse> getGetAccountInfoMethod;
    if ((getGetAccountInfoMethod = AttentionMeServiceGrpc.getGetAccountInfoMethod) == null) {
      synchronized (AttentionMeServiceGrpc.class) {
        if ((getGetAccountInfoMethod = AttentionMeServiceGrpc.getGetAccountInfoMethod) == null) {
          AttentionMeServiceGrpc.getGetAccountInfoMethod = getGetAccountInfoMethod = 
              io.grpc.MethodDescriptor.<GetAccountInfoRequest, GetAccountInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.AttentionMeService", "getAccountInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetAccountInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetAccountInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAccountInfoMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AttentionMeServiceStub newStub(io.grpc.Channel channel) {
    // Creating a stub sends nothing; it only keeps the channel and default call options.
    return new AttentionMeServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AttentionMeServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call on this stub holds the calling thread until a response or failure status arrives.
    return new AttentionMeServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AttentionMeServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call returns at once with a future that completes with the response or fails with the
    // call's status.
    return new AttentionMeServiceFutureStub(channel);
  }

  /**
   * <pre>
   * 关注提醒服务
   * </pre>
   */
  public static abstract class AttentionMeServiceImplBase implements io.grpc.BindableService {

    /**
     * Every handler here answers with status UNIMPLEMENTED until overridden, so a subclass
     * overrides only the calls it serves and the others still reply.
     */
    public void queryAttentionMe(QueryAttentionMeRequest request,
        io.grpc.stub.StreamObserver<QueryAttentionMeResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getQueryAttentionMeMethod(), responseObserver);
    }

    public void queryAttentionMeUserProject(QueryAttentionMeUserProjectRequest request,
        io.grpc.stub.StreamObserver<QueryAttentionMeUserProjectResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getQueryAttentionMeUserProjectMethod(), responseObserver);
    }

    public void groupAttentionMeUserProject(ListComplainReasonRequest request,
        io.grpc.stub.StreamObserver<ListComplainReasonResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGroupAttentionMeUserProjectMethod(), responseObserver);
    }

    public void markAttentionAsRead(MarkAttentionAsReadRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getMarkAttentionAsReadMethod(), responseObserver);
    }

    /**
     * <pre>
     ***** 未读数量 ****
     * </pre>
     */
    public void unreadAttentionCount(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<UnreadAttentionCountResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getUnreadAttentionCountMethod(), responseObserver);
    }

    public void getAccountInfo(GetAccountInfoRequest request,
        io.grpc.stub.StreamObserver<GetAccountInfoResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetAccountInfoMethod(), responseObserver);
    }

    /**
     * Final, so registration always covers all six methods with their fixed ids. Each handler then
     * reaches whichever override the subclass provides.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getQueryAttentionMeMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                QueryAttentionMeRequest,
                QueryAttentionMeResponse>(
                  this, METHODID_QUERY_ATTENTION_ME)))
          .addMethod(
            getQueryAttentionMeUserProjectMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                QueryAttentionMeUserProjectRequest,
                QueryAttentionMeUserProjectResponse>(
                  this, METHODID_QUERY_ATTENTION_ME_USER_PROJECT)))
          .addMethod(
            getGroupAttentionMeUserProjectMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ListComplainReasonRequest,
                ListComplainReasonResponse>(
                  this, METHODID_GROUP_ATTENTION_ME_USER_PROJECT)))
          .addMethod(
            getMarkAttentionAsReadMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                MarkAttentionAsReadRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_MARK_ATTENTION_AS_READ)))
          .addMethod(
            getUnreadAttentionCountMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                UnreadAttentionCountResponse>(
                  this, METHODID_UNREAD_ATTENTION_COUNT)))
          .addMethod(
            getGetAccountInfoMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                GetAccountInfoRequest,
                GetAccountInfoResponse>(
                  this, METHODID_GET_ACCOUNT_INFO)))
          .build();
    }
  }

  /**
   * <pre>
   * 关注提醒服务
   * </pre>
   */
  public static final class AttentionMeServiceStub extends io.grpc.stub.AbstractStub<AttentionMeServiceStub> {
    /**
     * Instances come only from newStub or from build when options change.
     */
    private AttentionMeServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AttentionMeServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods, such as withDeadline, call this to return a copy carrying
     * new options; the original stub keeps its own.
     */
    @java.lang.Override
    protected AttentionMeServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AttentionMeServiceStub(channel, callOptions);
    }

    public void queryAttentionMe(QueryAttentionMeRequest request,
        io.grpc.stub.StreamObserver<QueryAttentionMeResponse> responseObserver) {
      // Returns at once. The observer gets one onNext followed by onCompleted, or a single
      // onError.
      asyncUnaryCall(
          getChannel().newCall(getQueryAttentionMeMethod(), getCallOptions()), request, responseObserver);
    }

    public void queryAttentionMeUserProject(QueryAttentionMeUserProjectRequest request,
        io.grpc.stub.StreamObserver<QueryAttentionMeUserProjectResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getQueryAttentionMeUserProjectMethod(), getCallOptions()), request, responseObserver);
    }

    public void groupAttentionMeUserProject(ListComplainReasonRequest request,
        io.grpc.stub.StreamObserver<ListComplainReasonResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGroupAttentionMeUserProjectMethod(), getCallOptions()), request, responseObserver);
    }

    public void markAttentionAsRead(MarkAttentionAsReadRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getMarkAttentionAsReadMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     ***** 未读数量 ****
     * </pre>
     */
    public void unreadAttentionCount(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<UnreadAttentionCountResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUnreadAttentionCountMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAccountInfo(GetAccountInfoRequest request,
        io.grpc.stub.StreamObserver<GetAccountInfoResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetAccountInfoMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 关注提醒服务
   * </pre>
   */
  public static final class AttentionMeServiceBlockingStub extends io.grpc.stub.AbstractStub<AttentionMeServiceBlockingStub> {
    /**
     * Instances come only from newBlockingStub or from build when options change.
     */
    private AttentionMeServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AttentionMeServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the with... methods to return a copy with new call options; this stub keeps its own.
     */
    @java.lang.Override
    protected AttentionMeServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AttentionMeServiceBlockingStub(channel, callOptions);
    }

    /**
     * A failed call throws StatusRuntimeException from here instead of returning.
     */
    public QueryAttentionMeResponse queryAttentionMe(QueryAttentionMeRequest request) {
      return blockingUnaryCall(
          getChannel(), getQueryAttentionMeMethod(), getCallOptions(), request);
    }

    public QueryAttentionMeUserProjectResponse queryAttentionMeUserProject(QueryAttentionMeUserProjectRequest request) {
      return blockingUnaryCall(
          getChannel(), getQueryAttentionMeUserProjectMethod(), getCallOptions(), request);
    }

    public ListComplainReasonResponse groupAttentionMeUserProject(ListComplainReasonRequest request) {
      return blockingUnaryCall(
          getChannel(), getGroupAttentionMeUserProjectMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty markAttentionAsRead(MarkAttentionAsReadRequest request) {
      return blockingUnaryCall(
          getChannel(), getMarkAttentionAsReadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     ***** 未读数量 ****
     * </pre>
     */
    public UnreadAttentionCountResponse unreadAttentionCount(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getUnreadAttentionCountMethod(), getCallOptions(), request);
    }

    public GetAccountInfoResponse getAccountInfo(GetAccountInfoRequest request) {
      return blockingUnaryCall(
          getChannel(), getGetAccountInfoMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 关注提醒服务
   * </pre>
   */
  public static final class AttentionMeServiceFutureStub extends io.grpc.stub.AbstractStub<AttentionMeServiceFutureStub> {
    /**
     * Instances come only from newFutureStub or from build when options change.
     */
    private AttentionMeServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private AttentionMeServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the with... methods to return a copy with new call options; this stub keeps its own.
     */
    @java.lang.Override
    protected AttentionMeServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AttentionMeServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<QueryAttentionMeResponse> queryAttentionMe(
        QueryAttentionMeRequest request) {
      // Errors do not throw here. The returned future fails with the call's status instead.
      return futureUnaryCall(
          getChannel().newCall(getQueryAttentionMeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<QueryAttentionMeUserProjectResponse> queryAttentionMeUserProject(
        QueryAttentionMeUserProjectRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getQueryAttentionMeUserProjectMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ListComplainReasonResponse> groupAttentionMeUserProject(
        ListComplainReasonRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGroupAttentionMeUserProjectMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> markAttentionAsRead(
        MarkAttentionAsReadRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getMarkAttentionAsReadMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     ***** 未读数量 ****
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UnreadAttentionCountResponse> unreadAttentionCount(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getUnreadAttentionCountMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GetAccountInfoResponse> getAccountInfo(
        GetAccountInfoRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getGetAccountInfoMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids select the branch in MethodHandlers.invoke. Each must be unique and have a case
   * there, otherwise the call ends in AssertionError.
   */
  private static final int METHODID_QUERY_ATTENTION_ME = 0;
  private static final int METHODID_QUERY_ATTENTION_ME_USER_PROJECT = 1;
  private static final int METHODID_GROUP_ATTENTION_ME_USER_PROJECT = 2;
  private static final int METHODID_MARK_ATTENTION_AS_READ = 3;
  private static final int METHODID_UNREAD_ATTENTION_COUNT = 4;
  private static final int METHODID_GET_ACCOUNT_INFO = 5;

  /**
   * bindService creates one instance per method and wraps every one with asyncUnaryCall, so only
   * the unary invoke is ever reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The same service object is shared by all six handlers, so its overrides must cope with
     * concurrent calls.
     */
    private final AttentionMeServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(AttentionMeServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor of exactly
      // these request and response types.
      switch (methodId) {
        case METHODID_QUERY_ATTENTION_ME:
          serviceImpl.queryAttentionMe((QueryAttentionMeRequest) request,
              (io.grpc.stub.StreamObserver<QueryAttentionMeResponse>) responseObserver);
          break;
        case METHODID_QUERY_ATTENTION_ME_USER_PROJECT:
          serviceImpl.queryAttentionMeUserProject((QueryAttentionMeUserProjectRequest) request,
              (io.grpc.stub.StreamObserver<QueryAttentionMeUserProjectResponse>) responseObserver);
          break;
        case METHODID_GROUP_ATTENTION_ME_USER_PROJECT:
          serviceImpl.groupAttentionMeUserProject((ListComplainReasonRequest) request,
              (io.grpc.stub.StreamObserver<ListComplainReasonResponse>) responseObserver);
          break;
        case METHODID_MARK_ATTENTION_AS_READ:
          serviceImpl.markAttentionAsRead((MarkAttentionAsReadRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_UNREAD_ATTENTION_COUNT:
          serviceImpl.unreadAttentionCount((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<UnreadAttentionCountResponse>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_INFO:
          serviceImpl.getAccountInfo((GetAccountInfoRequest) request,
              (io.grpc.stub.StreamObserver<GetAccountInfoResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler is created with an id that has no case above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming methods exist, so this overload has no cases and always throws. Unary
      // registrations never call it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Built lazily under the same class lock as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The server definition built in bindService is checked against this descriptor when it is
   * built. Adding or removing a method here without doing the same there makes that build fail.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Calling the method getters inside this block is fine: they lock the same class monitor,
      // and Java monitors are reentrant.
      synchronized (AttentionMeServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getQueryAttentionMeMethod())
              .addMethod(getQueryAttentionMeUserProjectMethod())
              .addMethod(getGroupAttentionMeUserProjectMethod())
              .addMethod(getMarkAttentionAsReadMethod())
              .addMethod(getUnreadAttentionCountMethod())
              .addMethod(getGetAccountInfoMethod())
              .build();
        }
      }
    }
    // Same instance on every call once built.
    return result;
  }
}
