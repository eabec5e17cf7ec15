/*
 * Describes one unary gRPC call, getLastInterview, and provides both ends of it: async, blocking
 * and future client stubs, plus a server base class whose bindService routes incoming calls
 * through MethodHandlers. The stubs and the server binding all fetch the same lazily built
 * MethodDescriptor, so the call path and the lite protobuf marshallers are defined in one place.
 * getServiceDescriptor wraps that descriptor for the server definition. Both cached values are
 * guarded by the class monitor, and no setup call is needed because the first caller of either
 * getter builds the value.
 */
package project.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class InterviewServiceGrpc {

  private InterviewServiceGrpc() {}

  /**
   * Must stay equal to the literal given to generateFullMethodName and to the RpcMethod prefix, so
   * the wire path on both client and server is this name, a slash, then getLastInterview.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.project.ProjectInterviewService";

  /**
   * Lazily built descriptor shared by every stub and by bindService; volatile so a thread that
   * reads it as non-null also sees the finished object written under the lock.
   */
  private static volatile io.grpc.MethodDescriptor<project.grpc.InterviewProto.GetLastInterviewRequest,
      project.grpc.InterviewProto.GetLastInterviewResponse> getGetLastInterviewMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getLastInterview",
      requestType = project.grpc.InterviewProto.GetLastInterviewRequest.class,
      responseType = project.grpc.InterviewProto.GetLastInterviewResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<project.grpc.InterviewProto.GetLastInterviewRequest,
      project.grpc.InterviewProto.GetLastInterviewResponse> getGetLastInterviewMethod() {
    // Copies the volatile field into a local so the usual path, once the descriptor is built,
    // costs a single volatile read.
    io.grpc.MethodDescriptor<project.grpc.InterviewProto.GetLastInterviewRequest, project.grpc.InterviewProto.GetLastInterviewResponse> getGetLastInterviewMethod;
    if ((getGetLastInterviewMethod = InterviewServiceGrpc.getGetLastInterviewMethod) == null) {
      // Rechecks under the class monitor so two first callers racing here build only one
      // descriptor and both return it.
      synchronized (InterviewServiceGrpc.class) {
        if ((getGetLastInterviewMethod = InterviewServiceGrpc.getGetLastInterviewMethod) == null) {
          // Lite marshallers parse received bytes using the default instances as prototypes, so
          // the request and response types here must match the RpcMethod annotation; local tracing
          // sampling is switched on.
          InterviewServiceGrpc.getGetLastInterviewMethod = getGetLastInterviewMethod = 
              io.grpc.MethodDescriptor.<project.grpc.InterviewProto.GetLastInterviewRequest, project.grpc.InterviewProto.GetLastInterviewResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.project.ProjectInterviewService", "getLastInterview"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.InterviewProto.GetLastInterviewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.InterviewProto.GetLastInterviewResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetLastInterviewMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static InterviewServiceStub newStub(io.grpc.Channel channel) {
    // Stubs start with default CallOptions; AbstractStub methods such as withDeadline return new
    // copies through build instead of changing this one.
    return new InterviewServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static InterviewServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new InterviewServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static InterviewServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new InterviewServiceFutureStub(channel);
  }

  /**
   * Server side: subclass, override getLastInterview and register the instance; a method left
   * unoverridden answers each call with status UNIMPLEMENTED.
   */
  public static abstract class InterviewServiceImplBase implements io.grpc.BindableService {

    public void getLastInterview(project.grpc.InterviewProto.GetLastInterviewRequest request,
        io.grpc.stub.StreamObserver<project.grpc.InterviewProto.GetLastInterviewResponse> responseObserver) {
      // The request is ignored; the client receives an UNIMPLEMENTED error through
      // responseObserver.
      asyncUnimplementedUnaryCall(getGetLastInterviewMethod(), responseObserver);
    }

    /**
     * Final so the routing cannot be altered: the descriptor is paired with a handler carrying
     * METHODID_GET_LAST_INTERVIEW. The builder checks added methods against getServiceDescriptor,
     * so a method must appear in both or build fails.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetLastInterviewMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                project.grpc.InterviewProto.GetLastInterviewRequest,
                project.grpc.InterviewProto.GetLastInterviewResponse>(
                  this, METHODID_GET_LAST_INTERVIEW)))
          .build();
    }
  }

  public static final class InterviewServiceStub extends io.grpc.stub.AbstractStub<InterviewServiceStub> {
    private InterviewServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private InterviewServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever a with-method changes the options; it must return the same
     * stub type carrying the new options.
     */
    @java.lang.Override
    protected InterviewServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new InterviewServiceStub(channel, callOptions);
    }

    public void getLastInterview(project.grpc.InterviewProto.GetLastInterviewRequest request,
        io.grpc.stub.StreamObserver<project.grpc.InterviewProto.GetLastInterviewResponse> responseObserver) {
      // Opens a fresh ClientCall per invocation; responseObserver gets onNext and onCompleted on
      // success, or onError carrying the status.
      asyncUnaryCall(
          getChannel().newCall(getGetLastInterviewMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class InterviewServiceBlockingStub extends io.grpc.stub.AbstractStub<InterviewServiceBlockingStub> {
    private InterviewServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private InterviewServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected InterviewServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new InterviewServiceBlockingStub(channel, callOptions);
    }

    public project.grpc.InterviewProto.GetLastInterviewResponse getLastInterview(project.grpc.InterviewProto.GetLastInterviewRequest request) {
      // A non-OK status is thrown as StatusRuntimeException rather than returned.
      return blockingUnaryCall(
          getChannel(), getGetLastInterviewMethod(), getCallOptions(), request);
    }
  }

  public static final class InterviewServiceFutureStub extends io.grpc.stub.AbstractStub<InterviewServiceFutureStub> {
    private InterviewServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private InterviewServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected InterviewServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new InterviewServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<project.grpc.InterviewProto.GetLastInterviewResponse> getLastInterview(
        project.grpc.InterviewProto.GetLastInterviewRequest request) {
      // The future completes with the response or fails with the call's status; cancelling it
      // cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getGetLastInterviewMethod(), getCallOptions()), request);
    }
  }

  /**
   * Id set in bindService and matched in MethodHandlers.invoke; both places must use this constant
   * for the cast there to be right.
   */
  private static final int METHODID_GET_LAST_INTERVIEW = 0;

  // Dispatches an incoming server call to the service method selected by methodId.
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final InterviewServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(InterviewServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService builds each handler with the request and
     * response types of its id; for id 0 the request is a GetLastInterviewRequest.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_LAST_INTERVIEW:
          serviceImpl.getLastInterview((project.grpc.InterviewProto.GetLastInterviewRequest) request,
              (io.grpc.stub.StreamObserver<project.grpc.InterviewProto.GetLastInterviewResponse>) responseObserver);
          break;
        default:
          // Reached only when a handler is built with an id the switch lacks.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No case exists because the service has no streaming methods; asyncUnaryCall uses only the
      // unary invoke, so this entry point always throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same double-checked pattern as getGetLastInterviewMethod; calling that getter while
      // holding the monitor works because Java monitors are reentrant.
      synchronized (InterviewServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetLastInterviewMethod())
              .build();
        }
      }
    }
    return result;
  }
}
