/*
 * Defines five unary gRPC calls (searchProject, getProject, listSimilarProjectItem,
 * associateSearch, aggreProject) under one service name, and supplies async, blocking and future
 * client stubs plus a server base class. Each call has a lazily built, cached MethodDescriptor
 * that the stubs, bindService and getServiceDescriptor all fetch, so every side agrees on path and
 * marshallers. On the server, bindService pairs each descriptor with a MethodHandlers instance
 * holding a METHODID constant, and MethodHandlers.invoke switches on that id to reach the
 * overridden method. aggreProject differs only in taking com.google.protobuf.Empty as its request.
 * All lazy fields share the class monitor as their lock.
 */
package project.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

public final class ProjectServiceGrpc {

  private ProjectServiceGrpc() {}

  /**
   * Keep equal to the literal passed to each generateFullMethodName call below and to the
   * RpcMethod prefixes; for searchProject the path is this name, a slash, then searchProject.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.project.ProjectService";

  /**
   * Cached descriptor for searchProject, null until first requested; volatile so readers that see
   * it also see its finished fields.
   */
  private static volatile io.grpc.MethodDescriptor<project.grpc.SearchProjectProto.SearchProjectRequest,
      project.grpc.SearchProjectProto.SearchProjectResponse> getSearchProjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "searchProject",
      requestType = project.grpc.SearchProjectProto.SearchProjectRequest.class,
      responseType = project.grpc.SearchProjectProto.SearchProjectResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<project.grpc.SearchProjectProto.SearchProjectRequest,
      project.grpc.SearchProjectProto.SearchProjectResponse> getSearchProjectMethod() {
    // A single volatile read into a local keeps the common, already-built path cheap.
    io.grpc.MethodDescriptor<project.grpc.SearchProjectProto.SearchProjectRequest, project.grpc.SearchProjectProto.SearchProjectResponse> getSearchProjectMethod;
    if ((getSearchProjectMethod = ProjectServiceGrpc.getSearchProjectMethod) == null) {
      // All five descriptor getters and getServiceDescriptor lock ProjectServiceGrpc.class, so no
      // two of them build at the same time.
      synchronized (ProjectServiceGrpc.class) {
        // The second check stops a thread that waited on the lock from building a duplicate after
        // another thread finished.
        if ((getSearchProjectMethod = ProjectServiceGrpc.getSearchProjectMethod) == null) {
          // Request and response marshallers take default instances as parsing prototypes; they
          // must name the same types as the annotation and the field's generic parameters.
          ProjectServiceGrpc.getSearchProjectMethod = getSearchProjectMethod = 
              io.grpc.MethodDescriptor.<project.grpc.SearchProjectProto.SearchProjectRequest, project.grpc.SearchProjectProto.SearchProjectResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.project.ProjectService", "searchProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.SearchProjectProto.SearchProjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.SearchProjectProto.SearchProjectResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // Returns the cached descriptor, so stubs built on different channels share one instance.
    return getSearchProjectMethod;
  }

  /**
   * Cached descriptor for getProject, assigned at most once, inside the locked block.
   */
  private static volatile io.grpc.MethodDescriptor<project.grpc.GetProjectProto.GetProjectRequest,
      project.grpc.GetProjectProto.GetProjectResponse> getGetProjectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getProject",
      requestType = project.grpc.GetProjectProto.GetProjectRequest.class,
      responseType = project.grpc.GetProjectProto.GetProjectResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<project.grpc.GetProjectProto.GetProjectRequest,
      project.grpc.GetProjectProto.GetProjectResponse> getGetProjectMethod() {
    io.grpc.MethodDescriptor<project.grpc.GetProjectProto.GetProjectRequest, project.grpc.GetProjectProto.GetProjectResponse> getGetProjectMethod;
    // Same double-checked lookup as getSearchProjectMethod; the returned instance is the one every
    // stub and bindService use for this call.
    if ((getGetProjectMethod = ProjectServiceGrpc.getGetProjectMethod) == null) {
      synchronized (ProjectServiceGrpc.class) {
        if ((getGetProjectMethod = ProjectServiceGrpc.getGetProjectMethod) == null) {
          // The path is SERVICE_NAME, a slash and getProject; the literal here must match
          // SERVICE_NAME.
          ProjectServiceGrpc.getGetProjectMethod = getGetProjectMethod = 
              io.grpc.MethodDescriptor.<project.grpc.GetProjectProto.GetProjectRequest, project.grpc.GetProjectProto.GetProjectResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.project.ProjectService", "getProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.GetProjectProto.GetProjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.GetProjectProto.GetProjectResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetProjectMethod;
  }

  /**
   * Cached descriptor for listSimilarProjectItem, filled on first use.
   */
  private static volatile io.grpc.MethodDescriptor<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest,
      project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse> getListSimilarProjectItemMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listSimilarProjectItem",
      requestType = project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest.class,
      responseType = project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest,
      project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse> getListSimilarProjectItemMethod() {
    io.grpc.MethodDescriptor<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest, project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse> getListSimilarProjectItemMethod;
    // Null means not yet built; a non-null read skips the lock entirely.
    if ((getListSimilarProjectItemMethod = ProjectServiceGrpc.getListSimilarProjectItemMethod) == null) {
      synchronized (ProjectServiceGrpc.class) {
        if ((getListSimilarProjectItemMethod = ProjectServiceGrpc.getListSimilarProjectItemMethod) == null) {
          // Unary method type means exactly one request and one response per call, which is why
          // only the unary invoke in MethodHandlers has cases.
          ProjectServiceGrpc.getListSimilarProjectItemMethod = getListSimilarProjectItemMethod = 
              io.grpc.MethodDescriptor.<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest, project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.project.ProjectService", "listSimilarProjectItem"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getListSimilarProjectItemMethod;
  }

  /**
   * Cached descriptor for associateSearch, filled on first use.
   */
  private static volatile io.grpc.MethodDescriptor<project.grpc.AssociateSearchProto.AssociateSearchRequest,
      project.grpc.AssociateSearchProto.AssociateSearchResponse> getAssociateSearchMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "associateSearch",
      requestType = project.grpc.AssociateSearchProto.AssociateSearchRequest.class,
      responseType = project.grpc.AssociateSearchProto.AssociateSearchResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<project.grpc.AssociateSearchProto.AssociateSearchRequest,
      project.grpc.AssociateSearchProto.AssociateSearchResponse> getAssociateSearchMethod() {
    io.grpc.MethodDescriptor<project.grpc.AssociateSearchProto.AssociateSearchRequest, project.grpc.AssociateSearchProto.AssociateSearchResponse> getAssociateSearchMethod;
    // Same fast path as the other getters; the local avoids re-reading the volatile field before
    // returning.
    if ((getAssociateSearchMethod = ProjectServiceGrpc.getAssociateSearchMethod) == null) {
      synchronized (ProjectServiceGrpc.class) {
        if ((getAssociateSearchMethod = ProjectServiceGrpc.getAssociateSearchMethod) == null) {
          // Built once; changing the method name here alone would make the annotation and the wire
          // path disagree.
          ProjectServiceGrpc.getAssociateSearchMethod = getAssociateSearchMethod = 
              io.grpc.MethodDescriptor.<project.grpc.AssociateSearchProto.AssociateSearchRequest, project.grpc.AssociateSearchProto.AssociateSearchResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.project.ProjectService", "associateSearch"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.AssociateSearchProto.AssociateSearchRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.AssociateSearchProto.AssociateSearchResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getAssociateSearchMethod;
  }

  /**
   * The request type here is com.google.protobuf.Empty, not a type from this package. The server stub, all three
   * client stubs and MethodHandlers must all use this same type.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      project.grpc.AggreProjectProto.AggreProjectResponse> getAggreProjectMethod;

  /**
   * requestType must stay Empty.class to agree with the field's generic parameter and the builder
   * below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "aggreProject",
      requestType = com.google.protobuf.Empty.class,
      responseType = project.grpc.AggreProjectProto.AggreProjectResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      project.grpc.AggreProjectProto.AggreProjectResponse> getAggreProjectMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, project.grpc.AggreProjectProto.AggreProjectResponse> getAggreProjectMethod;
    if ((getAggreProjectMethod = ProjectServiceGrpc.getAggreProjectMethod) == null) {
      synchronized (ProjectServiceGrpc.class) {
        // Checked again under the lock, as with the other four descriptors, so one Empty-based
        // descriptor is shared.
        if ((getAggreProjectMethod = ProjectServiceGrpc.getAggreProjectMethod) == null) {
          // Unlike the other four methods, this request marshaller is built from
          // com.google.protobuf.Empty.getDefaultInstance(), not from a type of this package. Both marshallers must still describe
          // the types named in the annotation.
          ProjectServiceGrpc.getAggreProjectMethod = getAggreProjectMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, project.grpc.AggreProjectProto.AggreProjectResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.project.ProjectService", "aggreProject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  project.grpc.AggreProjectProto.AggreProjectResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // The returned descriptor is the one bindService pairs with METHODID_AGGRE_PROJECT.
    return getAggreProjectMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ProjectServiceStub newStub(io.grpc.Channel channel) {
    // Stubs are created only through these factories because their constructors are private; each
    // starts with default CallOptions.
    return new ProjectServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ProjectServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Blocking calls tie up the caller's thread, so this stub suits code that can wait; a deadline
    // set through withDeadline bounds that wait.
    return new ProjectServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ProjectServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The futures this stub returns are Guava ListenableFutures, so callbacks can be attached
    // instead of blocking on get.
    return new ProjectServiceFutureStub(channel);
  }

  /**
   * Server base: override the methods the server supports and pass the instance to a server
   * builder; bindService supplies the routing.
   */
  public static abstract class ProjectServiceImplBase implements io.grpc.BindableService {

    public void searchProject(project.grpc.SearchProjectProto.SearchProjectRequest request,
        io.grpc.stub.StreamObserver<project.grpc.SearchProjectProto.SearchProjectResponse> responseObserver) {
      // Default for every method: the request is ignored and the client gets status UNIMPLEMENTED,
      // so a subclass may override only some of the five.
      asyncUnimplementedUnaryCall(getSearchProjectMethod(), responseObserver);
    }

    public void getProject(project.grpc.GetProjectProto.GetProjectRequest request,
        io.grpc.stub.StreamObserver<project.grpc.GetProjectProto.GetProjectResponse> responseObserver) {
      // An unoverridden getProject answers UNIMPLEMENTED; the request object is not read.
      asyncUnimplementedUnaryCall(getGetProjectMethod(), responseObserver);
    }

    public void listSimilarProjectItem(project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest request,
        io.grpc.stub.StreamObserver<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getListSimilarProjectItemMethod(), responseObserver);
    }

    public void associateSearch(project.grpc.AssociateSearchProto.AssociateSearchRequest request,
        io.grpc.stub.StreamObserver<project.grpc.AssociateSearchProto.AssociateSearchResponse> responseObserver) {
      // The associateSearch default has the same effect as the others: UNIMPLEMENTED for every
      // request.
      asyncUnimplementedUnaryCall(getAssociateSearchMethod(), responseObserver);
    }

    public void aggreProject(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<project.grpc.AggreProjectProto.AggreProjectResponse> responseObserver) {
      // Receives an Empty request; the default likewise replies UNIMPLEMENTED until overridden.
      asyncUnimplementedUnaryCall(getAggreProjectMethod(), responseObserver);
    }

    /**
     * Each addMethod pairs one descriptor with a handler carrying its METHODID; the builder checks
     * them against getServiceDescriptor, so adding or removing a call means updating both lists
     * and the switch in MethodHandlers.invoke.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getSearchProjectMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                project.grpc.SearchProjectProto.SearchProjectRequest,
                project.grpc.SearchProjectProto.SearchProjectResponse>(
                  this, METHODID_SEARCH_PROJECT)))
          .addMethod(
            getGetProjectMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                project.grpc.GetProjectProto.GetProjectRequest,
                project.grpc.GetProjectProto.GetProjectResponse>(
                  this, METHODID_GET_PROJECT)))
          .addMethod(
            getListSimilarProjectItemMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest,
                project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse>(
                  this, METHODID_LIST_SIMILAR_PROJECT_ITEM)))
          .addMethod(
            getAssociateSearchMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                project.grpc.AssociateSearchProto.AssociateSearchRequest,
                project.grpc.AssociateSearchProto.AssociateSearchResponse>(
                  this, METHODID_ASSOCIATE_SEARCH)))
          .addMethod(
            getAggreProjectMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                project.grpc.AggreProjectProto.AggreProjectResponse>(
                  this, METHODID_AGGRE_PROJECT)))
          .build();
    }
  }

  /**
   * Async stub: each method returns at once and reports to the supplied StreamObserver.
   */
  public static final class ProjectServiceStub extends io.grpc.stub.AbstractStub<ProjectServiceStub> {
    private ProjectServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this to make a copy when options change, e.g. after withDeadline, leaving
     * the original stub as it was.
     */
    @java.lang.Override
    protected ProjectServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectServiceStub(channel, callOptions);
    }

    public void searchProject(project.grpc.SearchProjectProto.SearchProjectRequest request,
        io.grpc.stub.StreamObserver<project.grpc.SearchProjectProto.SearchProjectResponse> responseObserver) {
      // A new ClientCall per request; the observer receives onNext then onCompleted, or onError
      // with the failing status.
      asyncUnaryCall(
          getChannel().newCall(getSearchProjectMethod(), getCallOptions()), request, responseObserver);
    }

    public void getProject(project.grpc.GetProjectProto.GetProjectRequest request,
        io.grpc.stub.StreamObserver<project.grpc.GetProjectProto.GetProjectResponse> responseObserver) {
      // Built from getGetProjectMethod and the stub's current CallOptions, so a deadline on this
      // stub applies to this call.
      asyncUnaryCall(
          getChannel().newCall(getGetProjectMethod(), getCallOptions()), request, responseObserver);
    }

    public void listSimilarProjectItem(project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest request,
        io.grpc.stub.StreamObserver<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse> responseObserver) {
      // The request is serialized with the ListSimilarProjectItemRequest marshaller from the
      // cached descriptor.
      asyncUnaryCall(
          getChannel().newCall(getListSimilarProjectItemMethod(), getCallOptions()), request, responseObserver);
    }

    public void associateSearch(project.grpc.AssociateSearchProto.AssociateSearchRequest request,
        io.grpc.stub.StreamObserver<project.grpc.AssociateSearchProto.AssociateSearchResponse> responseObserver) {
      // Nothing is returned; completion and errors reach only responseObserver.
      asyncUnaryCall(
          getChannel().newCall(getAssociateSearchMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The caller supplies a com.google.protobuf.Empty value as the request, matching the descriptor's request
     * type.
     */
    public void aggreProject(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<project.grpc.AggreProjectProto.AggreProjectResponse> responseObserver) {
      // Uses the Empty-typed descriptor, so the ClientCall's request type matches the argument.
      asyncUnaryCall(
          getChannel().newCall(getAggreProjectMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub: each method waits on the calling thread for the single response.
   */
  public static final class ProjectServiceBlockingStub extends io.grpc.stub.AbstractStub<ProjectServiceBlockingStub> {
    private ProjectServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProjectServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectServiceBlockingStub(channel, callOptions);
    }

    public project.grpc.SearchProjectProto.SearchProjectResponse searchProject(project.grpc.SearchProjectProto.SearchProjectRequest request) {
      // Returns the response, or throws StatusRuntimeException when the call ends with a non-OK
      // status.
      return blockingUnaryCall(
          getChannel(), getSearchProjectMethod(), getCallOptions(), request);
    }

    public project.grpc.GetProjectProto.GetProjectResponse getProject(project.grpc.GetProjectProto.GetProjectRequest request) {
      // Same blocking call, here with getProject's descriptor and a GetProjectResponse result.
      return blockingUnaryCall(
          getChannel(), getGetProjectMethod(), getCallOptions(), request);
    }

    public project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse listSimilarProjectItem(project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest request) {
      // Waits for the ListSimilarProjectItemResponse; an expired deadline ends the wait with
      // DEADLINE_EXCEEDED.
      return blockingUnaryCall(
          getChannel(), getListSimilarProjectItemMethod(), getCallOptions(), request);
    }

    public project.grpc.AssociateSearchProto.AssociateSearchResponse associateSearch(project.grpc.AssociateSearchProto.AssociateSearchRequest request) {
      // Blocking form of associateSearch; the request goes through the AssociateSearchRequest
      // marshaller.
      return blockingUnaryCall(
          getChannel(), getAssociateSearchMethod(), getCallOptions(), request);
    }

    public project.grpc.AggreProjectProto.AggreProjectResponse aggreProject(com.google.protobuf.Empty request) {
      // Same blocking path as the other four; the Empty request carries no fields.
      return blockingUnaryCall(
          getChannel(), getAggreProjectMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method returns a ListenableFuture at once, leaving waiting or callback
   * registration to the caller.
   */
  public static final class ProjectServiceFutureStub extends io.grpc.stub.AbstractStub<ProjectServiceFutureStub> {
    private ProjectServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ProjectServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a future-style copy carrying the new CallOptions; the original stub keeps its own.
     */
    @java.lang.Override
    protected ProjectServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ProjectServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<project.grpc.SearchProjectProto.SearchProjectResponse> searchProject(
        project.grpc.SearchProjectProto.SearchProjectRequest request) {
      // Cancelling the returned future cancels the call; a failed call completes the future with
      // the status exception.
      return futureUnaryCall(
          getChannel().newCall(getSearchProjectMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<project.grpc.GetProjectProto.GetProjectResponse> getProject(
        project.grpc.GetProjectProto.GetProjectRequest request) {
      // Each invocation starts a separate call, so futures from two calls are independent.
      return futureUnaryCall(
          getChannel().newCall(getGetProjectMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse> listSimilarProjectItem(
        project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest request) {
      // The future for listSimilarProjectItem follows the same rules as the one for searchProject.
      return futureUnaryCall(
          getChannel().newCall(getListSimilarProjectItemMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<project.grpc.AssociateSearchProto.AssociateSearchResponse> associateSearch(
        project.grpc.AssociateSearchProto.AssociateSearchRequest request) {
      // associateSearch as a future; its result type is AssociateSearchResponse.
      return futureUnaryCall(
          getChannel().newCall(getAssociateSearchMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<project.grpc.AggreProjectProto.AggreProjectResponse> aggreProject(
        com.google.protobuf.Empty request) {
      // The future resolves with the AggreProjectResponse once the Empty-request call finishes.
      return futureUnaryCall(
          getChannel().newCall(getAggreProjectMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids 0 to 4 must be distinct; bindService hands each to one handler and invoke switches on it.
   * For example, a getProject call reaches a handler with id 1, so the METHODID_GET_PROJECT case
   * casts the request to GetProjectRequest.
   */
  private static final int METHODID_SEARCH_PROJECT = 0;
  private static final int METHODID_GET_PROJECT = 1;
  private static final int METHODID_LIST_SIMILAR_PROJECT_ITEM = 2;
  private static final int METHODID_ASSOCIATE_SEARCH = 3;
  private static final int METHODID_AGGRE_PROJECT = 4;

  // Dispatches an incoming server call to the service method selected by methodId.
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Target instance whose overridden methods receive the calls.
     */
    private final ProjectServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed for the handler's life.
     */
    private final int methodId;

    /**
     * Created only in bindService, one per registered method.
     */
    MethodHandlers(ProjectServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts are sound only because bindService gives each handler the request and
     * response types of its id; a mismatch would fail with ClassCastException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case casts to the request and observer types of its method and forwards to
      // serviceImpl; break keeps control from falling into the next case.
      switch (methodId) {
        case METHODID_SEARCH_PROJECT:
          serviceImpl.searchProject((project.grpc.SearchProjectProto.SearchProjectRequest) request,
              (io.grpc.stub.StreamObserver<project.grpc.SearchProjectProto.SearchProjectResponse>) responseObserver);
          break;
        case METHODID_GET_PROJECT:
          serviceImpl.getProject((project.grpc.GetProjectProto.GetProjectRequest) request,
              (io.grpc.stub.StreamObserver<project.grpc.GetProjectProto.GetProjectResponse>) responseObserver);
          break;
        case METHODID_LIST_SIMILAR_PROJECT_ITEM:
          serviceImpl.listSimilarProjectItem((project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemRequest) request,
              (io.grpc.stub.StreamObserver<project.grpc.ListSimilarProjectItemProto.ListSimilarProjectItemResponse>) responseObserver);
          break;
        case METHODID_ASSOCIATE_SEARCH:
          serviceImpl.associateSearch((project.grpc.AssociateSearchProto.AssociateSearchRequest) request,
              (io.grpc.stub.StreamObserver<project.grpc.AssociateSearchProto.AssociateSearchResponse>) responseObserver);
          break;
        case METHODID_AGGRE_PROJECT:
          // Empty is cast here, not a type of this package, matching the descriptor built in
          // getAggreProjectMethod.
          serviceImpl.aggreProject((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<project.grpc.AggreProjectProto.AggreProjectResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler carries an id with no case above.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming calls exist, so this entry point has no cases and throws; the unary
      // registration never calls it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cached descriptor naming all five methods; bindService validates against it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same lock as the method getters; the nested calls below reenter the monitor the thread
      // already holds.
      synchronized (ProjectServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The methods added here and in bindService must be the same set, since the server
          // definition is checked against this list.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSearchProjectMethod())
              .addMethod(getGetProjectMethod())
              .addMethod(getListSimilarProjectItemMethod())
              .addMethod(getAssociateSearchMethod())
              .addMethod(getAggreProjectMethod())
              .build();
        }
      }
    }
    // Every call after the first returns the same instance, as with the method descriptors.
    return result;
  }
}
