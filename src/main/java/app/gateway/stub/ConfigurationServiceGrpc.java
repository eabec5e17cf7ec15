/*
 * Declares the client and server bindings for a one-method RPC service, getConfiguration, that
 * takes an Empty request and returns a ConfigurationResponse. Its method descriptor and service
 * descriptor are created on first use under double-checked locking and cached in volatile fields
 * shared by every stub and by the server binding. Clients create an async, blocking or future stub
 * from a Channel, and each call builds a new ClientCall from the cached descriptor. Servers
 * subclass ConfigurationServiceImplBase, and bindService routes incoming requests through
 * MethodHandlers, keyed by method id.
 */
package app.gateway.stub;

import io.grpc.ServiceDescriptor;
import io.grpc.ServerServiceDefinition;

public final class ConfigurationServiceGrpc {

  private ConfigurationServiceGrpc() {}

  /**
   * Forms the first half of the full method name; client and server must use the same string for
   * calls to match.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ConfigurationService";

  /**
   * Stays null until first use; volatile so readers of a non-null value see a completely built
   * descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ConfigurationProto.ConfigurationResponse> getConfigurationMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.common.ConfigurationService/getConfiguration",
      requestType = com.google.protobuf.Empty.class,
      responseType = ConfigurationProto.ConfigurationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ConfigurationProto.ConfigurationResponse> getConfigurationMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ConfigurationProto.ConfigurationResponse> getConfigurationMethod;
    // The unlocked check lets every call after the first return the cached descriptor without
    // taking the class lock.
    if ((getConfigurationMethod = ConfigurationServiceGrpc.getConfigurationMethod) == null) {
      synchronized (ConfigurationServiceGrpc.class) {
        // Rechecked under the lock in case another thread finished building the descriptor while
        // this one waited.
        if ((getConfigurationMethod = ConfigurationServiceGrpc.getConfigurationMethod) == null) {
          // generateFullMethodName yields SERVICE_NAME + "/getConfiguration", the same string as
          // the annotation. The lite marshallers parse messages using the default instances as
          // prototypes.
          ConfigurationServiceGrpc.getConfigurationMethod = getConfigurationMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ConfigurationProto.ConfigurationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getConfiguration"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
                  .marshaller(ConfigurationProto.ConfigurationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getConfigurationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConfigurationServiceStub newAsyncStub(io.grpc.Channel channel) {
    // The stub starts with default CallOptions. AbstractStub's with-methods produce modified
    // copies via build.
    return new ConfigurationServiceStub(channel);
  }

  /**
   * Cached service descriptor, filled once under the same class lock as the method descriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ConfigurationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // getConfigurationMethod is called while this thread already holds the class monitor,
          // which works because monitors are re-entrant.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getConfigurationMethod())
              .build();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ConfigurationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub hold the calling thread until the reply or an error arrives.
    return new ConfigurationServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ConfigurationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ConfigurationServiceFutureStub(channel);
  }

  /**
   * Server base class. Without an override, getConfiguration hands the call and observer to
   * io.grpc.stub.ServerCalls.b.
   */
  public static abstract class ConfigurationServiceImplBase implements io.grpc.BindableService {

    public void getConfiguration(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ConfigurationProto.ConfigurationResponse> responseObserver) {
      // Answers with an UNIMPLEMENTED status unless a subclass overrides this method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getConfigurationMethod(), responseObserver);
    }

    /**
     * Final, so the routing stays fixed. The one RPC is registered with a MethodHandlers carrying
     * this instance and METHODID_GET_CONFIGURATION.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
              getConfigurationMethod(),
              io.grpc.stub.ServerCalls.asyncUnaryCall(
                  (io.grpc.stub.ServerCalls.UnaryMethod<com.google.protobuf.Empty, ConfigurationProto.ConfigurationResponse>)
                  new MethodHandlers<
                    com.google.protobuf.Empty,
                    ConfigurationProto.ConfigurationResponse>(
                  this, METHODID_GET_CONFIGURATION)))
          .build();
    }
  }

  public static final class ConfigurationServiceStub extends io.grpc.stub.AbstractStub<ConfigurationServiceStub> {
    private ConfigurationServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ConfigurationServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub produce copies of this concrete type when options such as deadlines
     * change.
     */
    @java.lang.Override
    protected ConfigurationServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ConfigurationServiceStub(channel, callOptions);
    }

    public void getConfiguration(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ConfigurationProto.ConfigurationResponse> responseObserver) {
      // A new call is created per request; the result goes to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfigurationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ConfigurationServiceBlockingStub extends io.grpc.stub.AbstractStub<ConfigurationServiceBlockingStub> {
    private ConfigurationServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ConfigurationServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConfigurationServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ConfigurationServiceBlockingStub(channel, callOptions);
    }

    public ConfigurationProto.ConfigurationResponse getConfiguration(com.google.protobuf.Empty request) {
      // Waits for the reply and throws StatusRuntimeException on a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getConfigurationMethod(), getCallOptions(), request);
    }
  }

  public static final class ConfigurationServiceFutureStub extends io.grpc.stub.AbstractStub<ConfigurationServiceFutureStub> {
    private ConfigurationServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ConfigurationServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConfigurationServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ConfigurationServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ConfigurationProto.ConfigurationResponse> getConfiguration(
        com.google.protobuf.Empty request) {
      // Starts the call immediately; the future completes with the configuration or with the
      // failure.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfigurationMethod(), getCallOptions()), request);
    }
  }

  /**
   * Must match the case in MethodHandlers.invoke and the id passed in bindService.
   */
  private static final int METHODID_GET_CONFIGURATION = 0;

  /**
   * Adapter through which the server reaches ConfigurationServiceImplBase; only the unary invoke
   * is used.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final ConfigurationServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ConfigurationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request,
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but correct, because bindService registers this id only with the
      // Empty-to-ConfigurationResponse descriptor.
      switch (methodId) {
        case METHODID_GET_CONFIGURATION:
          serviceImpl.getConfiguration((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ConfigurationProto.ConfigurationResponse>) responseObserver);
          break;
        default:
          // Only an id without a matching case gets here.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming RPCs exist in this service, so every id fails here.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
