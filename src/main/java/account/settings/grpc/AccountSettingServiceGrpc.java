/*
 * Describes a gRPC service with eight unary calls, and supplies both the client stubs and the
 * server dispatch for it. Each call has a MethodDescriptor, built lazily and then cached, that
 * fixes its full name, its request and response message types, and the protobuf-lite marshallers
 * that turn them into bytes. getServiceDescriptor gathers all eight under SERVICE_NAME. On the
 * client side, newStub, newBlockingStub and newFutureStub wrap a Channel, and each stub method
 * opens a new call with the cached descriptor. On the server side, a subclass of
 * AccountSettingServiceImplBase overrides the calls it serves, and bindService pairs each
 * descriptor with a MethodHandlers instance whose integer id routes incoming requests to the
 * matching override.
 */
package account.settings.grpc;

public final class AccountSettingServiceGrpc {

  /**
   * Private and empty so the class is never instantiated; everything in it is reached through
   * static members or the nested stub and base classes.
   */
  private AccountSettingServiceGrpc() {}

  /**
   * Full service name used by getServiceDescriptor. The same literal is repeated as the prefix of
   * every method's full name in the builders and annotations below. ServiceDescriptor rejects a
   * method whose full name does not belong to this service, so renaming the service means changing
   * every copy together.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.account.AccountSettingService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo> getGetAccountBindInfoMethod;

  /**
   * Records the same full name, message types and unary kind that the builder below sets, so code
   * that reads the annotation sees what the descriptor actually uses; the two are kept in step by
   * hand.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/getAccountBindInfo",
      requestType = com.google.protobuf.Empty.class,
      responseType = app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo> getGetAccountBindInfoMethod() {
    // Reading the volatile field once into this local means that, once the descriptor exists, the
    // common path costs a single volatile read and no lock.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo> getGetAccountBindInfoMethod;
    // First check without locking: when an earlier call has already built the descriptor, it is
    // returned straight away.
    if ((getGetAccountBindInfoMethod = AccountSettingServiceGrpc.getGetAccountBindInfoMethod) == null) {
      // Locks on the class object, which every descriptor getter and getServiceDescriptor share,
      // so only one thread at a time can build any of them.
      synchronized (AccountSettingServiceGrpc.class) {
        // Second check under the lock: a thread that waited here while another built the
        // descriptor finds the field set and reuses it, so only one instance is ever published and
        // every caller gets the same object.
        if ((getGetAccountBindInfoMethod = AccountSettingServiceGrpc.getGetAccountBindInfoMethod) == null) {
          // Builds the descriptor and stores it in both the local and the static field in one
          // chain; because the field is volatile, a thread that later sees it non-null also sees
          // the fully built object. Each marshaller takes a message's default instance and uses
          // that message's parser to decode incoming bytes, here Empty for the request and
          // AccountBindInfo for the response. setSampledToLocalTracing marks calls of this method
          // for local trace sampling.
          AccountSettingServiceGrpc.getGetAccountBindInfoMethod = getGetAccountBindInfoMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "getAccountBindInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the local rather than re-reading the field, which avoids a second volatile read.
     return getGetAccountBindInfoMethod;
  }

  /**
   * Cache for the updateAccountMobile descriptor; null until its getter first runs, then fixed for
   * the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest,
      com.google.protobuf.Empty> getUpdateAccountMobileMethod;

  /**
   * Unary call that takes an UpdateAccountMobileRequest and answers with Empty, so a client learns
   * only whether the call completed or which status it failed with.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/updateAccountMobile",
      requestType = app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest,
      com.google.protobuf.Empty> getUpdateAccountMobileMethod() {
    // Same double-checked lazy build as getGetAccountBindInfoMethod; the local copy spares a
    // second volatile read on return.
    io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest, com.google.protobuf.Empty> getUpdateAccountMobileMethod;
    // Lock-free fast path once the descriptor has been published.
    if ((getUpdateAccountMobileMethod = AccountSettingServiceGrpc.getUpdateAccountMobileMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        if ((getUpdateAccountMobileMethod = AccountSettingServiceGrpc.getUpdateAccountMobileMethod) == null) {
          // Only this assignment writes the field; the request marshaller here decodes
          // UpdateAccountMobileRequest and the response marshaller decodes Empty.
          AccountSettingServiceGrpc.getUpdateAccountMobileMethod = getUpdateAccountMobileMethod = 
              io.grpc.MethodDescriptor.<app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "updateAccountMobile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Never null on return: either the first check found a built descriptor, or one was built
     // under the lock.
     return getUpdateAccountMobileMethod;
  }

  /**
   * Cache for the bindWechat descriptor. Apart from updateResumePrivacyStatus, this is the only
   * call in the service where neither the request nor the response is Empty.
   */
  private static volatile io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest,
      app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse> getBindWechatMethod;

  /**
   * The fullMethodName here must equal the name that generateFullMethodName produces below, which
   * joins the service name and the method name with a slash.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/bindWechat",
      requestType = app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest.class,
      responseType = app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest,
      app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse> getBindWechatMethod() {
    io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest, app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse> getBindWechatMethod;
    // Fast path: skip locking when the descriptor is already set.
    if ((getBindWechatMethod = AccountSettingServiceGrpc.getBindWechatMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        // Without this recheck, two threads arriving together could each build a descriptor, and
        // the later write would replace the one the first thread had already returned.
        if ((getBindWechatMethod = AccountSettingServiceGrpc.getBindWechatMethod) == null) {
          // Builds a descriptor whose request and response marshallers decode BindWechatRequest
          // and BindWechatResponse respectively.
          AccountSettingServiceGrpc.getBindWechatMethod = getBindWechatMethod = 
              io.grpc.MethodDescriptor.<app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest, app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "bindWechat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Hands back the single shared descriptor for bindWechat.
     return getBindWechatMethod;
  }

  /**
   * Cache for unbindWechat, the one call with Empty on both sides, so neither its request nor its
   * response carries any field.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getUnbindWechatMethod;

  /**
   * Unary like every other method in this class, which is why the server side only needs the unary
   * invoke of MethodHandlers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/unbindWechat",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getUnbindWechatMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.google.protobuf.Empty> getUnbindWechatMethod;
    // Unlocked read; after the first build this is the only branch taken.
    if ((getUnbindWechatMethod = AccountSettingServiceGrpc.getUnbindWechatMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        // Recheck after acquiring the shared class lock, in case another thread finished the build
        // first.
        if ((getUnbindWechatMethod = AccountSettingServiceGrpc.getUnbindWechatMethod) == null) {
          // Both marshallers come from Empty's default instance, since request and response share
          // that type.
          AccountSettingServiceGrpc.getUnbindWechatMethod = getUnbindWechatMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "unbindWechat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getUnbindWechatMethod;
  }

  /**
   * Cache for getAccountPrivacyInfo, which sends Empty and receives an AccountPrivacyInfo message.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo> getGetAccountPrivacyInfoMethod;

  /**
   * Annotation values mirror the builder below; a change to the method name or message types must
   * be made in both places.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/getAccountPrivacyInfo",
      requestType = com.google.protobuf.Empty.class,
      responseType = app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo> getGetAccountPrivacyInfoMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo> getGetAccountPrivacyInfoMethod;
    // Lock-free check for an already published descriptor.
    if ((getGetAccountPrivacyInfoMethod = AccountSettingServiceGrpc.getGetAccountPrivacyInfoMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        // Second check under the class lock, so concurrent first callers share one instance.
        if ((getGetAccountPrivacyInfoMethod = AccountSettingServiceGrpc.getGetAccountPrivacyInfoMethod) == null) {
          // The response marshaller is seeded with AccountPrivacyInfo's default instance, so
          // replies decode into that type.
          AccountSettingServiceGrpc.getGetAccountPrivacyInfoMethod = getGetAccountPrivacyInfoMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "getAccountPrivacyInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the shared descriptor for getAccountPrivacyInfo.
     return getGetAccountPrivacyInfoMethod;
  }

  /**
   * Cache for updateResumePrivacyStatus, whose request and response are both dedicated message
   * types rather than Empty.
   */
  private static volatile io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest,
      app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse> getUpdateResumePrivacyStatusMethod;

  /**
   * Declares the unary shape that the builder and the server handler below rely on.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/updateResumePrivacyStatus",
      requestType = app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest.class,
      responseType = app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest,
      app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse> getUpdateResumePrivacyStatusMethod() {
    io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest, app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse> getUpdateResumePrivacyStatusMethod;
    // Fast path without the lock once the descriptor exists.
    if ((getUpdateResumePrivacyStatusMethod = AccountSettingServiceGrpc.getUpdateResumePrivacyStatusMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        // Recheck under the lock before building, so at most one build happens.
        if ((getUpdateResumePrivacyStatusMethod = AccountSettingServiceGrpc.getUpdateResumePrivacyStatusMethod) == null) {
          // The request and response marshallers decode UpdateResumePrivacyStatusRequest and
          // UpdateResumePrivacyStatusResponse respectively.
          AccountSettingServiceGrpc.getUpdateResumePrivacyStatusMethod = getUpdateResumePrivacyStatusMethod = 
              io.grpc.MethodDescriptor.<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest, app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "updateResumePrivacyStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the shared descriptor for updateResumePrivacyStatus.
     return getUpdateResumePrivacyStatusMethod;
  }

  /**
   * Cache for getAccountGreetingsInfo, which sends Empty and receives an AccountGreetingsInfo
   * message.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo> getGetAccountGreetingsInfoMethod;

  /**
   * Must match the full name and message types that the builder below sets.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/getAccountGreetingsInfo",
      requestType = com.google.protobuf.Empty.class,
      responseType = app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo> getGetAccountGreetingsInfoMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo> getGetAccountGreetingsInfoMethod;
    // Lock-free read of the published descriptor.
    if ((getGetAccountGreetingsInfoMethod = AccountSettingServiceGrpc.getGetAccountGreetingsInfoMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        // Recheck under the shared class lock.
        if ((getGetAccountGreetingsInfoMethod = AccountSettingServiceGrpc.getGetAccountGreetingsInfoMethod) == null) {
          // The response marshaller decodes AccountGreetingsInfo; the request side only ever
          // decodes Empty.
          AccountSettingServiceGrpc.getGetAccountGreetingsInfoMethod = getGetAccountGreetingsInfoMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "getAccountGreetingsInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the shared descriptor for getAccountGreetingsInfo.
     return getGetAccountGreetingsInfoMethod;
  }

  /**
   * Cache for updateAccountGreetingsInfo, the counterpart update call that answers with Empty.
   */
  private static volatile io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest,
      com.google.protobuf.Empty> getUpdateAccountGreetingsInfoMethod;

  /**
   * Unary call from UpdateAccountGreetingsInfoRequest to Empty, mirrored in the builder below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = "veldevik.caelus.gateway.account.AccountSettingService/updateAccountGreetingsInfo",
      requestType = app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest,
      com.google.protobuf.Empty> getUpdateAccountGreetingsInfoMethod() {
    io.grpc.MethodDescriptor<app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest, com.google.protobuf.Empty> getUpdateAccountGreetingsInfoMethod;
    // Fast path without locking.
    if ((getUpdateAccountGreetingsInfoMethod = AccountSettingServiceGrpc.getUpdateAccountGreetingsInfoMethod) == null) {
      synchronized (AccountSettingServiceGrpc.class) {
        // Recheck under the lock, so only one descriptor instance is ever stored.
        if ((getUpdateAccountGreetingsInfoMethod = AccountSettingServiceGrpc.getUpdateAccountGreetingsInfoMethod) == null) {
          // The request marshaller decodes UpdateAccountGreetingsInfoRequest; the response
          // marshaller decodes Empty.
          AccountSettingServiceGrpc.getUpdateAccountGreetingsInfoMethod = getUpdateAccountGreetingsInfoMethod = 
              io.grpc.MethodDescriptor.<app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "veldevik.caelus.gateway.account.AccountSettingService", "updateAccountGreetingsInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     // Returns the shared descriptor for updateAccountGreetingsInfo.
     return getUpdateAccountGreetingsInfoMethod;
  }

  /**
   * Creates a new async stub for the service
   */
  public static AccountSettingServiceStub newStub(io.grpc.Channel channel) {
    // Wraps the given channel with default CallOptions. Deadlines and other options are added
    // later through the stub's with-methods, which return new stubs via build.
    return new AccountSettingServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static AccountSettingServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub hold the calling thread until the server answers or the call fails.
    return new AccountSettingServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AccountSettingServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Each call on this stub returns a ListenableFuture instead of taking a StreamObserver.
    return new AccountSettingServiceFutureStub(channel);
  }

  /**
   * Server-side base class: a service implementation extends it and overrides the calls it serves.
   * Any call it leaves alone still answers, with status UNIMPLEMENTED.
   */
  public static abstract class AccountSettingServiceImplBase implements io.grpc.BindableService {

    public void getAccountBindInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo> responseObserver) {
      // Completes the call with status UNIMPLEMENTED for this descriptor's method; the request is
      // not read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAccountBindInfoMethod(), responseObserver);
    }

    public void updateAccountMobile(app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default for an unoverridden updateAccountMobile: fails the call as unimplemented.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateAccountMobileMethod(), responseObserver);
    }

    public void bindWechat(app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse> responseObserver) {
      // The descriptor getter is called here too, so the first incoming call may trigger the lazy
      // build if nothing built it earlier.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getBindWechatMethod(), responseObserver);
    }

    public void unbindWechat(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default for unbindWechat; the client receives an UNIMPLEMENTED status, not an Empty reply.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnbindWechatMethod(), responseObserver);
    }

    public void getAccountPrivacyInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo> responseObserver) {
      // Default for getAccountPrivacyInfo: no AccountPrivacyInfo is sent, only the UNIMPLEMENTED
      // status.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAccountPrivacyInfoMethod(), responseObserver);
    }

    public void updateResumePrivacyStatus(app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse> responseObserver) {
      // Default for updateResumePrivacyStatus, answered with UNIMPLEMENTED until a subclass
      // overrides it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateResumePrivacyStatusMethod(), responseObserver);
    }

    public void getAccountGreetingsInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo> responseObserver) {
      // Default for getAccountGreetingsInfo, answered with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAccountGreetingsInfoMethod(), responseObserver);
    }

    public void updateAccountGreetingsInfo(app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default for updateAccountGreetingsInfo, answered with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateAccountGreetingsInfoMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot alter the routing; they change behaviour only by overriding the
     * eight call methods.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs each descriptor with a handler that holds its METHODID, and asyncUnaryCall adapts
      // the handler's invoke to the server's call lifecycle. ServerServiceDefinition's build
      // checks the added methods against getServiceDescriptor, so a method added here but not
      // there, or the reverse, fails when the service is bound. For example, a request for
      // updateAccountMobile reaches the handler built with METHODID_UPDATE_ACCOUNT_MOBILE (1), and
      // invoke calls this object's updateAccountMobile.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAccountBindInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo>(
                  this, METHODID_GET_ACCOUNT_BIND_INFO)))
          .addMethod(
            getUpdateAccountMobileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UPDATE_ACCOUNT_MOBILE)))
          .addMethod(
            getBindWechatMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest,
                app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse>(
                  this, METHODID_BIND_WECHAT)))
          .addMethod(
            getUnbindWechatMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.google.protobuf.Empty>(
                  this, METHODID_UNBIND_WECHAT)))
          .addMethod(
            getGetAccountPrivacyInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo>(
                  this, METHODID_GET_ACCOUNT_PRIVACY_INFO)))
          .addMethod(
            getUpdateResumePrivacyStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest,
                app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse>(
                  this, METHODID_UPDATE_RESUME_PRIVACY_STATUS)))
          .addMethod(
            getGetAccountGreetingsInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo>(
                  this, METHODID_GET_ACCOUNT_GREETINGS_INFO)))
          .addMethod(
            getUpdateAccountGreetingsInfoMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_UPDATE_ACCOUNT_GREETINGS_INFO)))
          .build();
    }
  }

  /**
   * Asynchronous client: each method starts the call and returns at once, reporting the outcome
   * through the supplied StreamObserver.
   */
  public static final class AccountSettingServiceStub extends io.grpc.stub.AbstractStub<AccountSettingServiceStub> {
    private AccountSettingServiceStub(io.grpc.Channel channel) {
      // Private, so instances come from newStub or from build.
      super(channel);
    }

    private AccountSettingServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccountSettingServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // AbstractStub calls this when a with-method such as withDeadline is used. The copy keeps
      // the channel and takes the new options, and this stub is left unchanged.
      return new AccountSettingServiceStub(channel, callOptions);
    }

    public void getAccountBindInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo> responseObserver) {
      // A new ClientCall is created for every invocation, using the options currently on this
      // stub. The response arrives through onNext followed by onCompleted, or through onError with
      // the failure status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAccountBindInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateAccountMobile(app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Same pattern; for this call the observer's onNext receives Empty.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateAccountMobileMethod(), getCallOptions()), request, responseObserver);
    }

    public void bindWechat(app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse> responseObserver) {
      // Starts bindWechat; the observer receives a BindWechatResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getBindWechatMethod(), getCallOptions()), request, responseObserver);
    }

    public void unbindWechat(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Starts unbindWechat with an Empty request.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnbindWechatMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAccountPrivacyInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo> responseObserver) {
      // Starts getAccountPrivacyInfo; the observer receives an AccountPrivacyInfo.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAccountPrivacyInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateResumePrivacyStatus(app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse> responseObserver) {
      // Starts updateResumePrivacyStatus; the observer receives its dedicated response message.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateResumePrivacyStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAccountGreetingsInfo(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo> responseObserver) {
      // Starts getAccountGreetingsInfo; the observer receives an AccountGreetingsInfo.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAccountGreetingsInfoMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateAccountGreetingsInfo(app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Starts updateAccountGreetingsInfo; the observer receives Empty when the call succeeds.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateAccountGreetingsInfoMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method returns the response directly, or throws on failure.
   */
  public static final class AccountSettingServiceBlockingStub extends io.grpc.stub.AbstractStub<AccountSettingServiceBlockingStub> {
    private AccountSettingServiceBlockingStub(io.grpc.Channel channel) {
      // Private, so instances come from newBlockingStub or from build.
      super(channel);
    }

    private AccountSettingServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccountSettingServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Used by AbstractStub's with-methods to produce a copy carrying new CallOptions.
      return new AccountSettingServiceBlockingStub(channel, callOptions);
    }

    public app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo getAccountBindInfo(com.google.protobuf.Empty request) {
      // Waits on the calling thread; a failed call surfaces as a StatusRuntimeException rather
      // than as a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAccountBindInfoMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty updateAccountMobile(app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest request) {
      // Returns Empty on success; failure is reported only by the thrown exception.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateAccountMobileMethod(), getCallOptions(), request);
    }

    public app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse bindWechat(app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest request) {
      // Blocks until a BindWechatResponse arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getBindWechatMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty unbindWechat(com.google.protobuf.Empty request) {
      // Blocks until the server completes unbindWechat.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnbindWechatMethod(), getCallOptions(), request);
    }

    public app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo getAccountPrivacyInfo(com.google.protobuf.Empty request) {
      // Blocks until an AccountPrivacyInfo arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAccountPrivacyInfoMethod(), getCallOptions(), request);
    }

    public app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse updateResumePrivacyStatus(app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest request) {
      // Blocks until the response to updateResumePrivacyStatus arrives.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateResumePrivacyStatusMethod(), getCallOptions(), request);
    }

    public app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo getAccountGreetingsInfo(com.google.protobuf.Empty request) {
      // Blocks until an AccountGreetingsInfo arrives or the call fails.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAccountGreetingsInfoMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty updateAccountGreetingsInfo(app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest request) {
      // Blocks until updateAccountGreetingsInfo completes, returning Empty.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateAccountGreetingsInfoMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client: each method starts the call and hands back a ListenableFuture for its
   * single response.
   */
  public static final class AccountSettingServiceFutureStub extends io.grpc.stub.AbstractStub<AccountSettingServiceFutureStub> {
    private AccountSettingServiceFutureStub(io.grpc.Channel channel) {
      // Private, so instances come from newFutureStub or from build.
      super(channel);
    }

    private AccountSettingServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AccountSettingServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      // Used by AbstractStub's with-methods to produce a copy carrying new CallOptions.
      return new AccountSettingServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo> getAccountBindInfo(
        com.google.protobuf.Empty request) {
      // futureUnaryCall starts the call immediately and completes the future with the single
      // response or with the failure; cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAccountBindInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> updateAccountMobile(
        app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest request) {
      // The future completes with Empty on success.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateAccountMobileMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse> bindWechat(
        app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest request) {
      // The future completes with a BindWechatResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getBindWechatMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> unbindWechat(
        com.google.protobuf.Empty request) {
      // The future completes with Empty when unbindWechat succeeds.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnbindWechatMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo> getAccountPrivacyInfo(
        com.google.protobuf.Empty request) {
      // The future completes with an AccountPrivacyInfo.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAccountPrivacyInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse> updateResumePrivacyStatus(
        app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest request) {
      // The future completes with the updateResumePrivacyStatus response.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateResumePrivacyStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo> getAccountGreetingsInfo(
        com.google.protobuf.Empty request) {
      // The future completes with an AccountGreetingsInfo.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAccountGreetingsInfoMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> updateAccountGreetingsInfo(
        app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest request) {
      // The future completes with Empty when the update succeeds.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateAccountGreetingsInfoMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 7, one per method, link bindService's handlers to the cases in MethodHandlers.invoke.
   * Each id must be distinct; a method added without a matching case reaches the default branch
   * and throws AssertionError.
   */
  private static final int METHODID_GET_ACCOUNT_BIND_INFO = 0;
  private static final int METHODID_UPDATE_ACCOUNT_MOBILE = 1;
  private static final int METHODID_BIND_WECHAT = 2;
  private static final int METHODID_UNBIND_WECHAT = 3;
  private static final int METHODID_GET_ACCOUNT_PRIVACY_INFO = 4;
  private static final int METHODID_UPDATE_RESUME_PRIVACY_STATUS = 5;
  private static final int METHODID_GET_ACCOUNT_GREETINGS_INFO = 6;
  private static final int METHODID_UPDATE_ACCOUNT_GREETINGS_INFO = 7;

  /**
   * One class serves every method. It implements all four handler interfaces, but bindService uses
   * it only through asyncUnaryCall, so only the unary invoke is reached for the calls bound here.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation whose overrides receive the dispatched calls.
     */
    private final AccountSettingServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed when the service is bound, that selects the case in
     * invoke.
     */
    private final int methodId;

    MethodHandlers(AccountSettingServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch on the id picks the override. The unchecked casts hold because bindService
      // builds each handler with the type arguments of the same method that it pairs with the id.
      switch (methodId) {
        case METHODID_GET_ACCOUNT_BIND_INFO:
          // Id 0: the request is Empty and the observer expects AccountBindInfo.
          serviceImpl.getAccountBindInfo((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountBindInfoProto.AccountBindInfo>) responseObserver);
          break;
        case METHODID_UPDATE_ACCOUNT_MOBILE:
          serviceImpl.updateAccountMobile((app.gateway.account.settings.grpc.UpdateAccountMobileProto.UpdateAccountMobileRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_BIND_WECHAT:
          // Id 2: the request and response types are the bindWechat messages.
          serviceImpl.bindWechat((app.gateway.account.settings.grpc.BindWechatProto.BindWechatRequest) request,
              (io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.BindWechatProto.BindWechatResponse>) responseObserver);
          break;
        case METHODID_UNBIND_WECHAT:
          serviceImpl.unbindWechat((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_PRIVACY_INFO:
          serviceImpl.getAccountPrivacyInfo((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountPrivacyInfoProto.AccountPrivacyInfo>) responseObserver);
          break;
        case METHODID_UPDATE_RESUME_PRIVACY_STATUS:
          // Id 5: the request and response types are the updateResumePrivacyStatus messages.
          serviceImpl.updateResumePrivacyStatus((app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusRequest) request,
              (io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.UpdateResumePrivacyStatusProto.UpdateResumePrivacyStatusResponse>) responseObserver);
          break;
        case METHODID_GET_ACCOUNT_GREETINGS_INFO:
          serviceImpl.getAccountGreetingsInfo((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<app.gateway.account.settings.grpc.AccountGreetingsInfoProto.AccountGreetingsInfo>) responseObserver);
          break;
        case METHODID_UPDATE_ACCOUNT_GREETINGS_INFO:
          serviceImpl.updateAccountGreetingsInfo((app.gateway.account.settings.grpc.UpdateAccountGreetingsInfoProto.UpdateAccountGreetingsInfoRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, which bindService as written never creates.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming form of invoke: this service has no streaming methods, so there are no cases and
      // any call here throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Descriptor for the whole service, built on first request and shared by bindService and by any
   * caller of getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read serves the common path once the descriptor exists.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Uses the same class lock as the method getters. Calling those getters while holding it is
      // allowed because Java monitors are reentrant.
      synchronized (AccountSettingServiceGrpc.class) {
        result = serviceDescriptor;
        // Recheck under the lock, so only one service descriptor is ever stored.
        if (result == null) {
          // Adds all eight method descriptors in METHODID order. Building validates that each full
          // name belongs to SERVICE_NAME and that no name repeats.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetAccountBindInfoMethod())
              .addMethod(getUpdateAccountMobileMethod())
              .addMethod(getBindWechatMethod())
              .addMethod(getUnbindWechatMethod())
              .addMethod(getGetAccountPrivacyInfoMethod())
              .addMethod(getUpdateResumePrivacyStatusMethod())
              .addMethod(getGetAccountGreetingsInfoMethod())
              .addMethod(getUpdateAccountGreetingsInfoMethod())
              .build();
        }
      }
    }
    // Returns the cached or newly built service descriptor; it is never null here.
    return result;
  }
}
