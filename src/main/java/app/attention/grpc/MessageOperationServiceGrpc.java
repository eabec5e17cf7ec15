/*
 * Provides the client and server plumbing for a gRPC service with eight unary calls. Each call
 * takes its own protobuf request and answers with google.protobuf.Empty, so a caller learns only
 * success or a failure status. Lazily built, cached MethodDescriptors are the shared core: the
 * three client stubs pass them to the channel, and the server base class binds them to
 * MethodHandlers, which route each incoming call by an integer id to the matching overridable
 * method. getServiceDescriptor gathers all eight descriptors under the service name, and
 * bindService builds its definition from it. So the descriptor getters, method ids, handler cases
 * and bindService entries must stay aligned.
 */
package app.attention.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static members and nested types. Every descriptor cache and the service descriptor
 * are class-wide, so all stubs and servers loaded by one class loader share the same descriptor
 * instances.
 */
public final class MessageOperationServiceGrpc {

  /**
   * Private, so the holder cannot be instantiated; its members are reached statically or through
   * the nested stub and base types.
   */
  private MessageOperationServiceGrpc() {}

  /**
   * Used by the RpcMethod annotations and by getServiceDescriptor, while each descriptor getter
   * passes the same text as a separate literal to generateFullMethodName. Renaming the service
   * means changing both places. Otherwise the descriptors would name another service, and building
   * the service descriptor would reject them.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.message.MessageOperationService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<AgreeInterviewProto.AgreeInterviewRequest,
      com.google.protobuf.Empty> agreeInterviewMethod;

  /**
   * The annotation repeats the name, request and response types and call kind that the builder
   * below sets, for tools that read them by reflection. If either side changes, the other must
   * change with it so both describe the same call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "agreeInterview",
      requestType = AgreeInterviewProto.AgreeInterviewRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AgreeInterviewProto.AgreeInterviewRequest,
      com.google.protobuf.Empty> getAgreeInterviewMethod() {
    // Local copy, so the common path reads the volatile field once and returns that value instead
    // of reading the field a second time after the null check.
    io.grpc.MethodDescriptor<AgreeInterviewProto.AgreeInterviewRequest, com.google.protobuf.Empty> agreeInterviewMethod;
    // Fast path: once a descriptor has been published, later calls return it without taking any
    // lock.
    if ((agreeInterviewMethod = MessageOperationServiceGrpc.agreeInterviewMethod) == null) {
      // Locks on the class object, the same monitor used by every other getter and by
      // getServiceDescriptor, so only one descriptor is under construction at a time across all of
      // them.
      synchronized (MessageOperationServiceGrpc.class) {
        // Re-read under the lock, because another thread may have built and published the
        // descriptor while this one waited. Without the recheck a second instance would be built
        // and would replace the first, leaving callers with different objects for one method.
        if ((agreeInterviewMethod = MessageOperationServiceGrpc.agreeInterviewMethod) == null) {
          // The field and the local are assigned in one expression, so the return below needs no
          // second volatile read. The volatile write publishes the fully built descriptor to
          // threads that skip the lock. The full name joins service and method with a slash, e.g.
          // "veldevik.caelus.gateway.message.MessageOperationService/agreeInterview". Client and
          // server must agree on it exactly, or the server answers UNIMPLEMENTED.
          MessageOperationServiceGrpc.agreeInterviewMethod = agreeInterviewMethod =
              io.grpc.MethodDescriptor.<AgreeInterviewProto.AgreeInterviewRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "agreeInterview"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AgreeInterviewProto.AgreeInterviewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the local, which holds either the value read on the fast path or the one just built
     // under the lock.
     return agreeInterviewMethod;
  }

  /**
   * Cache for the refuseInterview descriptor; it stays null until the first call to the getter
   * below and then keeps that one instance.
   */
  private static volatile io.grpc.MethodDescriptor<RefuseInterviewProto.RefuseInterviewRequest,
      com.google.protobuf.Empty> refuseInterviewMethod;

  /**
   * As above, these annotation values must match the literal method name and request type that the
   * builder in this getter uses.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "refuseInterview",
      requestType = RefuseInterviewProto.RefuseInterviewRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RefuseInterviewProto.RefuseInterviewRequest,
      com.google.protobuf.Empty> getRefuseInterviewMethod() {
    // Same double-checked build as getAgreeInterviewMethod; only the method name and request type
    // differ.
    io.grpc.MethodDescriptor<RefuseInterviewProto.RefuseInterviewRequest, com.google.protobuf.Empty> refuseInterviewMethod;
    if ((refuseInterviewMethod = MessageOperationServiceGrpc.refuseInterviewMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        if ((refuseInterviewMethod = MessageOperationServiceGrpc.refuseInterviewMethod) == null) {
          // The marshallers take the default instances as prototypes and use their parsers to
          // decode incoming bytes, so the request side decodes RefuseInterviewRequest and the
          // response side decodes Empty. setSampledToLocalTracing(true) marks calls of this method
          // for local trace sampling.
          MessageOperationServiceGrpc.refuseInterviewMethod = refuseInterviewMethod =
              io.grpc.MethodDescriptor.<RefuseInterviewProto.RefuseInterviewRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "refuseInterview"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RefuseInterviewProto.RefuseInterviewRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Value read on the fast path or just published under the lock.
     return refuseInterviewMethod;
  }

  /**
   * Cache for the agreeDeliverResume descriptor, built once on demand by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<AgreeDeliverResumeProto.AgreeDeliverResumeRequest,
      com.google.protobuf.Empty> agreeDeliverResumeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "agreeDeliverResume",
      requestType = AgreeDeliverResumeProto.AgreeDeliverResumeRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AgreeDeliverResumeProto.AgreeDeliverResumeRequest,
      com.google.protobuf.Empty> getAgreeDeliverResumeMethod() {
    io.grpc.MethodDescriptor<AgreeDeliverResumeProto.AgreeDeliverResumeRequest, com.google.protobuf.Empty> agreeDeliverResumeMethod;
    // A non-null cached value is returned with no locking; only the first callers race into the
    // synchronized block.
    if ((agreeDeliverResumeMethod = MessageOperationServiceGrpc.agreeDeliverResumeMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        // Recheck under the class lock, so concurrent first callers end up sharing the single
        // descriptor published here.
        if ((agreeDeliverResumeMethod = MessageOperationServiceGrpc.agreeDeliverResumeMethod) == null) {
          // The response marshaller handles Empty, which has no fields, so a successful reply
          // carries an empty message body and the caller only sees that the call completed.
          MessageOperationServiceGrpc.agreeDeliverResumeMethod = agreeDeliverResumeMethod =
              io.grpc.MethodDescriptor.<AgreeDeliverResumeProto.AgreeDeliverResumeRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "agreeDeliverResume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AgreeDeliverResumeProto.AgreeDeliverResumeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return agreeDeliverResumeMethod;
  }

  /**
   * Cache for the rejectDeliverResume descriptor, null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<RejectDeliverResumeProto.RejectDeliverResumeRequest,
      com.google.protobuf.Empty> rejectDeliverResumeMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "rejectDeliverResume",
      requestType = RejectDeliverResumeProto.RejectDeliverResumeRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RejectDeliverResumeProto.RejectDeliverResumeRequest,
      com.google.protobuf.Empty> getRejectDeliverResumeMethod() {
    io.grpc.MethodDescriptor<RejectDeliverResumeProto.RejectDeliverResumeRequest, com.google.protobuf.Empty> rejectDeliverResumeMethod;
    // Fast path without the lock once the descriptor exists.
    if ((rejectDeliverResumeMethod = MessageOperationServiceGrpc.rejectDeliverResumeMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        // Second check under the lock, for the same reason as in getAgreeInterviewMethod.
        if ((rejectDeliverResumeMethod = MessageOperationServiceGrpc.rejectDeliverResumeMethod) == null) {
          // The method name passed here is the second half of the full name; it must equal the one
          // in the annotation above and the one the server registers, or calls to it are answered
          // with UNIMPLEMENTED.
          MessageOperationServiceGrpc.rejectDeliverResumeMethod = rejectDeliverResumeMethod =
              io.grpc.MethodDescriptor.<RejectDeliverResumeProto.RejectDeliverResumeRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "rejectDeliverResume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RejectDeliverResumeProto.RejectDeliverResumeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return rejectDeliverResumeMethod;
  }

  /**
   * Cache for the agreeExchangeMobile descriptor, filled once by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<AgreeExchangeMobileProto.AgreeExchangeMobileRequest,
      com.google.protobuf.Empty> agreeExchangeMobileMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "agreeExchangeMobile",
      requestType = AgreeExchangeMobileProto.AgreeExchangeMobileRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AgreeExchangeMobileProto.AgreeExchangeMobileRequest,
      com.google.protobuf.Empty> getAgreeExchangeMobileMethod() {
    io.grpc.MethodDescriptor<AgreeExchangeMobileProto.AgreeExchangeMobileRequest, com.google.protobuf.Empty> agreeExchangeMobileMethod;
    // Same lazy, double-checked pattern as the getters above.
    if ((agreeExchangeMobileMethod = MessageOperationServiceGrpc.agreeExchangeMobileMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        if ((agreeExchangeMobileMethod = MessageOperationServiceGrpc.agreeExchangeMobileMethod) == null) {
          // Builds the UNARY descriptor for this call and publishes it through the volatile write,
          // so threads that skip the lock see it fully built.
          MessageOperationServiceGrpc.agreeExchangeMobileMethod = agreeExchangeMobileMethod =
              io.grpc.MethodDescriptor.<AgreeExchangeMobileProto.AgreeExchangeMobileRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "agreeExchangeMobile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AgreeExchangeMobileProto.AgreeExchangeMobileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return agreeExchangeMobileMethod;
  }

  /**
   * Cache for the rejectExchangeMobile descriptor, filled once on first use.
   */
  private static volatile io.grpc.MethodDescriptor<RejectExchangeMobileProto.RejectExchangeMobileRequest,
      com.google.protobuf.Empty> rejectExchangeMobileMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "rejectExchangeMobile",
      requestType = RejectExchangeMobileProto.RejectExchangeMobileRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RejectExchangeMobileProto.RejectExchangeMobileRequest,
      com.google.protobuf.Empty> getRejectExchangeMobileMethod() {
    io.grpc.MethodDescriptor<RejectExchangeMobileProto.RejectExchangeMobileRequest, com.google.protobuf.Empty> rejectExchangeMobileMethod;
    // Unlocked fast path once the descriptor has been published.
    if ((rejectExchangeMobileMethod = MessageOperationServiceGrpc.rejectExchangeMobileMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        if ((rejectExchangeMobileMethod = MessageOperationServiceGrpc.rejectExchangeMobileMethod) == null) {
          // Built only by the first thread that finds the field null while holding the lock.
          MessageOperationServiceGrpc.rejectExchangeMobileMethod = rejectExchangeMobileMethod =
              io.grpc.MethodDescriptor.<RejectExchangeMobileProto.RejectExchangeMobileRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "rejectExchangeMobile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RejectExchangeMobileProto.RejectExchangeMobileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return rejectExchangeMobileMethod;
  }

  /**
   * Cache for the descriptor built by the getter below, null until its first call.
   */
  private static volatile io.grpc.MethodDescriptor<AgreeExchangeWechatProto.AgreeExchangeWechatRequest,
      com.google.protobuf.Empty> agreeExchangeWechatMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "agreeExchangeWechat",
      requestType = AgreeExchangeWechatProto.AgreeExchangeWechatRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AgreeExchangeWechatProto.AgreeExchangeWechatRequest,
      com.google.protobuf.Empty> getAgreeExchangeWechatMethod() {
    io.grpc.MethodDescriptor<AgreeExchangeWechatProto.AgreeExchangeWechatRequest, com.google.protobuf.Empty> agreeExchangeWechatMethod;
    // Same double-checked pattern: read once without the lock, then recheck under the class lock.
    if ((agreeExchangeWechatMethod = MessageOperationServiceGrpc.agreeExchangeWechatMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        if ((agreeExchangeWechatMethod = MessageOperationServiceGrpc.agreeExchangeWechatMethod) == null) {
          // Full name, marshallers and tracing flag follow the same layout as every other
          // descriptor in this class.
          MessageOperationServiceGrpc.agreeExchangeWechatMethod = agreeExchangeWechatMethod =
              io.grpc.MethodDescriptor.<AgreeExchangeWechatProto.AgreeExchangeWechatRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "agreeExchangeWechat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AgreeExchangeWechatProto.AgreeExchangeWechatRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return agreeExchangeWechatMethod;
  }

  /**
   * Cache for the last of the eight call descriptors, filled on first use.
   */
  private static volatile io.grpc.MethodDescriptor<RejectExchangeWechatProto.RejectExchangeWechatRequest,
      com.google.protobuf.Empty> rejectExchangeWechatMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "rejectExchangeWechat",
      requestType = RejectExchangeWechatProto.RejectExchangeWechatRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<RejectExchangeWechatProto.RejectExchangeWechatRequest,
      com.google.protobuf.Empty> getRejectExchangeWechatMethod() {
    io.grpc.MethodDescriptor<RejectExchangeWechatProto.RejectExchangeWechatRequest, com.google.protobuf.Empty> rejectExchangeWechatMethod;
    // Unlocked fast path once this descriptor has been published.
    if ((rejectExchangeWechatMethod = MessageOperationServiceGrpc.rejectExchangeWechatMethod) == null) {
      synchronized (MessageOperationServiceGrpc.class) {
        if ((rejectExchangeWechatMethod = MessageOperationServiceGrpc.rejectExchangeWechatMethod) == null) {
          // Published through the volatile field and the local together, as in the other getters.
          MessageOperationServiceGrpc.rejectExchangeWechatMethod = rejectExchangeWechatMethod =
              io.grpc.MethodDescriptor.<RejectExchangeWechatProto.RejectExchangeWechatRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.message.MessageOperationService", "rejectExchangeWechat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RejectExchangeWechatProto.RejectExchangeWechatRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return rejectExchangeWechatMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MessageOperationServiceStub newStub(io.grpc.Channel channel) {
    // Each call wraps the channel in a new stub with default CallOptions. Per-call settings such
    // as deadlines come from the with-methods that AbstractStub provides, which return copies
    // through build.
    return new MessageOperationServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MessageOperationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made on this stub hold the calling thread until the server answers or the call fails.
    return new MessageOperationServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MessageOperationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls made on this stub return at once with a future that completes when the reply or the
    // failure arrives.
    return new MessageOperationServiceFutureStub(channel);
  }

  /**
   * A service extends this base, overrides the calls it supports and is registered with a server,
   * which calls bindService to obtain the routing table.
   */
  public static abstract class MessageOperationServiceImplBase implements io.grpc.BindableService {

    public void agreeInterview(AgreeInterviewProto.AgreeInterviewRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default for a call that is not overridden: the request is ignored and the call is closed
      // with an UNIMPLEMENTED status, so the client gets an error instead of waiting.
      asyncUnimplementedUnaryCall(getAgreeInterviewMethod(), responseObserver);
    }

    public void refuseInterview(RefuseInterviewProto.RefuseInterviewRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getRefuseInterviewMethod(), responseObserver);
    }

    public void agreeDeliverResume(AgreeDeliverResumeProto.AgreeDeliverResumeRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getAgreeDeliverResumeMethod(), responseObserver);
    }

    public void rejectDeliverResume(RejectDeliverResumeProto.RejectDeliverResumeRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getRejectDeliverResumeMethod(), responseObserver);
    }

    public void agreeExchangeMobile(AgreeExchangeMobileProto.AgreeExchangeMobileRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getAgreeExchangeMobileMethod(), responseObserver);
    }

    public void rejectExchangeMobile(RejectExchangeMobileProto.RejectExchangeMobileRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getRejectExchangeMobileMethod(), responseObserver);
    }

    public void agreeExchangeWechat(AgreeExchangeWechatProto.AgreeExchangeWechatRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getAgreeExchangeWechatMethod(), responseObserver);
    }

    public void rejectExchangeWechat(RejectExchangeWechatProto.RejectExchangeWechatRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getRejectExchangeWechatMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each entry pairs a descriptor with a
     * MethodHandlers that carries that call's id, wrapped by asyncUnaryCall to adapt the unary
     * handler to the server call interface.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor, and build checks that every method in that descriptor
      // has a handler and that no handler names a method outside it. Adding a call here without
      // adding it there, or the reverse, fails when the service is bound.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getAgreeInterviewMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AgreeInterviewProto.AgreeInterviewRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_AGREE_INTERVIEW)))
          .addMethod(
            getRefuseInterviewMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                RefuseInterviewProto.RefuseInterviewRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_REFUSE_INTERVIEW)))
          .addMethod(
            getAgreeDeliverResumeMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AgreeDeliverResumeProto.AgreeDeliverResumeRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_AGREE_DELIVER_RESUME)))
          .addMethod(
            getRejectDeliverResumeMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                RejectDeliverResumeProto.RejectDeliverResumeRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_REJECT_DELIVER_RESUME)))
          .addMethod(
            getAgreeExchangeMobileMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AgreeExchangeMobileProto.AgreeExchangeMobileRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_AGREE_EXCHANGE_MOBILE)))
          .addMethod(
            getRejectExchangeMobileMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                RejectExchangeMobileProto.RejectExchangeMobileRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_REJECT_EXCHANGE_MOBILE)))
          .addMethod(
            getAgreeExchangeWechatMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                AgreeExchangeWechatProto.AgreeExchangeWechatRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_AGREE_EXCHANGE_WECHAT)))
          .addMethod(
            getRejectExchangeWechatMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                RejectExchangeWechatProto.RejectExchangeWechatRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_REJECT_EXCHANGE_WECHAT)))
          .build();
    }
  }

  /**
   * Each call returns at once and reports its outcome through the given StreamObserver, whose
   * callbacks may run on a thread other than the caller's.
   */
  public static final class MessageOperationServiceStub extends io.grpc.stub.AbstractStub<MessageOperationServiceStub> {
    /**
     * Private; outside code gets instances from newStub, and the with-methods get copies through
     * build.
     */
    private MessageOperationServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Keeps the options, such as a deadline or compression, that were set on an existing stub.
     */
    private MessageOperationServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with-methods to make a copy with new options; the original
     * stub keeps its own options.
     */
    @Override
    protected MessageOperationServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MessageOperationServiceStub(channel, callOptions);
    }

    public void agreeInterview(AgreeInterviewProto.AgreeInterviewRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // newCall creates a new ClientCall for each invocation with this stub's options.
      // asyncUnaryCall sends the single request and half-closes, then delivers one Empty through
      // onNext followed by onCompleted, or a Status through onError.
      asyncUnaryCall(
          getChannel().newCall(getAgreeInterviewMethod(), getCallOptions()), request, responseObserver);
    }

    public void refuseInterview(RefuseInterviewProto.RefuseInterviewRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Same flow as agreeInterview; only the descriptor and the request type differ.
      asyncUnaryCall(
          getChannel().newCall(getRefuseInterviewMethod(), getCallOptions()), request, responseObserver);
    }

    public void agreeDeliverResume(AgreeDeliverResumeProto.AgreeDeliverResumeRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAgreeDeliverResumeMethod(), getCallOptions()), request, responseObserver);
    }

    public void rejectDeliverResume(RejectDeliverResumeProto.RejectDeliverResumeRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRejectDeliverResumeMethod(), getCallOptions()), request, responseObserver);
    }

    public void agreeExchangeMobile(AgreeExchangeMobileProto.AgreeExchangeMobileRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAgreeExchangeMobileMethod(), getCallOptions()), request, responseObserver);
    }

    public void rejectExchangeMobile(RejectExchangeMobileProto.RejectExchangeMobileRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRejectExchangeMobileMethod(), getCallOptions()), request, responseObserver);
    }

    public void agreeExchangeWechat(AgreeExchangeWechatProto.AgreeExchangeWechatRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // As with the other asynchronous calls, the observer receives exactly one terminal callback,
      // either onCompleted or onError.
      asyncUnaryCall(
          getChannel().newCall(getAgreeExchangeWechatMethod(), getCallOptions()), request, responseObserver);
    }

    public void rejectExchangeWechat(RejectExchangeWechatProto.RejectExchangeWechatRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRejectExchangeWechatMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each call holds the caller's thread until the reply arrives. A non-OK status is thrown as a
   * StatusRuntimeException, and on success the returned Empty carries no data.
   */
  public static final class MessageOperationServiceBlockingStub extends io.grpc.stub.AbstractStub<MessageOperationServiceBlockingStub> {
    private MessageOperationServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MessageOperationServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected MessageOperationServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MessageOperationServiceBlockingStub(channel, callOptions);
    }

    public com.google.protobuf.Empty agreeInterview(AgreeInterviewProto.AgreeInterviewRequest request) {
      // blockingUnaryCall creates the call with this stub's options, so a deadline set through
      // withDeadlineAfter bounds how long this thread waits before the call fails with
      // DEADLINE_EXCEEDED.
      return blockingUnaryCall(
          getChannel(), getAgreeInterviewMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty refuseInterview(RefuseInterviewProto.RefuseInterviewRequest request) {
      return blockingUnaryCall(
          getChannel(), getRefuseInterviewMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty agreeDeliverResume(AgreeDeliverResumeProto.AgreeDeliverResumeRequest request) {
      return blockingUnaryCall(
          getChannel(), getAgreeDeliverResumeMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty rejectDeliverResume(RejectDeliverResumeProto.RejectDeliverResumeRequest request) {
      return blockingUnaryCall(
          getChannel(), getRejectDeliverResumeMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty agreeExchangeMobile(AgreeExchangeMobileProto.AgreeExchangeMobileRequest request) {
      return blockingUnaryCall(
          getChannel(), getAgreeExchangeMobileMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty rejectExchangeMobile(RejectExchangeMobileProto.RejectExchangeMobileRequest request) {
      return blockingUnaryCall(
          getChannel(), getRejectExchangeMobileMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty agreeExchangeWechat(AgreeExchangeWechatProto.AgreeExchangeWechatRequest request) {
      return blockingUnaryCall(
          getChannel(), getAgreeExchangeWechatMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty rejectExchangeWechat(RejectExchangeWechatProto.RejectExchangeWechatRequest request) {
      // Same blocking pattern; the return value matters only in that the call returned at all
      // instead of throwing.
      return blockingUnaryCall(
          getChannel(), getRejectExchangeWechatMethod(), getCallOptions(), request);
    }
  }

  /**
   * Calls return a ListenableFuture at once. On failure the future completes exceptionally with a
   * StatusRuntimeException as the cause, and cancelling the future cancels the call.
   */
  public static final class MessageOperationServiceFutureStub extends io.grpc.stub.AbstractStub<MessageOperationServiceFutureStub> {
    private MessageOperationServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private MessageOperationServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected MessageOperationServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new MessageOperationServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> agreeInterview(
        AgreeInterviewProto.AgreeInterviewRequest request) {
      // futureUnaryCall starts the call immediately; the request is sent whether or not anyone
      // ever reads the future.
      return futureUnaryCall(
          getChannel().newCall(getAgreeInterviewMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> refuseInterview(
        RefuseInterviewProto.RefuseInterviewRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRefuseInterviewMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> agreeDeliverResume(
        AgreeDeliverResumeProto.AgreeDeliverResumeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAgreeDeliverResumeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> rejectDeliverResume(
        RejectDeliverResumeProto.RejectDeliverResumeRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRejectDeliverResumeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> agreeExchangeMobile(
        AgreeExchangeMobileProto.AgreeExchangeMobileRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAgreeExchangeMobileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> rejectExchangeMobile(
        RejectExchangeMobileProto.RejectExchangeMobileRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRejectExchangeMobileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> agreeExchangeWechat(
        AgreeExchangeWechatProto.AgreeExchangeWechatRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getAgreeExchangeWechatMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> rejectExchangeWechat(
        RejectExchangeWechatProto.RejectExchangeWechatRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getRejectExchangeWechatMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link the bindService entries to the cases in MethodHandlers.invoke. Each must be
   * distinct and have a matching case; an id without one reaches the default branch and throws
   * AssertionError when a call arrives. For example, bindService gives id 3 to the
   * rejectDeliverResume entry, and invoke routes it to rejectDeliverResume.
   */
  private static final int METHODID_AGREE_INTERVIEW = 0;
  private static final int METHODID_REFUSE_INTERVIEW = 1;
  private static final int METHODID_AGREE_DELIVER_RESUME = 2;
  private static final int METHODID_REJECT_DELIVER_RESUME = 3;
  private static final int METHODID_AGREE_EXCHANGE_MOBILE = 4;
  private static final int METHODID_REJECT_EXCHANGE_MOBILE = 5;
  private static final int METHODID_AGREE_EXCHANGE_WECHAT = 6;
  private static final int METHODID_REJECT_EXCHANGE_WECHAT = 7;

  /**
   * One instance exists per bound call and holds the service object and the id. It implements
   * every ServerCalls handler interface, so the same class can back any call kind, though
   * bindService wraps each one only with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object supplied to bindService; every routed call lands on its overridable
     * methods.
     */
    private final MessageOperationServiceImplBase serviceImpl;
    /**
     * Fixed at construction; selects the branch taken in invoke.
     */
    private final int methodId;

    MethodHandlers(MessageOperationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: the server calls it with the decoded request and the observer for the
     * reply.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked. They hold because bindService pairs each id with the descriptor
      // whose request marshaller decodes exactly the type cast here; pairing an id with another
      // call's descriptor would throw ClassCastException when a request arrives.
      switch (methodId) {
        case METHODID_AGREE_INTERVIEW:
          serviceImpl.agreeInterview((AgreeInterviewProto.AgreeInterviewRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_REFUSE_INTERVIEW:
          serviceImpl.refuseInterview((RefuseInterviewProto.RefuseInterviewRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_AGREE_DELIVER_RESUME:
          serviceImpl.agreeDeliverResume((AgreeDeliverResumeProto.AgreeDeliverResumeRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_REJECT_DELIVER_RESUME:
          serviceImpl.rejectDeliverResume((RejectDeliverResumeProto.RejectDeliverResumeRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_AGREE_EXCHANGE_MOBILE:
          serviceImpl.agreeExchangeMobile((AgreeExchangeMobileProto.AgreeExchangeMobileRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_REJECT_EXCHANGE_MOBILE:
          serviceImpl.rejectExchangeMobile((RejectExchangeMobileProto.RejectExchangeMobileRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_AGREE_EXCHANGE_WECHAT:
          serviceImpl.agreeExchangeWechat((AgreeExchangeWechatProto.AgreeExchangeWechatRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_REJECT_EXCHANGE_WECHAT:
          serviceImpl.rejectExchangeWechat((RejectExchangeWechatProto.RejectExchangeWechatRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        // Reached only for an id outside the eight cases above.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point required by the client-streaming and bidirectional interfaces. This service has
     * no streaming calls, so the switch has no cases and any id throws AssertionError.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the whole-service descriptor, built once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the call getters. bindService calls it, and tools that
   * list a server's services can call it too.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Holding the class lock while calling the getters below is fine because Java monitors are
      // reentrant. A getter that still has to build its descriptor takes the same lock again
      // without blocking.
      synchronized (MessageOperationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists all eight descriptors in id order. The ServiceDescriptor builder rejects a
          // method whose full name names another service, as well as duplicate names, and
          // bindService relies on this list being complete.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getAgreeInterviewMethod())
              .addMethod(getRefuseInterviewMethod())
              .addMethod(getAgreeDeliverResumeMethod())
              .addMethod(getRejectDeliverResumeMethod())
              .addMethod(getAgreeExchangeMobileMethod())
              .addMethod(getRejectExchangeMobileMethod())
              .addMethod(getAgreeExchangeWechatMethod())
              .addMethod(getRejectExchangeWechatMethod())
              .build();
        }
      }
    }
    // Either the cached value or the one just built under the lock.
    return result;
  }
}
