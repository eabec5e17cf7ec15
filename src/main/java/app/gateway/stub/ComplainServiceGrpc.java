/*
 * Declares the client and server bindings for a complaint RPC service with two unary calls:
 * saveComplain, which takes a SaveComplainRequest and returns Empty, and
 * listProjectComplainReason, which takes Empty and returns a ListComplainReasonResponse. The
 * method descriptors and the service descriptor are built on first use under double-checked
 * locking and cached in volatile static fields. Every stub and the server binding then share those
 * cached instances. Clients make a stub from a Channel, and each call opens a new ClientCall from
 * the cached descriptor. On the server, bindService wraps the implementation in MethodHandlers,
 * which route each request by an integer id to the overridden method.
 */
package app.gateway.stub;

import io.grpc.ServiceDescriptor;
import io.grpc.ServerServiceDefinition;

public final class ComplainServiceGrpc {

  private ComplainServiceGrpc() {}

  /**
   * Prefix of every full method name; client and server must use the same value, or neither side's
   * calls will match the other's registration.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ComplainService";

  /**
   * Null until first requested; volatile so a thread that reads a non-null value also sees the
   * fully built descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<SaveComplainProto.SaveComplainRequest,
      com.google.protobuf.Empty> getSaveComplainMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.common.ComplainService/saveComplain",
      requestType = SaveComplainProto.SaveComplainRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SaveComplainProto.SaveComplainRequest,
      com.google.protobuf.Empty> getSaveComplainMethod() {
    // The local copy lets the fast path read the volatile field only once and return exactly the
    // value it checked.
    io.grpc.MethodDescriptor<SaveComplainProto.SaveComplainRequest, com.google.protobuf.Empty> getSaveComplainMethod;
    // First check without locking, so once the descriptor exists, callers never contend for the
    // class lock.
    if ((getSaveComplainMethod = ComplainServiceGrpc.getSaveComplainMethod) == null) {
      synchronized (ComplainServiceGrpc.class) {
        // Checked again under the lock, because another thread may have stored a descriptor
        // between the first check and entering the monitor; without this, a second descriptor
        // could replace the first.
        if ((getSaveComplainMethod = ComplainServiceGrpc.getSaveComplainMethod) == null) {
          // The full name is the service name, a slash, and the method name, e.g. SERVICE_NAME +
          // "/saveComplain", which equals the annotation's fullMethodName. The lite marshallers
          // use the default instances as parsing prototypes. The field and the local are set in
          // one statement, so the returned value is the one just published.
          ComplainServiceGrpc.getSaveComplainMethod = getSaveComplainMethod =
              io.grpc.MethodDescriptor.<SaveComplainProto.SaveComplainRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "saveComplain"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(SaveComplainProto.SaveComplainRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveComplainMethod;
  }

  /**
   * Same lazily filled cache, for the call that sends Empty and receives the reason list.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ComplainReasonProto.ListComplainReasonResponse> getListProjectComplainReasonMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.common.ComplainService/listProjectComplainReason",
      requestType = com.google.protobuf.Empty.class,
      responseType = ComplainReasonProto.ListComplainReasonResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ComplainReasonProto.ListComplainReasonResponse> getListProjectComplainReasonMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ComplainReasonProto.ListComplainReasonResponse> getListProjectComplainReasonMethod;
    if ((getListProjectComplainReasonMethod = ComplainServiceGrpc.getListProjectComplainReasonMethod) == null) {
      synchronized (ComplainServiceGrpc.class) {
        if ((getListProjectComplainReasonMethod = ComplainServiceGrpc.getListProjectComplainReasonMethod) == null) {
          // Built like the saveComplain descriptor; the method name string must stay
          // "listProjectComplainReason" to match the annotation and what the server registers.
          ComplainServiceGrpc.getListProjectComplainReasonMethod = getListProjectComplainReasonMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ComplainReasonProto.ListComplainReasonResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listProjectComplainReason"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(ComplainReasonProto.ListComplainReasonResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListProjectComplainReasonMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ComplainServiceStub newAsyncStub(io.grpc.Channel channel) {
    // The new stub carries default CallOptions. AbstractStub methods such as withDeadline return
    // copies made through build, and this instance stays unchanged.
    return new ComplainServiceStub(channel);
  }

  /**
   * Cached descriptor naming this service and both of its methods; it is filled once, in the same
   * way as the method descriptors.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ComplainServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Both method getters run while the class lock is held. Their own synchronized blocks on
          // the same class do not deadlock, because Java monitors are re-entrant. A new RPC must
          // be added both here and in bindService.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSaveComplainMethod())
              .addMethod(getListProjectComplainReasonMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ComplainServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new ComplainServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ComplainServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on the returned stub starts immediately and gives back a future instead of
    // waiting.
    return new ComplainServiceFutureStub(channel);
  }

  /**
   * Server base class. A method that a subclass does not override hands the call and its observer
   * to io.grpc.stub.ServerCalls.b.
   */
  public static abstract class ComplainServiceImplBase implements io.grpc.BindableService {

    public void saveComplain(SaveComplainProto.SaveComplainRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // By default, the client gets an UNIMPLEMENTED status through the observer, so a subclass
      // that does not override this method still ends the call.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveComplainMethod(), responseObserver);
    }

    public void listProjectComplainReason(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ComplainReasonProto.ListComplainReasonResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListProjectComplainReasonMethod(), responseObserver);
    }

    /**
     * Final, so routing cannot be changed by subclasses. Each RPC is registered with its cached
     * descriptor and a MethodHandlers holding this instance and the id that invoke switches on.
     * The cast selects the unary interface out of the four that MethodHandlers implements.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
              getSaveComplainMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<SaveComplainProto.SaveComplainRequest, com.google.protobuf.Empty>)
                  new MethodHandlers<
                    SaveComplainProto.SaveComplainRequest,
                    com.google.protobuf.Empty>(
                  this, METHODID_SAVE_COMPLAIN)))
          .addMethod(
              getListProjectComplainReasonMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<com.google.protobuf.Empty, ComplainReasonProto.ListComplainReasonResponse>)
                  new MethodHandlers<
                    com.google.protobuf.Empty,
                    ComplainReasonProto.ListComplainReasonResponse>(
                  this, METHODID_LIST_PROJECT_COMPLAIN_REASON)))
          .build();
    }
  }

  /**
   * The response or error is delivered to the caller's StreamObserver, not returned.
   */
  public static final class ComplainServiceStub extends io.grpc.stub.AbstractStub<ComplainServiceStub> {
    private ComplainServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ComplainServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever call options change, so the copies keep this concrete stub
     * type.
     */
    @java.lang.Override
    protected ComplainServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ComplainServiceStub(channel, callOptions);
    }

    public void saveComplain(SaveComplainProto.SaveComplainRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // A fresh ClientCall is created for every invocation from the channel, the cached descriptor
      // and this stub's current call options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveComplainMethod(), getCallOptions()), request, responseObserver);
    }

    public void listProjectComplainReason(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ComplainReasonProto.ListComplainReasonResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListProjectComplainReasonMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ComplainServiceBlockingStub extends io.grpc.stub.AbstractStub<ComplainServiceBlockingStub> {
    private ComplainServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ComplainServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ComplainServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ComplainServiceBlockingStub(channel, callOptions);
    }

    public com.google.protobuf.Empty saveComplain(SaveComplainProto.SaveComplainRequest request) {
      // Blocks until the single response arrives, and throws StatusRuntimeException if the call
      // ends with a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getSaveComplainMethod(), getCallOptions(), request);
    }

    public ComplainReasonProto.ListComplainReasonResponse listProjectComplainReason(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getListProjectComplainReasonMethod(), getCallOptions(), request);
    }
  }

  public static final class ComplainServiceFutureStub extends io.grpc.stub.AbstractStub<ComplainServiceFutureStub> {
    private ComplainServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ComplainServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ComplainServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ComplainServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> saveComplain(
        SaveComplainProto.SaveComplainRequest request) {
      // The returned future completes with the Empty reply, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveComplainMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ComplainReasonProto.ListComplainReasonResponse> listProjectComplainReason(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListProjectComplainReasonMethod(), getCallOptions()), request);
    }
  }

  /**
   * Each id links one MethodHandlers instance to one RPC; the ids must be distinct and match the
   * cases in invoke.
   */
  private static final int METHODID_SAVE_COMPLAIN = 0;
  private static final int METHODID_LIST_PROJECT_COMPLAIN_REASON = 1;

  /**
   * One instance per registered RPC, adapting grpc's handler interfaces to the methods of
   * ComplainServiceImplBase.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ComplainServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ComplainServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request,
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // These unchecked casts hold because bindService pairs each id with the descriptor that has
      // the same request and response types.
      switch (methodId) {
        case METHODID_SAVE_COMPLAIN:
          serviceImpl.saveComplain((SaveComplainProto.SaveComplainRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_LIST_PROJECT_COMPLAIN_REASON:
          serviceImpl.listProjectComplainReason((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ComplainReasonProto.ListComplainReasonResponse>) responseObserver);
          break;
        default:
          // Reached only by an id that has no case here, for example one added to bindService
          // without routing it.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming RPCs, so this overload has no cases and throws for every id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
