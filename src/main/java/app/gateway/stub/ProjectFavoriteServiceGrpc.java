/*
 * Declares the client and server bindings for a favourites RPC service with two unary calls that
 * both return Empty. addFavoriteProject takes an AddFavoriteProjectRequest, and
 * removeFavoriteProject takes a RemoveFavoriteProjectProto.GetMeResponse message as its request.
 * The method descriptors and the service descriptor are built on first use under double-checked
 * locking and cached in volatile static fields, so every stub and the server binding share them.
 * Client stubs wrap a Channel and open a new call per request. bindService hands each request to
 * MethodHandlers, which picks the implementation method by integer id.
 */
package app.gateway.stub;

import io.grpc.ServiceDescriptor;
import io.grpc.ServerServiceDefinition;

public final class ProjectFavoriteServiceGrpc {

  private ProjectFavoriteServiceGrpc() {}

  /**
   * Prefix of both full method names; a client and server using different values will not match
   * each other's calls.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ProjectFavoriteService";

  /**
   * Null until the first call of its getter; volatile so the non-null value is seen only after the
   * descriptor is fully built.
   */
  private static volatile io.grpc.MethodDescriptor<AddFavoriteProjectProto.AddFavoriteProjectRequest,
      com.google.protobuf.Empty> getAddFavoriteProjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.common.ProjectFavoriteService/addFavoriteProject",
      requestType = AddFavoriteProjectProto.AddFavoriteProjectRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AddFavoriteProjectProto.AddFavoriteProjectRequest,
      com.google.protobuf.Empty> getAddFavoriteProjectMethod() {
    // Reading into a local means the volatile field is read once on the fast path, and the checked
    // value is the one returned.
    io.grpc.MethodDescriptor<AddFavoriteProjectProto.AddFavoriteProjectRequest, com.google.protobuf.Empty> getAddFavoriteProjectMethod;
    // Fast path without locking for every call after the descriptor exists.
    if ((getAddFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getAddFavoriteProjectMethod) == null) {
      synchronized (ProjectFavoriteServiceGrpc.class) {
        // Second check under the lock, because another thread may have published a descriptor
        // while this one waited for the monitor.
        if ((getAddFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getAddFavoriteProjectMethod) == null) {
          // The full name becomes SERVICE_NAME + "/addFavoriteProject", equal to the annotation's
          // fullMethodName. Field and local are assigned together, so the caller gets the
          // published instance.
          ProjectFavoriteServiceGrpc.getAddFavoriteProjectMethod = getAddFavoriteProjectMethod =
              io.grpc.MethodDescriptor.<AddFavoriteProjectProto.AddFavoriteProjectRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "addFavoriteProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(AddFavoriteProjectProto.AddFavoriteProjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAddFavoriteProjectMethod;
  }

  /**
   * Cache for the remove call; its request type is the GetMeResponse message as declared here.
   */
  private static volatile io.grpc.MethodDescriptor<RemoveFavoriteProjectProto.GetMeResponse,
      com.google.protobuf.Empty> getRemoveFavoriteProjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.common.ProjectFavoriteService/removeFavoriteProject",
      requestType = RemoveFavoriteProjectProto.GetMeResponse.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RemoveFavoriteProjectProto.GetMeResponse,
      com.google.protobuf.Empty> getRemoveFavoriteProjectMethod() {
    io.grpc.MethodDescriptor<RemoveFavoriteProjectProto.GetMeResponse, com.google.protobuf.Empty> getRemoveFavoriteProjectMethod;
    if ((getRemoveFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getRemoveFavoriteProjectMethod) == null) {
      synchronized (ProjectFavoriteServiceGrpc.class) {
        if ((getRemoveFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getRemoveFavoriteProjectMethod) == null) {
          // The request marshaller must use the same message type as the server's descriptor. If
          // either side used a different type, the request bytes would be parsed as another
          // message.
          ProjectFavoriteServiceGrpc.getRemoveFavoriteProjectMethod = getRemoveFavoriteProjectMethod =
              io.grpc.MethodDescriptor.<RemoveFavoriteProjectProto.GetMeResponse, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "removeFavoriteProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(RemoveFavoriteProjectProto.GetMeResponse.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRemoveFavoriteProjectMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ProjectFavoriteServiceStub newAsyncStub(io.grpc.Channel channel) {
    // The new stub has default CallOptions. Methods such as withDeadline return new stubs built
    // through build.
    return new ProjectFavoriteServiceStub(channel);
  }

  /**
   * Descriptor listing both favourite methods, cached in the same way as the method descriptors.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ProjectFavoriteServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The nested getter calls lock the same class monitor this thread already holds, and
          // re-entrancy prevents a deadlock. A new RPC must be added here and in bindService.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAddFavoriteProjectMethod())
              .addMethod(getRemoveFavoriteProjectMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ProjectFavoriteServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Each call blocks the calling thread until the reply or an error arrives.
    return new ProjectFavoriteServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ProjectFavoriteServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls return a future at once instead of waiting for the reply.
    return new ProjectFavoriteServiceFutureStub(channel);
  }

  /**
   * Server base class. A method that is not overridden hands the call and its observer to
   * io.grpc.stub.ServerCalls.b.
   */
  public static abstract class ProjectFavoriteServiceImplBase implements io.grpc.BindableService {

    public void addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Unless overridden, the client receives an UNIMPLEMENTED status through the observer, and
      // the call ends.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAddFavoriteProjectMethod(), responseObserver);
    }

    public void removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Same default for the remove call; a subclass may override either method independently.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemoveFavoriteProjectMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each RPC is paired with its descriptor and a
     * MethodHandlers holding this instance and its id. The cast selects the unary interface.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
              getAddFavoriteProjectMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<AddFavoriteProjectProto.AddFavoriteProjectRequest, com.google.protobuf.Empty>)
                  new MethodHandlers<
                    AddFavoriteProjectProto.AddFavoriteProjectRequest,
                    com.google.protobuf.Empty>(
                  this, METHODID_ADD_FAVORITE_PROJECT)))
          .addMethod(
              getRemoveFavoriteProjectMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<RemoveFavoriteProjectProto.GetMeResponse, com.google.protobuf.Empty>)
                  new MethodHandlers<
                    RemoveFavoriteProjectProto.GetMeResponse,
                    com.google.protobuf.Empty>(
                  this, METHODID_REMOVE_FAVORITE_PROJECT)))
          .build();
    }
  }

  public static final class ProjectFavoriteServiceStub extends io.grpc.stub.AbstractStub<ProjectFavoriteServiceStub> {
    private ProjectFavoriteServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectFavoriteServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProjectFavoriteServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Used by AbstractStub to build copies with changed call options that keep this stub type.
      return new ProjectFavoriteServiceStub(channel, callOptions);
    }

    public void addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // A new ClientCall per invocation, using this stub's current call options; the outcome goes
      // to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddFavoriteProjectMethod(), getCallOptions()), request, responseObserver);
    }

    public void removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRemoveFavoriteProjectMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ProjectFavoriteServiceBlockingStub extends io.grpc.stub.AbstractStub<ProjectFavoriteServiceBlockingStub> {
    private ProjectFavoriteServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectFavoriteServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProjectFavoriteServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectFavoriteServiceBlockingStub(channel, callOptions);
    }

    public com.google.protobuf.Empty addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest request) {
      // Throws StatusRuntimeException if the call ends with a non-OK status; otherwise returns the
      // Empty reply.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getAddFavoriteProjectMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getRemoveFavoriteProjectMethod(), getCallOptions(), request);
    }
  }

  public static final class ProjectFavoriteServiceFutureStub extends io.grpc.stub.AbstractStub<ProjectFavoriteServiceFutureStub> {
    private ProjectFavoriteServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectFavoriteServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProjectFavoriteServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectFavoriteServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> addFavoriteProject(
        AddFavoriteProjectProto.AddFavoriteProjectRequest request) {
      // Starts the call now and returns a future that completes with Empty or fails with the
      // call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAddFavoriteProjectMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> removeFavoriteProject(
        RemoveFavoriteProjectProto.GetMeResponse request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRemoveFavoriteProjectMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids must be distinct and agree with both bindService and the cases in invoke.
   */
  private static final int METHODID_ADD_FAVORITE_PROJECT = 0;
  private static final int METHODID_REMOVE_FAVORITE_PROJECT = 1;

  /**
   * One instance per registered RPC, connecting grpc's handler interfaces to the methods of
   * ProjectFavoriteServiceImplBase.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ProjectFavoriteServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ProjectFavoriteServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request,
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because each id is registered only with the descriptor of
      // matching request and response types.
      switch (methodId) {
        case METHODID_ADD_FAVORITE_PROJECT:
          serviceImpl.addFavoriteProject((AddFavoriteProjectProto.AddFavoriteProjectRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_REMOVE_FAVORITE_PROJECT:
          serviceImpl.removeFavoriteProject((RemoveFavoriteProjectProto.GetMeResponse) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached only by an id that has no case here.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // With no streaming RPCs in this service, this overload throws for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
