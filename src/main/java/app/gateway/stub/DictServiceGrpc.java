/*
 * Defines one unary RPC, listDict, which takes a protobuf Empty and returns a
 * dict.DictListResponse, and connects it to both the client and the server side of gRPC. Clients
 * get one of three stubs from the factory methods, and each stub opens calls on its channel using
 * the shared method descriptor. Servers subclass DictServiceImplBase. Its bindService routes each
 * incoming call through MethodHandlers, by an integer method id, back to the overridden listDict.
 * The method and service descriptors are static fields that are built lazily on first use and
 * reused afterwards.
 */
package app.gateway.stub;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

public final class DictServiceGrpc {

  private DictServiceGrpc() {}

  /**
   * This is the service part of the full method name and the key of the service descriptor. The
   * literal passed to generateFullMethodName below repeats this text, so a rename must change
   * both, or the server builder rejects the method whose service part differs.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.DictService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      dict.DictListResponse> getListDictMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listDict",
      requestType = com.google.protobuf.Empty.class,
      responseType = dict.DictListResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      dict.DictListResponse> getListDictMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, dict.DictListResponse> getListDictMethod;
    if ((getListDictMethod = DictServiceGrpc.getListDictMethod) == null) {
      // Locks the class object, which is the same monitor getServiceDescriptor uses, so first-time
      // construction happens under one lock.
      synchronized (DictServiceGrpc.class) {
        // Second check: a thread that waited for the lock finds the descriptor another thread
        // already built and returns that instance instead of building a second one.
        if ((getListDictMethod = DictServiceGrpc.getListDictMethod) == null) {
          // generateFullMethodName joins the two parts with '/', giving
          // "veldevik.caelus.gateway.common.DictService/listDict". This must equal the RpcMethod
          // annotation above.
          DictServiceGrpc.getListDictMethod = getListDictMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, dict.DictListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.common.DictService", "listDict"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dict.DictListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getListDictMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DictServiceStub newStub(io.grpc.Channel channel) {
    return new DictServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DictServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new DictServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DictServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new DictServiceFutureStub(channel);
  }

  public static abstract class DictServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 取数据字典的值
     * </pre>
     */
    public void listDict(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<dict.DictListResponse> responseObserver) {
      // This default body runs when listDict is not overridden. It ends the call with an
      // UNIMPLEMENTED status, so the client gets an error instead of waiting.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListDictMethod(), responseObserver);
    }

    /**
     * Final, so no subclass can change the method table; the id given to MethodHandlers must match
     * a case in its invoke switch.
     */
    @Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getListDictMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                dict.DictListResponse>(
                  this, METHODID_LIST_DICT)))
          .build();
    }
  }

  public static final class DictServiceStub extends io.grpc.stub.AbstractStub<DictServiceStub> {
    private DictServiceStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private DictServiceStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with... method, such as a deadline setter, changes the
     * options. The result is a new stub on the same channel, and this stub keeps its old options.
     */
    @Override
    protected DictServiceStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DictServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 取数据字典的值
     * </pre>
     */
    public void listDict(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<dict.DictListResponse> responseObserver) {
      // Each invocation makes a new ClientCall with the stub's current options. The observer
      // receives onNext then onCompleted, or onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListDictMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class DictServiceBlockingStub extends io.grpc.stub.AbstractStub<DictServiceBlockingStub> {
    private DictServiceBlockingStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private DictServiceBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected DictServiceBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DictServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 取数据字典的值
     * </pre>
     */
    public dict.DictListResponse listDict(com.google.protobuf.Empty request) {
      // Blocks until the server answers; a failed call surfaces here as a thrown
      // StatusRuntimeException rather than as a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListDictMethod(), getCallOptions(), request);
    }
  }

  public static final class DictServiceFutureStub extends io.grpc.stub.AbstractStub<DictServiceFutureStub> {
    private DictServiceFutureStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private DictServiceFutureStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected DictServiceFutureStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new DictServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 取数据字典的值
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<dict.DictListResponse> listDict(
        com.google.protobuf.Empty request) {
      // Errors are not thrown at this call site; they fail the returned future with the call's
      // status exception.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListDictMethod(), getCallOptions()), request);
    }
  }

  private static final int METHODID_LIST_DICT = 0;

  /**
   * Adapter between the server runtime and the service instance: it keeps the instance and a
   * method id and calls the matching method. It implements all four handler interfaces, but
   * bindService wraps it only with asyncUnaryCall, so the unary invoke is the one reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DictServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(DictServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts restore the concrete types. They hold because bindService pairs this
      // id with the descriptor whose types match.
      switch (methodId) {
        case METHODID_LIST_DICT:
          serviceImpl.listDict((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<dict.DictListResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming method exists in this service, so every id lands on default and throws.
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
      synchronized (DictServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getListDictMethod runs while this thread already holds the class lock. Java monitors
          // are reentrant, so the nested synchronized block does not block.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getListDictMethod())
              .build();
        }
      }
    }
    return result;
  }
}
