/*
 * Describes one unary RPC, getSharedProjectLink, which takes a share.SharedProjectLinkRequest and
 * returns a share.SharedProjectLinkResponse, and binds it for both clients and servers. A lazily
 * built static method descriptor is shared by the service descriptor and by the three client
 * stubs, which open calls on a channel. On the server, ProjectShareServiceImplBase.bindService
 * registers one MethodHandlers with method id 0, which forwards each request to the subclass's
 * getSharedProjectLink.
 */
package app.gateway.stub;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

/**
 * <pre>
 * 项目分享服务
 * </pre>
 */
public final class ProjectShareServiceGrpc {

  private ProjectShareServiceGrpc() {}

  /**
   * The service name keys the service descriptor and repeats as the literal in
   * generateFullMethodName below. The two must change together, since the server builder refuses a
   * method whose service part differs.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ProjectShareService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<share.SharedProjectLinkRequest,
      share.SharedProjectLinkResponse> getSharedProjectLinkMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSharedProjectLink",
      requestType = share.SharedProjectLinkRequest.class,
      responseType = share.SharedProjectLinkResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<share.SharedProjectLinkRequest,
      share.SharedProjectLinkResponse> getGetSharedProjectLinkMethod() {
    // The local's name differs from the static field's. The field is the cache, and the local
    // holds the value that is returned, so the fast path makes one volatile read.
    io.grpc.MethodDescriptor<share.SharedProjectLinkRequest, share.SharedProjectLinkResponse> getGetSharedProjectLinkMethod;
    if ((getGetSharedProjectLinkMethod = ProjectShareServiceGrpc.getSharedProjectLinkMethod) == null) {
      synchronized (ProjectShareServiceGrpc.class) {
        // Recheck after taking the lock, so a thread that waited reuses a descriptor built in the
        // meantime rather than building another.
        if ((getGetSharedProjectLinkMethod = ProjectShareServiceGrpc.getSharedProjectLinkMethod) == null) {
          // The full name becomes
          // "veldevik.caelus.gateway.common.ProjectShareService/getSharedProjectLink" and must
          // match the RpcMethod annotation.
          ProjectShareServiceGrpc.getSharedProjectLinkMethod = getGetSharedProjectLinkMethod =
              io.grpc.MethodDescriptor.<share.SharedProjectLinkRequest, share.SharedProjectLinkResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.common.ProjectShareService", "getSharedProjectLink"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  share.SharedProjectLinkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  share.SharedProjectLinkResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetSharedProjectLinkMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ProjectShareServiceStub newStub(io.grpc.Channel channel) {
    // The factories create stubs bound to the channel with default call options; no call starts
    // until a stub method is invoked.
    return new ProjectShareServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ProjectShareServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new ProjectShareServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ProjectShareServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ProjectShareServiceFutureStub(channel);
  }

  /**
   * <pre>
   * 项目分享服务
   * </pre>
   */
  public static abstract class ProjectShareServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 获取项目分享链接
     * </pre>
     */
    public void getSharedProjectLink(share.SharedProjectLinkRequest request,
        io.grpc.stub.StreamObserver<share.SharedProjectLinkResponse> responseObserver) {
      // If a subclass does not override this, the call ends with an UNIMPLEMENTED status and the
      // client gets that error rather than waiting.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSharedProjectLinkMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the method table; the id passed here must match the case
     * in MethodHandlers.invoke.
     */
    @Override public final ServerServiceDefinition bindService() {
      // Building from the shared service descriptor lets the builder verify that its one method
      // has a handler before returning.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetSharedProjectLinkMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                share.SharedProjectLinkRequest,
                share.SharedProjectLinkResponse>(
                  this, METHODID_GET_SHARED_PROJECT_LINK)))
          .build();
    }
  }

  /**
   * <pre>
   * 项目分享服务
   * </pre>
   */
  public static final class ProjectShareServiceStub extends io.grpc.stub.AbstractStub<ProjectShareServiceStub> {
    private ProjectShareServiceStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectShareServiceStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build from its with... methods, such as a deadline setter, to produce a
     * new stub on the same channel. The original stub keeps its options.
     */
    @Override
    protected ProjectShareServiceStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectShareServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取项目分享链接
     * </pre>
     */
    public void getSharedProjectLink(share.SharedProjectLinkRequest request,
        io.grpc.stub.StreamObserver<share.SharedProjectLinkResponse> responseObserver) {
      // Creates a ClientCall per invocation with the current options. The observer gets onNext and
      // onCompleted, or onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSharedProjectLinkMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 项目分享服务
   * </pre>
   */
  public static final class ProjectShareServiceBlockingStub extends io.grpc.stub.AbstractStub<ProjectShareServiceBlockingStub> {
    private ProjectShareServiceBlockingStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectShareServiceBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ProjectShareServiceBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectShareServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取项目分享链接
     * </pre>
     */
    public share.SharedProjectLinkResponse getSharedProjectLink(share.SharedProjectLinkRequest request) {
      // Holds the calling thread until the call ends and throws a StatusRuntimeException on a
      // non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSharedProjectLinkMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 项目分享服务
   * </pre>
   */
  public static final class ProjectShareServiceFutureStub extends io.grpc.stub.AbstractStub<ProjectShareServiceFutureStub> {
    private ProjectShareServiceFutureStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectShareServiceFutureStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected ProjectShareServiceFutureStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectShareServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取项目分享链接
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<share.SharedProjectLinkResponse> getSharedProjectLink(
        share.SharedProjectLinkRequest request) {
      // Returns immediately; a failed call completes the future exceptionally instead of throwing
      // here.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSharedProjectLinkMethod(), getCallOptions()), request);
    }
  }

  /**
   * The single method id. Adding an RPC needs a new id, an addMethod in bindService and a case in
   * invoke.
   */
  private static final int METHODID_GET_SHARED_PROJECT_LINK = 0;

  /**
   * Connects the server runtime to the service instance by method id. It implements all four
   * handler interfaces, but only the unary invoke is used, because bindService wraps it with
   * asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ProjectShareServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ProjectShareServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts restore the concrete message types. They hold because bindService
      // pairs id 0 with this method's descriptor.
      switch (methodId) {
        case METHODID_GET_SHARED_PROJECT_LINK:
          serviceImpl.getSharedProjectLink((share.SharedProjectLinkRequest) request,
              (io.grpc.stub.StreamObserver<share.SharedProjectLinkResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming method, so any id reaches default and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ProjectShareServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getGetSharedProjectLinkMethod runs while this thread holds the class lock. The
          // reentrant monitor lets its own synchronized block proceed.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetSharedProjectLinkMethod())
              .build();
        }
      }
    }
    return result;
  }
}
