/*
 * Describes two unary RPCs. getUploadToken takes a protobuf Empty and returns an
 * upload.UploadTokenResponse. getDownloadUrl takes a download.DownloadUrlRequest and returns a
 * download.DownloadUrlResponse. Two static getters lazily build one method descriptor per RPC, and
 * getServiceDescriptor combines both under SERVICE_NAME. Client code reaches the service through
 * async, blocking or future stubs, each opening calls on a channel with those descriptors. Server
 * code subclasses FileServiceImplBase, whose bindService registers one MethodHandlers per RPC,
 * tagged with method id 0 or 1, and each handler dispatches requests back to the subclass's
 * overriding method.
 */
package app.gateway.stub;

import static io.grpc.MethodDescriptor.generateFullMethodName;

import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;

/**
 * <pre>
 * 文件传输服务
 * </pre>
 */
public final class FileServiceGrpc {

  private FileServiceGrpc() {}

  /**
   * Must stay equal to the service literal passed to generateFullMethodName in both descriptor
   * getters. The server builder rejects a method whose service part differs from the descriptor it
   * is added to.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.FileService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      upload.UploadTokenResponse> getUploadTokenMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getUploadToken",
      requestType = com.google.protobuf.Empty.class,
      responseType = upload.UploadTokenResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      upload.UploadTokenResponse> getGetUploadTokenMethod() {
    // Reading the volatile field into a local means calls made after initialization pay one
    // volatile read and take no lock.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, upload.UploadTokenResponse> getUploadTokenMethod;
    if ((getUploadTokenMethod = FileServiceGrpc.getUploadTokenMethod) == null) {
      synchronized (FileServiceGrpc.class) {
        // Rechecked under the class lock: if another thread built the descriptor while this one
        // waited, that instance is kept and no second one is built.
        if ((getUploadTokenMethod = FileServiceGrpc.getUploadTokenMethod) == null) {
          // The full name becomes "veldevik.caelus.gateway.common.FileService/getUploadToken". It
          // must match the RpcMethod annotation.
          FileServiceGrpc.getUploadTokenMethod = getUploadTokenMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, upload.UploadTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.common.FileService", "getUploadToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  upload.UploadTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadTokenMethod;
  }

  /**
   * Second lazily built descriptor, independent of the upload one, so each is created on its own
   * first use.
   */
  private static volatile io.grpc.MethodDescriptor<download.DownloadUrlRequest,
      download.DownloadUrlResponse> getDownloadUrlMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getDownloadUrl",
      requestType = download.DownloadUrlRequest.class,
      responseType = download.DownloadUrlResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<download.DownloadUrlRequest,
      download.DownloadUrlResponse> getGetDownloadUrlMethod() {
    io.grpc.MethodDescriptor<download.DownloadUrlRequest, download.DownloadUrlResponse> getDownloadUrlMethod;
    if ((getDownloadUrlMethod = FileServiceGrpc.getDownloadUrlMethod) == null) {
      synchronized (FileServiceGrpc.class) {
        if ((getDownloadUrlMethod = FileServiceGrpc.getDownloadUrlMethod) == null) {
          // The full name becomes "veldevik.caelus.gateway.common.FileService/getDownloadUrl".
          FileServiceGrpc.getDownloadUrlMethod = getDownloadUrlMethod =
              io.grpc.MethodDescriptor.<download.DownloadUrlRequest, download.DownloadUrlResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "veldevik.caelus.gateway.common.FileService", "getDownloadUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  download.DownloadUrlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  download.DownloadUrlResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDownloadUrlMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static FileServiceStub newStub(io.grpc.Channel channel) {
    // Async stub: responses go to a StreamObserver and the calling thread is not held.
    return new FileServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static FileServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new FileServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static FileServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new FileServiceFutureStub(channel);
  }

  /**
   * <pre>
   * 文件传输服务
   * </pre>
   */
  public static abstract class FileServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * 获取文件上传用的Token
     * </pre>
     */
    public void getUploadToken(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<upload.UploadTokenResponse> responseObserver) {
      // Without an override, getUploadToken ends the call with an UNIMPLEMENTED status, so the
      // client receives an error instead of hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetUploadTokenMethod(), responseObserver);
    }

    /**
     * <pre>
     * 取文件的访问URL
     * </pre>
     */
    public void getDownloadUrl(download.DownloadUrlRequest request,
        io.grpc.stub.StreamObserver<download.DownloadUrlResponse> responseObserver) {
      // Same default for getDownloadUrl. A subclass may override either method or both, and any
      // method left alone answers UNIMPLEMENTED.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDownloadUrlMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot alter which ids are bound; each id here needs a matching case in
     * MethodHandlers.invoke.
     */
    @Override public final ServerServiceDefinition bindService() {
      // Each addMethod pairs a descriptor with a handler carrying that method's id, for example
      // getGetDownloadUrlMethod with id 1. Because the builder starts from the service descriptor,
      // it checks that both of its methods are bound before build returns.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetUploadTokenMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                upload.UploadTokenResponse>(
                  this, METHODID_GET_UPLOAD_TOKEN)))
          .addMethod(
            getGetDownloadUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                download.DownloadUrlRequest,
                download.DownloadUrlResponse>(
                  this, METHODID_GET_DOWNLOAD_URL)))
          .build();
    }
  }

  /**
   * <pre>
   * 文件传输服务
   * </pre>
   */
  public static final class FileServiceStub extends io.grpc.stub.AbstractStub<FileServiceStub> {
    private FileServiceStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private FileServiceStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub uses build to copy the stub when a with... call changes options such as a
     * deadline. The copy shares the channel, and this stub is left unchanged.
     */
    @Override
    protected FileServiceStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FileServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取文件上传用的Token
     * </pre>
     */
    public void getUploadToken(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<upload.UploadTokenResponse> responseObserver) {
      // A new ClientCall is made for each invocation using the stub's current options. Results
      // arrive as onNext then onCompleted, or as onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUploadTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 取文件的访问URL
     * </pre>
     */
    public void getDownloadUrl(download.DownloadUrlRequest request,
        io.grpc.stub.StreamObserver<download.DownloadUrlResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDownloadUrlMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   * 文件传输服务
   * </pre>
   */
  public static final class FileServiceBlockingStub extends io.grpc.stub.AbstractStub<FileServiceBlockingStub> {
    private FileServiceBlockingStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private FileServiceBlockingStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected FileServiceBlockingStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FileServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取文件上传用的Token
     * </pre>
     */
    public upload.UploadTokenResponse getUploadToken(com.google.protobuf.Empty request) {
      // Waits for the server; a non-OK status is thrown as a StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUploadTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * 取文件的访问URL
     * </pre>
     */
    public download.DownloadUrlResponse getDownloadUrl(download.DownloadUrlRequest request) {
      // Blocks like getUploadToken, but sends the caller's DownloadUrlRequest instead of Empty.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDownloadUrlMethod(), getCallOptions(), request);
    }
  }

  /**
   * <pre>
   * 文件传输服务
   * </pre>
   */
  public static final class FileServiceFutureStub extends io.grpc.stub.AbstractStub<FileServiceFutureStub> {
    private FileServiceFutureStub(
        io.grpc.Channel channel) {
      super(channel);
    }

    private FileServiceFutureStub(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected FileServiceFutureStub build(
        io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new FileServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * 获取文件上传用的Token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<upload.UploadTokenResponse> getUploadToken(
        com.google.protobuf.Empty request) {
      // The future completes with the response or fails with the status exception; nothing is
      // thrown at this call site.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUploadTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * 取文件的访问URL
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<download.DownloadUrlResponse> getDownloadUrl(
        download.DownloadUrlRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDownloadUrlMethod(), getCallOptions()), request);
    }
  }

  /**
   * Method ids must be distinct within this class, because bindService assigns them and invoke
   * switches on them. Adding an RPC therefore means a new id, a new addMethod and a new case.
   */
  private static final int METHODID_GET_UPLOAD_TOKEN = 0;
  private static final int METHODID_GET_DOWNLOAD_URL = 1;

  /**
   * Holds the service instance and one method id and forwards each call to the method that id
   * selects. It implements all four handler interfaces, but bindService wraps it only with
   * asyncUnaryCall, so the unary invoke below is the one reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final FileServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(FileServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler built with METHODID_GET_DOWNLOAD_URL takes case 1 and casts the request
      // to DownloadUrlRequest. The casts are sound because bindService paired that id with the
      // matching descriptor.
      switch (methodId) {
        case METHODID_GET_UPLOAD_TOKEN:
          serviceImpl.getUploadToken((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<upload.UploadTokenResponse>) responseObserver);
          break;
        case METHODID_GET_DOWNLOAD_URL:
          serviceImpl.getDownloadUrl((download.DownloadUrlRequest) request,
              (io.grpc.stub.StreamObserver<download.DownloadUrlResponse>) responseObserver);
          break;
        // Reached only for an id missing from the cases, which means bindService and this switch
        // no longer agree.
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming method, so every id falls to default and throws.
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
      synchronized (FileServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Both method getters are called while the class lock is held. The lock is reentrant, so
          // their own synchronized blocks proceed here without deadlock.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetUploadTokenMethod())
              .addMethod(getGetDownloadUrlMethod())
              .build();
        }
      }
    }
    return result;
  }
}
