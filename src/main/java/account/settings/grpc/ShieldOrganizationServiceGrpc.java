/*
 * Describes a four-method unary gRPC service and supplies client stubs and a server base class for
 * it. Each method descriptor is built lazily on first request and cached in a volatile static
 * field, and getServiceDescriptor gathers all four into one service descriptor. Clients get an
 * async, blocking or future stub from a Channel, and each stub call fetches the matching
 * descriptor and passes it with the request to ClientCalls. On the server, bindService registers
 * each descriptor with a MethodHandlers instance whose integer id routes the incoming request back
 * to the matching method of the implementation.
 */
package account.settings.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class ShieldOrganizationServiceGrpc {

  /**
   * The private constructor prevents instantiation from outside the class, since everything here
   * is reached through static members and nested types.
   */
  private ShieldOrganizationServiceGrpc() {}

  /**
   * Every full method name is this prefix, a slash and the method name, e.g.
   * "veldevik.caelus.gateway.account.ShieldOrganizationService/listShieldOrganization". Client and
   * server must agree on it exactly, so changing it breaks calls between peers built with
   * different values.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.account.ShieldOrganizationService";

  /**
   * Cached descriptor, null until listShieldOrganizationMethod first runs. It is volatile so that
   * a thread that reads a non-null value also sees the fully built descriptor, which
   * double-checked locking needs in order to be correct.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ListShieldOrganizationProto.ListShieldOrganizationResponse> listShieldOrganizationMethod;

  /**
   * Returns the descriptor for the unary call that sends an Empty request and receives a
   * ListShieldOrganizationResponse. It builds the descriptor once under the class lock, and later
   * calls return the cached instance without locking.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listShieldOrganization",
      requestType = com.google.protobuf.Empty.class,
      responseType = ListShieldOrganizationProto.ListShieldOrganizationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ListShieldOrganizationProto.ListShieldOrganizationResponse> listShieldOrganizationMethod() {
    // The volatile field is read into this local so that the fast path costs a single volatile
    // read and the value returned is the one that was checked.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ListShieldOrganizationProto.ListShieldOrganizationResponse> listShieldOrganizationMethod;
    if ((listShieldOrganizationMethod = ShieldOrganizationServiceGrpc.listShieldOrganizationMethod) == null) {
      // The lock is the class object, the same monitor used by the other descriptor getters and
      // getServiceDescriptor, so only one of them builds at a time.
      synchronized (ShieldOrganizationServiceGrpc.class) {
        // The check is repeated inside the lock because another thread may have built and
        // published the descriptor between the first check and taking the lock. Without it, two
        // different descriptor instances could be handed out.
        if ((listShieldOrganizationMethod = ShieldOrganizationServiceGrpc.listShieldOrganizationMethod) == null) {
          // The full name comes out as SERVICE_NAME plus "/listShieldOrganization", matching the
          // annotation above. The lite marshallers use each message's default instance as the
          // prototype for parsing bytes from the wire, and setSampledToLocalTracing marks these
          // calls for local trace sampling.
          ShieldOrganizationServiceGrpc.listShieldOrganizationMethod = listShieldOrganizationMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ListShieldOrganizationProto.ListShieldOrganizationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "listShieldOrganization"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ListShieldOrganizationProto.ListShieldOrganizationResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return listShieldOrganizationMethod;
  }

  /**
   * Cached descriptor for deleteShieldOrganization, published with the same volatile lazy pattern
   * as the list descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest,
      com.google.protobuf.Empty> deleteShieldOrganizationMethod;

  /**
   * Builds the descriptor that sends a DeleteShieldOrganizationRequest and receives Empty. It
   * follows the same double-checked steps as listShieldOrganizationMethod, so the first call from
   * any thread fixes the single instance.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "deleteShieldOrganization",
      requestType = DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest,
      com.google.protobuf.Empty> deleteShieldOrganizationMethod() {
    io.grpc.MethodDescriptor<DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest, com.google.protobuf.Empty> deleteShieldOrganizationMethod;
    if ((deleteShieldOrganizationMethod = ShieldOrganizationServiceGrpc.deleteShieldOrganizationMethod) == null) {
      synchronized (ShieldOrganizationServiceGrpc.class) {
        // The value is re-read under the lock so that a descriptor published by a racing thread is
        // reused instead of replaced.
        if ((deleteShieldOrganizationMethod = ShieldOrganizationServiceGrpc.deleteShieldOrganizationMethod) == null) {
          ShieldOrganizationServiceGrpc.deleteShieldOrganizationMethod = deleteShieldOrganizationMethod =
              io.grpc.MethodDescriptor.<DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "deleteShieldOrganization"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
        }
      }
    }
    return deleteShieldOrganizationMethod;
  }

  /**
   * Cached descriptor for addShieldOrganization. It is null until first use and is written only
   * inside the synchronized block.
   */
  private static volatile io.grpc.MethodDescriptor<AddShieldOrganizationProto.AddShieldOrganizationRequest,
      com.google.protobuf.Empty> addShieldOrganizationMethod;

  /**
   * Builds the descriptor that sends an AddShieldOrganizationRequest and receives Empty, using the
   * same lazy, locked construction as the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "addShieldOrganization",
      requestType = AddShieldOrganizationProto.AddShieldOrganizationRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<AddShieldOrganizationProto.AddShieldOrganizationRequest,
      com.google.protobuf.Empty> addShieldOrganizationMethod() {
    io.grpc.MethodDescriptor<AddShieldOrganizationProto.AddShieldOrganizationRequest, com.google.protobuf.Empty> addShieldOrganizationMethod;
    if ((addShieldOrganizationMethod = ShieldOrganizationServiceGrpc.addShieldOrganizationMethod) == null) {
      synchronized (ShieldOrganizationServiceGrpc.class) {
        if ((addShieldOrganizationMethod = ShieldOrganizationServiceGrpc.addShieldOrganizationMethod) == null) {
          ShieldOrganizationServiceGrpc.addShieldOrganizationMethod = addShieldOrganizationMethod =
              io.grpc.MethodDescriptor.<AddShieldOrganizationProto.AddShieldOrganizationRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "addShieldOrganization"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AddShieldOrganizationProto.AddShieldOrganizationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
                  .build();
        }
      }
    }
    return addShieldOrganizationMethod;
  }

  /**
   * Cached descriptor for searchShieldOrganization, the only method here other than list whose
   * response carries data.
   */
  private static volatile io.grpc.MethodDescriptor<SearchShieldOrganizationProto.SearchShieldOrganizationRequest,
      SearchShieldOrganizationProto.SearchShieldOrganizationResponse> searchShieldOrganizationMethod;

  /**
   * Builds the descriptor that sends a SearchShieldOrganizationRequest and receives a
   * SearchShieldOrganizationResponse. The name string passed to generateFullMethodName must stay
   * identical to the one in the annotation and to the server's name.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "searchShieldOrganization",
      requestType = SearchShieldOrganizationProto.SearchShieldOrganizationRequest.class,
      responseType = SearchShieldOrganizationProto.SearchShieldOrganizationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<SearchShieldOrganizationProto.SearchShieldOrganizationRequest,
      SearchShieldOrganizationProto.SearchShieldOrganizationResponse> searchShieldOrganizationMethod() {
    io.grpc.MethodDescriptor<SearchShieldOrganizationProto.SearchShieldOrganizationRequest, SearchShieldOrganizationProto.SearchShieldOrganizationResponse> searchShieldOrganizationMethod;
    if ((searchShieldOrganizationMethod = ShieldOrganizationServiceGrpc.searchShieldOrganizationMethod) == null) {
      synchronized (ShieldOrganizationServiceGrpc.class) {
        if ((searchShieldOrganizationMethod = ShieldOrganizationServiceGrpc.searchShieldOrganizationMethod) == null) {
          ShieldOrganizationServiceGrpc.searchShieldOrganizationMethod = searchShieldOrganizationMethod =
              io.grpc.MethodDescriptor.<SearchShieldOrganizationProto.SearchShieldOrganizationRequest, SearchShieldOrganizationProto.SearchShieldOrganizationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "searchShieldOrganization"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SearchShieldOrganizationProto.SearchShieldOrganizationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SearchShieldOrganizationProto.SearchShieldOrganizationResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return searchShieldOrganizationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ShieldOrganizationServiceStub newStub(io.grpc.Channel channel) {
    // The stub is bound to the given channel with default call options. Options such as deadlines
    // are changed later through AbstractStub's with-methods, which return new stubs.
    return new ShieldOrganizationServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ShieldOrganizationServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new ShieldOrganizationServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ShieldOrganizationServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new ShieldOrganizationServiceFutureStub(channel);
  }

  /**
   * Server-side base class that subclasses override per method. Any method left as is answers the
   * client with an UNIMPLEMENTED status through asyncUnimplementedUnaryCall, so a partial
   * implementation still binds and serves the methods it does override.
   */
  public static abstract class ShieldOrganizationServiceImplBase implements io.grpc.BindableService {

    public void listShieldOrganization(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ListShieldOrganizationProto.ListShieldOrganizationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(listShieldOrganizationMethod(), responseObserver);
    }

    public void deleteShieldOrganization(DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(deleteShieldOrganizationMethod(), responseObserver);
    }

    public void addShieldOrganization(AddShieldOrganizationProto.AddShieldOrganizationRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(addShieldOrganizationMethod(), responseObserver);
    }

    public void searchShieldOrganization(SearchShieldOrganizationProto.SearchShieldOrganizationRequest request,
        io.grpc.stub.StreamObserver<SearchShieldOrganizationProto.SearchShieldOrganizationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(searchShieldOrganizationMethod(), responseObserver);
    }

    /**
     * This method is final, so subclasses cannot change the routing. It pairs each descriptor with
     * a MethodHandlers that carries this instance and the METHODID constant that invoke switches
     * on. Pairing a descriptor with the wrong id would send requests to the wrong handler and fail
     * at the cast.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            listShieldOrganizationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ListShieldOrganizationProto.ListShieldOrganizationResponse>(
                  this, METHODID_LIST_SHIELD_ORGANIZATION)))
          .addMethod(
            deleteShieldOrganizationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_DELETE_SHIELD_ORGANIZATION)))
          .addMethod(
            addShieldOrganizationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                AddShieldOrganizationProto.AddShieldOrganizationRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_ADD_SHIELD_ORGANIZATION)))
          .addMethod(
            searchShieldOrganizationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SearchShieldOrganizationProto.SearchShieldOrganizationRequest,
                SearchShieldOrganizationProto.SearchShieldOrganizationResponse>(
                  this, METHODID_SEARCH_SHIELD_ORGANIZATION)))
          .build();
    }
  }

  /**
   * Async client stub: each call returns at once, and the response or error is delivered to the
   * supplied StreamObserver.
   */
  public static final class ShieldOrganizationServiceStub extends io.grpc.stub.AbstractStub<ShieldOrganizationServiceStub> {
    private ShieldOrganizationServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShieldOrganizationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build to make a copy with changed CallOptions on the same channel, which
     * keeps every stub instance immutable.
     */
    @java.lang.Override
    protected ShieldOrganizationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ShieldOrganizationServiceStub(channel, callOptions);
    }

    public void listShieldOrganization(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ListShieldOrganizationProto.ListShieldOrganizationResponse> responseObserver) {
      // A new ClientCall is opened on every invocation, carrying this stub's current CallOptions,
      // so a stub can be reused for many calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(listShieldOrganizationMethod(), getCallOptions()), request, responseObserver);
    }

    public void deleteShieldOrganization(DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(deleteShieldOrganizationMethod(), getCallOptions()), request, responseObserver);
    }

    public void addShieldOrganization(AddShieldOrganizationProto.AddShieldOrganizationRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(addShieldOrganizationMethod(), getCallOptions()), request, responseObserver);
    }

    public void searchShieldOrganization(SearchShieldOrganizationProto.SearchShieldOrganizationRequest request,
        io.grpc.stub.StreamObserver<SearchShieldOrganizationProto.SearchShieldOrganizationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(searchShieldOrganizationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call waits on the calling thread until the response arrives, and a
   * failed call surfaces as a StatusRuntimeException.
   */
  public static final class ShieldOrganizationServiceBlockingStub extends io.grpc.stub.AbstractStub<ShieldOrganizationServiceBlockingStub> {
    private ShieldOrganizationServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShieldOrganizationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ShieldOrganizationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ShieldOrganizationServiceBlockingStub(channel, callOptions);
    }

    public ListShieldOrganizationProto.ListShieldOrganizationResponse listShieldOrganization(com.google.protobuf.Empty request) {
      // blockingUnaryCall creates the call itself from the channel and descriptor, unlike the
      // async and future stubs, which call newCall first.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), listShieldOrganizationMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty deleteShieldOrganization(DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), deleteShieldOrganizationMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty addShieldOrganization(AddShieldOrganizationProto.AddShieldOrganizationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), addShieldOrganizationMethod(), getCallOptions(), request);
    }

    public SearchShieldOrganizationProto.SearchShieldOrganizationResponse searchShieldOrganization(SearchShieldOrganizationProto.SearchShieldOrganizationRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), searchShieldOrganizationMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call returns a ListenableFuture that completes with the response, or
   * fails with the call's status.
   */
  public static final class ShieldOrganizationServiceFutureStub extends io.grpc.stub.AbstractStub<ShieldOrganizationServiceFutureStub> {
    private ShieldOrganizationServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ShieldOrganizationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ShieldOrganizationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ShieldOrganizationServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ListShieldOrganizationProto.ListShieldOrganizationResponse> listShieldOrganization(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(listShieldOrganizationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> deleteShieldOrganization(
        DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(deleteShieldOrganizationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> addShieldOrganization(
        AddShieldOrganizationProto.AddShieldOrganizationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(addShieldOrganizationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SearchShieldOrganizationProto.SearchShieldOrganizationResponse> searchShieldOrganization(
        SearchShieldOrganizationProto.SearchShieldOrganizationRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(searchShieldOrganizationMethod(), getCallOptions()), request);
    }
  }

  /**
   * These are dispatch keys for MethodHandlers.invoke. They only need to be distinct and to match
   * the ids passed in bindService; for example, id 3 routes to searchShieldOrganization.
   */
  private static final int METHODID_LIST_SHIELD_ORGANIZATION = 0;
  private static final int METHODID_DELETE_SHIELD_ORGANIZATION = 1;
  private static final int METHODID_ADD_SHIELD_ORGANIZATION = 2;
  private static final int METHODID_SEARCH_SHIELD_ORGANIZATION = 3;

  /**
   * One handler class implements every ServerCalls call-type interface so that a single type can
   * serve whatever bindService registers. Only the unary invoke has real cases.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives the dispatched calls. It is shared by all four handlers
     * created in one bindService call.
     */
    private final ShieldOrganizationServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ShieldOrganizationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Casts the generic request and observer to the concrete types of the chosen method. The
     * unchecked casts hold because bindService pairs each id with the descriptor whose marshallers
     * produce exactly those types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_LIST_SHIELD_ORGANIZATION:
          serviceImpl.listShieldOrganization((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ListShieldOrganizationProto.ListShieldOrganizationResponse>) responseObserver);
          break;
        case METHODID_DELETE_SHIELD_ORGANIZATION:
          serviceImpl.deleteShieldOrganization((DeleteShieldOrganizationProto.DeleteShieldOrganizationRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_ADD_SHIELD_ORGANIZATION:
          serviceImpl.addShieldOrganization((AddShieldOrganizationProto.AddShieldOrganizationRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_SEARCH_SHIELD_ORGANIZATION:
          serviceImpl.searchShieldOrganization((SearchShieldOrganizationProto.SearchShieldOrganizationRequest) request,
              (io.grpc.stub.StreamObserver<SearchShieldOrganizationProto.SearchShieldOrganizationResponse>) responseObserver);
          break;
        // This is reached only with an id that has no case above. bindService passes only the ids
        // 0 to 3, which all have cases.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This entry point serves client-streaming and bidirectional calls. bindService registers only
     * unary handlers, so any call that arrives here fails with an AssertionError.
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
   * Cached service descriptor, built once by getServiceDescriptor and then shared by bindService
   * and any other caller.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor listing all four methods, built under the class lock with the
   * same double-checked pattern as the method getters. Calling those getters while holding the
   * lock is fine, because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ShieldOrganizationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The builder requires every added method to belong to SERVICE_NAME. A descriptor whose
          // full name used a different prefix would make build throw.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(listShieldOrganizationMethod())
              .addMethod(deleteShieldOrganizationMethod())
              .addMethod(addShieldOrganizationMethod())
              .addMethod(searchShieldOrganizationMethod())
              .build();
        }
      }
    }
    return result;
  }
}
