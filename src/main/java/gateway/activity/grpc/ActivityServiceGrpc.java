/*
 * Describes a one-method unary gRPC service and supplies client stubs and a server base class for
 * it. getQueryActivityProjectMethod lazily builds and caches the descriptor, and
 * getServiceDescriptor wraps it under SERVICE_NAME. The async, blocking and future stubs each open
 * a call on their channel with that descriptor. On the server, bindService registers the
 * descriptor with a MethodHandlers whose id routes requests to queryActivityProject.
 */
package gateway.activity.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class ActivityServiceGrpc {

  private ActivityServiceGrpc() {}

  /**
   * Full method names are this prefix, a slash and the method name. Client and server must use the
   * identical string or calls fail to match.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.activity.ActivityService";

  /**
   * Cached descriptor, null until first requested. It is volatile so that readers never see a
   * partly built instance.
   */
  private static volatile io.grpc.MethodDescriptor<ActivityProjectProto.QueryActivityProjectRequest,
      ActivityProjectProto.QueryActivityProjectResponse> queryActivityProjectMethod;

  /**
   * Unlike the field, the getter name carries a "get" prefix, and stubs, handlers and
   * getServiceDescriptor all fetch the descriptor through this getter. It builds the descriptor
   * for queryActivityProject once, under the class lock, and later calls return the cached value.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "queryActivityProject",
      requestType = ActivityProjectProto.QueryActivityProjectRequest.class,
      responseType = ActivityProjectProto.QueryActivityProjectResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ActivityProjectProto.QueryActivityProjectRequest,
      ActivityProjectProto.QueryActivityProjectResponse> getQueryActivityProjectMethod() {
    // The local copy lets the unlocked fast path cost one volatile read and return exactly the
    // value it checked.
    io.grpc.MethodDescriptor<ActivityProjectProto.QueryActivityProjectRequest, ActivityProjectProto.QueryActivityProjectResponse> getQueryActivityProjectMethod;
    if ((getQueryActivityProjectMethod = ActivityServiceGrpc.queryActivityProjectMethod) == null) {
      synchronized (ActivityServiceGrpc.class) {
        // The check is repeated under the lock so that a descriptor published by a racing thread
        // is reused and only one instance ever escapes.
        if ((getQueryActivityProjectMethod = ActivityServiceGrpc.queryActivityProjectMethod) == null) {
          ActivityServiceGrpc.queryActivityProjectMethod = getQueryActivityProjectMethod =
              io.grpc.MethodDescriptor.<ActivityProjectProto.QueryActivityProjectRequest, ActivityProjectProto.QueryActivityProjectResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "queryActivityProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ActivityProjectProto.QueryActivityProjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ActivityProjectProto.QueryActivityProjectResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getQueryActivityProjectMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ActivityServiceStub newStub(io.grpc.Channel channel) {
    return new ActivityServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ActivityServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new ActivityServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ActivityServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ActivityServiceFutureStub(channel);
  }

  /**
   * Server base class. If queryActivityProject is not overridden, clients get an UNIMPLEMENTED
   * status rather than a hang.
   */
  public static abstract class ActivityServiceImplBase implements io.grpc.BindableService {

    public void queryActivityProject(ActivityProjectProto.QueryActivityProjectRequest request,
        io.grpc.stub.StreamObserver<ActivityProjectProto.QueryActivityProjectResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryActivityProjectMethod(), responseObserver);
    }

    /**
     * This method is final, so the single route cannot be altered. It binds the descriptor to a
     * handler tagged METHODID_QUERY_ACTIVITY_PROJECT, which invoke switches on.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getQueryActivityProjectMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ActivityProjectProto.QueryActivityProjectRequest,
                ActivityProjectProto.QueryActivityProjectResponse>(
                  this, METHODID_QUERY_ACTIVITY_PROJECT)))
          .build();
    }
  }

  /**
   * Async client stub: the response or error arrives on the supplied StreamObserver.
   */
  public static final class ActivityServiceStub extends io.grpc.stub.AbstractStub<ActivityServiceStub> {
    private ActivityServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ActivityServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to copy this stub with new CallOptions on the same channel, which
     * leaves the original unchanged.
     */
    @java.lang.Override
    protected ActivityServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ActivityServiceStub(channel, callOptions);
    }

    public void queryActivityProject(ActivityProjectProto.QueryActivityProjectRequest request,
        io.grpc.stub.StreamObserver<ActivityProjectProto.QueryActivityProjectResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getQueryActivityProjectMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call holds the calling thread until a response or a
   * StatusRuntimeException.
   */
  public static final class ActivityServiceBlockingStub extends io.grpc.stub.AbstractStub<ActivityServiceBlockingStub> {
    private ActivityServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ActivityServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ActivityServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ActivityServiceBlockingStub(channel, callOptions);
    }

    public ActivityProjectProto.QueryActivityProjectResponse queryActivityProject(ActivityProjectProto.QueryActivityProjectRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getQueryActivityProjectMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call returns a ListenableFuture for the response.
   */
  public static final class ActivityServiceFutureStub extends io.grpc.stub.AbstractStub<ActivityServiceFutureStub> {
    private ActivityServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ActivityServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ActivityServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ActivityServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ActivityProjectProto.QueryActivityProjectResponse> queryActivityProject(
        ActivityProjectProto.QueryActivityProjectRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getQueryActivityProjectMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the only dispatch id; it must match the value passed in bindService.
   */
  private static final int METHODID_QUERY_ACTIVITY_PROJECT = 0;

  /**
   * The handler implements every call-type interface, but only the unary path has a case.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ActivityServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ActivityServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Casting to the concrete request and observer types is valid because bindService uses this id
     * only with the queryActivityProject descriptor.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_QUERY_ACTIVITY_PROJECT:
          serviceImpl.queryActivityProject((ActivityProjectProto.QueryActivityProjectRequest) request,
              (io.grpc.stub.StreamObserver<ActivityProjectProto.QueryActivityProjectResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * This entry point is for streaming calls. None are registered, so reaching it throws an
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor lazily under the class lock. The builder rejects any method
   * whose name does not start with SERVICE_NAME.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ActivityServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getQueryActivityProjectMethod())
              .build();
        }
      }
    }
    return result;
  }
}
