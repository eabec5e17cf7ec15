/*
 * Defines a four-method unary gRPC service. Lazily cached method descriptors name each call and
 * pair it with protobuf-lite marshallers, and all other code reads them through the static
 * getters. Clients pick a blocking, future or async stub over a Channel, and each stub method
 * sends its request through the matching descriptor. On the server, a subclass of ImplBase
 * overrides the methods it serves. bindService wraps each method in a MethodHandlers keyed by a
 * METHODID constant, so an incoming call is routed by that id to the override. All lazy setup
 * locks the class object, which the descriptor getters and getServiceDescriptor share.
 */
package app.attention.grpc;

import io.grpc.ServiceDescriptor;

/**
 * <pre>
 * 消息快捷服务
 * </pre>
 */
public final class MessageShortcutGrpc {

  /**
   * Only static members are used, so no instance is ever created.
   */
  private MessageShortcutGrpc() {}

  /**
   * Prefix of every full method name below; client and server must use the same value for calls to
   * be routed.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.message.MessageShortcutService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ListShortcutsOperation.Request,
      ListShortcutsOperation.Response> getListShortcutsOperationMethod;

  /**
   * Returns the one shared descriptor for listShortcutsOperation, building it on first use. The
   * annotation's fullMethodName repeats the built name, SERVICE_NAME then '/' then
   * listShortcutsOperation, so the two must change together.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listShortcutsOperation",
      requestType = ListShortcutsOperation.Request.class,
      responseType = ListShortcutsOperation.Response.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ListShortcutsOperation.Request,
      ListShortcutsOperation.Response> getListShortcutsOperationMethod() {
    // A local copy lets the common path read the volatile field once and return without locking.
    io.grpc.MethodDescriptor<ListShortcutsOperation.Request, ListShortcutsOperation.Response> getListShortcutsOperationMethod;
    // Fast path: once the descriptor exists, no lock is taken.
    if ((getListShortcutsOperationMethod = MessageShortcutGrpc.getListShortcutsOperationMethod) == null) {
      // Locks the class object, the same monitor getServiceDescriptor holds while it calls this
      // getter; Java monitors are reentrant, so that nesting does not block.
      synchronized (MessageShortcutGrpc.class) {
        // Re-read under the lock, because another thread may have built the descriptor between the
        // first check and taking the lock; without it two different descriptors could be
        // published.
        if ((getListShortcutsOperationMethod = MessageShortcutGrpc.getListShortcutsOperationMethod) == null) {
          // The volatile field is written only after build() returns, so other threads never see a
          // half-built descriptor. The marshallers use the default instances as prototypes when
          // parsing incoming bytes.
          MessageShortcutGrpc.getListShortcutsOperationMethod = getListShortcutsOperationMethod =
              io.grpc.MethodDescriptor.<ListShortcutsOperation.Request, ListShortcutsOperation.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listShortcutsOperation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ListShortcutsOperation.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ListShortcutsOperation.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field, so the value checked is the value
    // returned.
    return getListShortcutsOperationMethod;
  }

  /**
   * Cached descriptor for inviteExchangeMobile; null until first requested, and assigned only once
   * after that.
   */
  private static volatile io.grpc.MethodDescriptor<InviteExchangeMobile.Request,
      com.google.protobuf.Empty> getInviteExchangeMobileMethod;

  /**
   * Same lazy, lock-guarded build as the listShortcutsOperation getter. The response type is
   * Empty, so a successful call carries no data back.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "inviteExchangeMobile",
      requestType = InviteExchangeMobile.Request.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<InviteExchangeMobile.Request,
      com.google.protobuf.Empty> getInviteExchangeMobileMethod() {
    io.grpc.MethodDescriptor<InviteExchangeMobile.Request, com.google.protobuf.Empty> getInviteExchangeMobileMethod;
    if ((getInviteExchangeMobileMethod = MessageShortcutGrpc.getInviteExchangeMobileMethod) == null) {
      synchronized (MessageShortcutGrpc.class) {
        if ((getInviteExchangeMobileMethod = MessageShortcutGrpc.getInviteExchangeMobileMethod) == null) {
          // The response marshaller takes Empty's default instance as its prototype.
          MessageShortcutGrpc.getInviteExchangeMobileMethod = getInviteExchangeMobileMethod =
              io.grpc.MethodDescriptor.<InviteExchangeMobile.Request, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "inviteExchangeMobile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InviteExchangeMobile.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInviteExchangeMobileMethod;
  }

  /**
   * Cached descriptor for inviteExchangeWechat, filled once by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<InviteExchangeWechat.Request,
      com.google.protobuf.Empty> getInviteExchangeWechatMethod;

  /**
   * Builds and caches the inviteExchangeWechat descriptor with the same double-checked pattern and
   * an Empty response.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "inviteExchangeWechat",
      requestType = InviteExchangeWechat.Request.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<InviteExchangeWechat.Request,
      com.google.protobuf.Empty> getInviteExchangeWechatMethod() {
    io.grpc.MethodDescriptor<InviteExchangeWechat.Request, com.google.protobuf.Empty> getInviteExchangeWechatMethod;
    if ((getInviteExchangeWechatMethod = MessageShortcutGrpc.getInviteExchangeWechatMethod) == null) {
      synchronized (MessageShortcutGrpc.class) {
        if ((getInviteExchangeWechatMethod = MessageShortcutGrpc.getInviteExchangeWechatMethod) == null) {
          MessageShortcutGrpc.getInviteExchangeWechatMethod = getInviteExchangeWechatMethod =
              io.grpc.MethodDescriptor.<InviteExchangeWechat.Request, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "inviteExchangeWechat"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InviteExchangeWechat.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInviteExchangeWechatMethod;
  }

  /**
   * Cached descriptor for deliverResume; its request type is DeliverResume.DictListResponse, the
   * type MethodHandlers casts to for this method.
   */
  private static volatile io.grpc.MethodDescriptor<DeliverResume.DictListResponse,
      com.google.protobuf.Empty> getDeliverResumeMethod;

  /**
   * Builds and caches the deliverResume descriptor; its request marshaller parses incoming bytes
   * into DeliverResume.DictListResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deliverResume",
      requestType = DeliverResume.DictListResponse.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DeliverResume.DictListResponse,
      com.google.protobuf.Empty> getDeliverResumeMethod() {
    io.grpc.MethodDescriptor<DeliverResume.DictListResponse, com.google.protobuf.Empty> getDeliverResumeMethod;
    if ((getDeliverResumeMethod = MessageShortcutGrpc.getDeliverResumeMethod) == null) {
      synchronized (MessageShortcutGrpc.class) {
        if ((getDeliverResumeMethod = MessageShortcutGrpc.getDeliverResumeMethod) == null) {
          MessageShortcutGrpc.getDeliverResumeMethod = getDeliverResumeMethod =
              io.grpc.MethodDescriptor.<DeliverResume.DictListResponse, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "deliverResume"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeliverResume.DictListResponse.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeliverResumeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AsyncStub newStub(io.grpc.Channel channel) {
    // Each call returns a new stub with default call options. Options such as a deadline are added
    // through the AbstractStub with-methods, which go through build() to make a new stub.
    return new AsyncStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on this stub hold the calling thread until the server replies or the call fails.
    return new BlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls on this stub return at once, and the result arrives through the returned
    // ListenableFuture.
    return new FutureStub(channel);
  }

  /**
   * <pre>
   * 消息快捷服务
   * </pre>
   */
  public static abstract class ImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 快捷操作列表
     * </pre>
     */
    public void listShortcutsOperation(ListShortcutsOperation.Request request,
        io.grpc.stub.StreamObserver<ListShortcutsOperation.Response> responseObserver) {
      // Default behavior: the client receives an UNIMPLEMENTED status. A subclass overrides this
      // method to serve the call.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListShortcutsOperationMethod(), responseObserver);
    }

    /**
     * <pre>
     * 邀请换取手机号
     * </pre>
     */
    public void inviteExchangeMobile(InviteExchangeMobile.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Also answers UNIMPLEMENTED unless a subclass overrides it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInviteExchangeMobileMethod(), responseObserver);
    }

    /**
     * <pre>
     * 邀请换取微信号
     * </pre>
     */
    public void inviteExchangeWechat(InviteExchangeWechat.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getInviteExchangeWechatMethod(), responseObserver);
    }

    /**
     * <pre>
     * 一键投简历
     * </pre>
     */
    public void deliverResume(DeliverResume.DictListResponse request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Unless overridden, a deliverResume call fails on the client with UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeliverResumeMethod(), responseObserver);
    }

    /**
     * Final, so a subclass cannot change how calls are wired; it only overrides the four handler
     * methods above.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs each descriptor with a MethodHandlers that carries its id. The build step checks the
      // added methods against the service descriptor, so a method listed there without a matching
      // addMethod here fails at bind time.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getListShortcutsOperationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ListShortcutsOperation.Request,
                ListShortcutsOperation.Response>(
                  this, METHODID_LIST_SHORTCUTS)))
          .addMethod(
            getInviteExchangeMobileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                InviteExchangeMobile.Request,
                com.google.protobuf.Empty>(
                  this, METHODID_INVITE_EXCHANGE_MOBILE)))
          .addMethod(
            getInviteExchangeWechatMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                InviteExchangeWechat.Request,
                com.google.protobuf.Empty>(
                  this, METHODID_INVITE_EXCHANGE_WECHAT)))
          .addMethod(
            getDeliverResumeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeliverResume.DictListResponse,
                com.google.protobuf.Empty>(
                  this, METHODID_DELIVER_RESUME)))
          .build();
    }
  }

  /**
   * <pre>
   * 消息快捷服务
   * </pre>
   */
  public static final class BlockingStub extends io.grpc.stub.AbstractStub<BlockingStub> {
    /**
     * Private: callers obtain this stub through newBlockingStub.
     */
    private BlockingStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build() when a copy with different call options is made.
     */
    private BlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever it derives a stub with new options; it keeps the same stub
     * class.
     */
    @java.lang.Override
    protected BlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 快捷操作列表
     * </pre>
     */
    public ListShortcutsOperation.Response listShortcutsOperation(ListShortcutsOperation.Request request) {
      // Waits for the single response and returns it; a failed call surfaces as a thrown
      // exception, not a return value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListShortcutsOperationMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 邀请换取手机号
     * </pre>
     */
    public com.google.protobuf.Empty inviteExchangeMobile(InviteExchangeMobile.Request request) {
      // Returns Empty on success; a failure is thrown, as with the other blocking calls.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInviteExchangeMobileMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 邀请换取微信号
     * </pre>
     */
    public com.google.protobuf.Empty inviteExchangeWechat(InviteExchangeWechat.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInviteExchangeWechatMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 一键投简历
     * </pre>
     */
    public com.google.protobuf.Empty deliverResume(DeliverResume.DictListResponse request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeliverResumeMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 消息快捷服务
   * </pre>
   */
  public static final class FutureStub extends io.grpc.stub.AbstractStub<FutureStub> {
    /**
     * Private: callers obtain this stub through newFutureStub.
     */
    private FutureStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private FutureStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected FutureStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 快捷操作列表
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ListShortcutsOperation.Response> listShortcutsOperation(
        ListShortcutsOperation.Request request) {
      // Opens a new ClientCall for each request; the future completes with the response or fails
      // with the call's error status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListShortcutsOperationMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 邀请换取手机号
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> inviteExchangeMobile(
        InviteExchangeMobile.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInviteExchangeMobileMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 邀请换取微信号
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> inviteExchangeWechat(
        InviteExchangeWechat.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInviteExchangeWechatMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 一键投简历
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> deliverResume(
        DeliverResume.DictListResponse request) {
      // Same future pattern; the future completes with Empty on success.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeliverResumeMethod(), getCallOptions()), request);
    }
  }

  /**
   * <pre>
   * 消息快捷服务
   * </pre>
   */
  public static final class AsyncStub extends io.grpc.stub.AbstractStub<AsyncStub> {
    /**
     * Private: callers obtain this stub through newStub.
     */
    private AsyncStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private AsyncStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AsyncStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new AsyncStub(channel, callOptions);
    }

    /**
     * <pre>
     * 快捷操作列表
     * </pre>
     */
    public void listShortcutsOperation(ListShortcutsOperation.Request request,
        io.grpc.stub.StreamObserver<ListShortcutsOperation.Response> responseObserver) {
      // Returns at once; the observer later receives onNext with the response and then
      // onCompleted, or onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListShortcutsOperationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 邀请换取手机号
     * </pre>
     */
    public void inviteExchangeMobile(InviteExchangeMobile.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInviteExchangeMobileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 邀请换取微信号
     * </pre>
     */
    public void inviteExchangeWechat(InviteExchangeWechat.Request request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInviteExchangeWechatMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 一键投简历
     * </pre>
     */
    public void deliverResume(DeliverResume.DictListResponse request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Same async pattern; on success the observer receives an Empty.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeliverResumeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Ids 0 to 3 select the case in MethodHandlers.invoke. They must stay distinct, and each must
   * match one addMethod in bindService.
   */
  private static final int METHODID_LIST_SHORTCUTS = 0;
  private static final int METHODID_INVITE_EXCHANGE_MOBILE = 1;
  private static final int METHODID_INVITE_EXCHANGE_WECHAT = 2;
  private static final int METHODID_DELIVER_RESUME = 3;

  /**
   * Adapts the gRPC call-shape interfaces to the four ImplBase methods. bindService wraps every
   * instance with asyncUnaryCall, so only the unary invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Service object whose methods receive the routed calls.
     */
    private final ImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed for the life of this handler.
     */
    private final int methodId;

    MethodHandlers(ImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler bound with METHODID_INVITE_EXCHANGE_WECHAT (2) takes the third case,
      // casts the request to InviteExchangeWechat.Request and passes it to
      // serviceImpl.inviteExchangeWechat. The unchecked casts hold because each id is bound next
      // to the descriptor whose marshaller yields that type.
      switch (methodId) {
        case METHODID_LIST_SHORTCUTS:
          serviceImpl.listShortcutsOperation((ListShortcutsOperation.Request) request,
              (io.grpc.stub.StreamObserver<ListShortcutsOperation.Response>) responseObserver);
          break;
        case METHODID_INVITE_EXCHANGE_MOBILE:
          serviceImpl.inviteExchangeMobile((InviteExchangeMobile.Request) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_INVITE_EXCHANGE_WECHAT:
          serviceImpl.inviteExchangeWechat((InviteExchangeWechat.Request) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_DELIVER_RESUME:
          serviceImpl.deliverResume((DeliverResume.DictListResponse) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached only for an id that no case covers; all four bound ids have cases.
          throw new AssertionError();
      }
    }

    /**
     * Streaming form: it has no cases, so every id throws. No streaming method is registered, so
     * gRPC does not call it.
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

  /**
   * Cached service descriptor, built once by getServiceDescriptor.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that lists all four methods, building it on the first call.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same monitor as the method getters; those getters re-enter it when called below.
      synchronized (MessageShortcutGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling each getter here also builds any method descriptor not yet created, so the
          // service descriptor holds the same instances that the stubs and bindService use.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getListShortcutsOperationMethod())
              .addMethod(getInviteExchangeMobileMethod())
              .addMethod(getInviteExchangeWechatMethod())
              .addMethod(getDeliverResumeMethod())
              .build();
        }
      }
    }
    // Returns the local copy, so the caller gets the value that was checked.
    return result;
  }
}
