/*
 * Defines the client and server plumbing for a gRPC service of seven unary calls, each described
 * by a lazily built MethodDescriptor that marshals protobuf-lite messages. On the server,
 * bindService pairs every descriptor with a MethodHandlers instance whose integer id routes the
 * decoded request to the matching overridable method of AuthServiceImplBase, which answers
 * UNIMPLEMENTED unless a subclass overrides it. On the client, three stub types send the same
 * calls through a Channel and return results through an observer, a blocking return or a
 * ListenableFuture. All descriptors live in volatile static fields that are written once under the
 * class lock and shared by both sides.
 */
package app.auth.grpc;

import app.auth.grpc.MobileLoginMessages.MobileLoginRequest;
import app.auth.grpc.MobileLoginMessages.MobileLoginResponse;
import app.auth.grpc.QrCodeLoginWebMessages.QrCodeLoginWebRequest;
import app.auth.grpc.RemoveAccountMessages.RemoveAccountRequest;
import app.auth.grpc.RemoveAccountMessages.RemoveAccountResponse;
import app.auth.grpc.WebTokenMessages.WebTokenResponse;
import app.auth.grpc.WechatLoginMessages.WechatLoginRequest;
import app.auth.grpc.WechatLoginMessages.WechatLoginResponse;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;

import io.grpc.ServiceDescriptor;
import io.grpc.BindableService;
import io.grpc.MethodDescriptor;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.StreamObserver;

/**
 * <pre>
 * Method descriptors, stubs and service base for AuthService.
 * </pre>
 */
public final class AuthServiceGrpc {

	/**
	 * Only static members and nested types are used, so the class is never instantiated.
	 */
	private AuthServiceGrpc() {
	}

	/**
	 * Prefix of every full method name, joined by '/' to the method name, as in SERVICE_NAME +
	 * "/logout"; client and server must use the identical string, or the server finds no method
	 * registered under the called name.
	 */
	public static final String SERVICE_NAME = "veldevik.caelus.gateway.auth.AuthService";

	// Method descriptors, built on first use.
	private static volatile MethodDescriptor<MobileLoginRequest, MobileLoginResponse> mobileLoginMethod;

	/**
	 * Like mobileLoginMethod above, each of these fields stays null until its getter first runs,
	 * then holds one descriptor for the life of the class; volatile lets lock-free readers see the
	 * fully built object.
	 */
	private static volatile MethodDescriptor<WechatLoginRequest, WechatLoginResponse> wechatLoginMethod;

	private static volatile MethodDescriptor<QrCodeLoginWebRequest, Empty> qrCodeLoginWebMethod;

	private static volatile MethodDescriptor<Empty, Empty> qrCodeLoginWebConfirmMethod;

	private static volatile MethodDescriptor<Empty, Empty> logoutMethod;

	private static volatile MethodDescriptor<Empty, WebTokenResponse> getWebTokenMethod;

	private static volatile MethodDescriptor<RemoveAccountRequest, RemoveAccountResponse> removeAccountMethod;

	/**
	 * <pre>
	 * MobileLogin supports account login.
	 * MobileLogin 支持账户登录。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "mobileLogin", requestType = MobileLoginRequest.class, responseType = MobileLoginResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<MobileLoginRequest, MobileLoginResponse> getMobileLoginMethod() {
		// Local copy, so the volatile field is read once on the fast path and the returned value
		// cannot change between the check and the return.
		MethodDescriptor<MobileLoginRequest, MobileLoginResponse> m;
		// Once built, later calls return here without taking the lock.
		if ((m = mobileLoginMethod) == null) {
			// The class object is the one monitor shared by every descriptor getter and by
			// getServiceDescriptor, so at most one of them builds at a time.
			synchronized (AuthServiceGrpc.class) {
				// Re-check under the lock: another thread may have finished building between the
				// unlocked read and entering this block, and skipping the check would create a
				// second, different descriptor instance.
				if ((m = mobileLoginMethod) == null) {
					// The field is assigned only after build() returns, so no thread sees a
					// half-configured descriptor; the full name becomes SERVICE_NAME +
					// "/mobileLogin", which must equal the annotation's fullMethodName, and the
					// marshallers use the default instances to parse bytes into these message
					// types.
					mobileLoginMethod = m = MethodDescriptor
							.<MobileLoginRequest, MobileLoginResponse>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor
									.generateFullMethodName(SERVICE_NAME,
											"mobileLogin"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(MobileLoginRequest.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(MobileLoginResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		// Every call after the first returns this same instance, so the client stubs, bindService
		// and getServiceDescriptor all share it.
		return m;
	}

	/**
	 * <pre>
	 * WechatLogin supports WeChat login.
	 * WechatLogin 支持微信登录。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "wechatLogin", requestType = WechatLoginRequest.class, responseType = WechatLoginResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<WechatLoginRequest, WechatLoginResponse> getWechatLoginMethod() {
		// Same double-checked construction as getMobileLoginMethod; only the message types and the
		// name differ.
		MethodDescriptor<WechatLoginRequest, WechatLoginResponse> m;
		if ((m = wechatLoginMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = wechatLoginMethod) == null) {
					// Full name is SERVICE_NAME + "/wechatLogin"; it has to stay equal to the
					// fullMethodName in the annotation above.
					wechatLoginMethod = m = MethodDescriptor
							.<WechatLoginRequest, WechatLoginResponse>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME,
											"wechatLogin"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(WechatLoginRequest.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(WechatLoginResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return m;
	}

	/**
	 * <pre>
	 * QrCodeLoginWeb handles QR code login for the web.
	 * QrCodeLoginWeb 网页端二维码登录。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "qrCodeLoginWeb", requestType = QrCodeLoginWebRequest.class, responseType = Empty.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<QrCodeLoginWebRequest, Empty> getQrCodeLoginWebMethod() {
		// Same lazy, locked construction as the other getters.
		MethodDescriptor<QrCodeLoginWebRequest, Empty> m;
		if ((m = qrCodeLoginWebMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = qrCodeLoginWebMethod) == null) {
					// The response marshaller is for Empty, so a successful call returns no fields
					// and only the call status tells the caller the outcome.
					qrCodeLoginWebMethod = m = MethodDescriptor
							.<QrCodeLoginWebRequest, Empty>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME,
											"qrCodeLoginWeb"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(QrCodeLoginWebRequest.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(Empty.getDefaultInstance()))
							.build();
				}
			}
		}
		return m;
	}

	/**
	 * <pre>
	 * QrCodeLoginWebConfirm confirms a web QR code login.
	 * QrCodeLoginWebConfirm 确认网页二维码登录。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "qrCodeLoginWebConfirm", requestType = Empty.class, responseType = Empty.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<Empty, Empty> getQrCodeLoginWebConfirmMethod() {
		MethodDescriptor<Empty, Empty> m;
		if ((m = qrCodeLoginWebConfirmMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = qrCodeLoginWebConfirmMethod) == null) {
					// Both marshallers handle Empty: no fields travel in either direction, so a
					// qrCodeLoginWebConfirm call carries only the method name, metadata and
					// status.
					qrCodeLoginWebConfirmMethod = m = MethodDescriptor
							.<Empty, Empty>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor
									.generateFullMethodName(SERVICE_NAME,
											"qrCodeLoginWebConfirm"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(Empty.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(Empty.getDefaultInstance()))
							.build();
				}
			}
		}
		return m;
	}

	/**
	 * <pre>
	 * Logout handle the user logout request.
	 * Logout 处理用户注销请求。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "logout", requestType = Empty.class, responseType = Empty.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<Empty, Empty> getLogoutMethod() {
		MethodDescriptor<Empty, Empty> m;
		if ((m = logoutMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = logoutMethod) == null) {
					// Same Empty-to-Empty shape as qrCodeLoginWebConfirm; the two descriptors
					// differ only in the name "logout", which the server uses to route the call.
					logoutMethod = m = MethodDescriptor
							.<Empty, Empty>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(
									MethodDescriptor.generateFullMethodName(SERVICE_NAME,
											"logout"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(Empty.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(Empty.getDefaultInstance()))
							.build();
				}
			}
		}
		return m;
	}

	/**
	 * <pre>
	 * GetWebToken gets a web login token.
	 * GetWebToken 获取网站登录的token。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "getWebToken", requestType = Empty.class, responseType = WebTokenResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<Empty, WebTokenResponse> getGetWebTokenMethod() {
		MethodDescriptor<Empty, WebTokenResponse> m;
		if ((m = getWebTokenMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = getWebTokenMethod) == null) {
					// Descriptor for the RPC named getWebToken: the request is Empty, so the
					// caller sends no fields, and the reply parses into WebTokenResponse.
					getWebTokenMethod = m = MethodDescriptor
							.<Empty, WebTokenResponse>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME,
											"getWebToken"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(Empty.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(WebTokenResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return m;
	}

	/**
	 * <pre>
	 * RemoveAccount handles the account removal of the user.
	 * RemoveAccount 处理用户的帐户移除操作。
	 * </pre>
	 */
	@io.grpc.stub.annotations.RpcMethod(fullMethodName = SERVICE_NAME + '/' + "removeAccount", requestType = RemoveAccountRequest.class, responseType = RemoveAccountResponse.class, methodType = MethodDescriptor.MethodType.UNARY)
	public static MethodDescriptor<RemoveAccountRequest, RemoveAccountResponse> getRemoveAccountMethod() {
		MethodDescriptor<RemoveAccountRequest, RemoveAccountResponse> m;
		if ((m = removeAccountMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = removeAccountMethod) == null) {
					// Last of the seven descriptors; getServiceDescriptor and bindService each add
					// it after the getWebToken descriptor.
					removeAccountMethod = m = MethodDescriptor
							.<RemoveAccountRequest, RemoveAccountResponse>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor
									.generateFullMethodName(SERVICE_NAME,
											"removeAccount"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(RemoveAccountRequest.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils
									.marshaller(RemoveAccountResponse.getDefaultInstance()))
							.build();
				}
			}
		}
		return m;
	}

	/**
	 * Creates a new async stub for the service
	 */
	public static AuthServiceStub newStub(Channel channel) {
		// The returned stub carries default CallOptions; AbstractStub's with... methods, such as
		// withDeadlineAfter, derive configured copies through build rather than changing this one.
		return new AuthServiceStub(channel);
	}

	/**
	 * Creates a new blocking-style stub for the service
	 */
	public static AuthServiceBlockingStub newBlockingStub(Channel channel) {
		// Calls made with this stub hold the calling thread until the reply or an error arrives.
		return new AuthServiceBlockingStub(channel);
	}

	/**
	 * Creates a new ListenableFuture-style stub for the service
	 */
	public static AuthServiceFutureStub newFutureStub(Channel channel) {
		// Calls made with this stub return at once; the response arrives through the
		// ListenableFuture.
		return new AuthServiceFutureStub(channel);
	}

	/**
	 * <pre>
	 * Base class for AuthService implementations.
	 * </pre>
	 */
	public static abstract class AuthServiceImplBase implements BindableService {

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public void mobileLogin(MobileLoginRequest request,
				StreamObserver<MobileLoginResponse> responseObserver) {
			// Default used when a subclass does not override mobileLogin:
			// asyncUnimplementedUnaryCall ends the call on the observer with status UNIMPLEMENTED,
			// so the client gets an error instead of waiting.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getMobileLoginMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public void wechatLogin(WechatLoginRequest request,
				StreamObserver<WechatLoginResponse> responseObserver) {
			// Answers UNIMPLEMENTED unless overridden; the request argument is never read here.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWechatLoginMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWeb(QrCodeLoginWebRequest request, StreamObserver<Empty> responseObserver) {
			// A unary override completes the call by sending one Empty with onNext and then
			// onCompleted, or by calling onError.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQrCodeLoginWebMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWebConfirm(Empty request, StreamObserver<Empty> responseObserver) {
			// Default handler reports UNIMPLEMENTED under the qrCodeLoginWebConfirm descriptor's
			// name.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQrCodeLoginWebConfirmMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public void logout(Empty request, StreamObserver<Empty> responseObserver) {
			// Same unimplemented default; the Empty request has no fields for an override to read.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLogoutMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public void getWebToken(Empty request, StreamObserver<WebTokenResponse> responseObserver) {
			// Unimplemented default; an override replies with one WebTokenResponse.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetWebTokenMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public void removeAccount(RemoveAccountRequest request,
				StreamObserver<RemoveAccountResponse> responseObserver) {
			// Unimplemented default for removeAccount, the last method dispatched by
			// MethodHandlers.
			io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRemoveAccountMethod(), responseObserver);
		}

		/**
		 * Final, so subclasses supply behaviour only by overriding the seven methods above, never
		 * by changing which descriptors are registered.
		 */
		@Override
		public final ServerServiceDefinition bindService() {
			// Each addMethod pairs a descriptor with a MethodHandlers carrying its METHODID; the
			// id must match the descriptor, because invoke casts the decoded request to the type
			// chosen by the id. For example, a call to SERVICE_NAME + "/logout" reaches the
			// handler built with METHODID_LOGOUT, which is 4, and invoke then calls this.logout.
			// asyncUnaryCall adapts each handler to a server call that expects exactly one request
			// message.
			return ServerServiceDefinition.builder(getServiceDescriptor())
					.addMethod(getMobileLoginMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									(io.grpc.stub.ServerCalls.UnaryMethod<MobileLoginRequest, MobileLoginResponse>) new MethodHandlers<MobileLoginRequest, MobileLoginResponse>(
											this, METHODID_MOBILE_LOGIN)))
					.addMethod(getWechatLoginMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									(io.grpc.stub.ServerCalls.UnaryMethod<WechatLoginRequest, WechatLoginResponse>) new MethodHandlers<WechatLoginRequest, WechatLoginResponse>(
											this, METHODID_WECHAT_LOGIN)))
					.addMethod(getQrCodeLoginWebMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									(io.grpc.stub.ServerCalls.UnaryMethod<QrCodeLoginWebRequest, Empty>) new MethodHandlers<QrCodeLoginWebRequest, Empty>(
											this, METHODID_QR_CODE_LOGIN_WEB)))
					.addMethod(getQrCodeLoginWebConfirmMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									(io.grpc.stub.ServerCalls.UnaryMethod<Empty, Empty>) new MethodHandlers<Empty, Empty>(
											this, METHODID_QR_CODE_LOGIN_WEB_CONFIRM)))
					.addMethod(getLogoutMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall((io.grpc.stub.ServerCalls.UnaryMethod<Empty, Empty>) new MethodHandlers<Empty, Empty>(this, METHODID_LOGOUT)))
					.addMethod(getGetWebTokenMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									(io.grpc.stub.ServerCalls.UnaryMethod<Empty, WebTokenResponse>) new MethodHandlers<Empty, WebTokenResponse>(
											this, METHODID_GET_WEB_TOKEN)))
					.addMethod(getRemoveAccountMethod(),
							io.grpc.stub.ServerCalls.asyncUnaryCall(
									(io.grpc.stub.ServerCalls.UnaryMethod<RemoveAccountRequest, RemoveAccountResponse>) new MethodHandlers<RemoveAccountRequest, RemoveAccountResponse>(
											this, METHODID_REMOVE_ACCOUNT)))
					.build();
		}
	}

	/**
	 * <pre>
	 * Stub for asynchronous calls to AuthService.
	 * </pre>
	 */
	public static final class AuthServiceStub
			extends AbstractStub<AuthServiceStub> {

		/**
		 * Constructors are private, so stubs come only from the static factory methods and from
		 * a(Channel, CallOptions).
		 */
		private AuthServiceStub(Channel channel) {
			// Used by newStub; starts with default CallOptions.
			super(channel);
		}

		private AuthServiceStub(Channel channel, CallOptions callOptions) {
			// Used only by build, to copy the stub with new options onto the same channel.
			super(channel, callOptions);
		}

		@Override
		protected AuthServiceStub build(Channel channel, CallOptions callOptions) {
			// AbstractStub calls this from its with... methods, so every configured copy stays an
			// AuthServiceStub with the same call methods.
			return new AuthServiceStub(channel, callOptions);
		}

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public void mobileLogin(MobileLoginRequest request,
				StreamObserver<MobileLoginResponse> responseObserver) {
			// Returns without waiting: asyncUnaryCall sends the single request and half-closes,
			// then delivers either one onNext followed by onCompleted, or onError with the failure
			// status, to responseObserver.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getMobileLoginMethod(), getCallOptions()), request, responseObserver);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public void wechatLogin(WechatLoginRequest request,
				StreamObserver<WechatLoginResponse> responseObserver) {
			// Each call creates a fresh ClientCall from the channel, using this stub's current
			// CallOptions.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getWechatLoginMethod(), getCallOptions()), request, responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWeb(QrCodeLoginWebRequest request, StreamObserver<Empty> responseObserver) {
			// On success the observer receives one Empty, since the descriptor's response type
			// carries no fields.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getQrCodeLoginWebMethod(), getCallOptions()), request, responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWebConfirm(Empty request, StreamObserver<Empty> responseObserver) {
			// The Empty request has no fields, so every call carries the same empty body.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getQrCodeLoginWebConfirmMethod(), getCallOptions()), request, responseObserver);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public void logout(Empty request, StreamObserver<Empty> responseObserver) {
			// Same asynchronous pattern, using the logout descriptor.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getLogoutMethod(), getCallOptions()), request, responseObserver);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public void getWebToken(Empty request, StreamObserver<WebTokenResponse> responseObserver) {
			// responseObserver receives one WebTokenResponse on success.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getGetWebTokenMethod(), getCallOptions()), request, responseObserver);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public void removeAccount(RemoveAccountRequest request,
				StreamObserver<RemoveAccountResponse> responseObserver) {
			// Asynchronous removeAccount; a non-OK status from the server arrives through
			// responseObserver.onError.
			io.grpc.stub.ClientCalls.asyncUnaryCall(getChannel().newCall(getRemoveAccountMethod(), getCallOptions()), request, responseObserver);
		}
	}

	/**
	 * <pre>
	 * Stub for blocking calls to AuthService.
	 * </pre>
	 */
	public static final class AuthServiceBlockingStub
			extends AbstractStub<AuthServiceBlockingStub> {

		private AuthServiceBlockingStub(Channel channel) {
			// Used by newBlockingStub with default CallOptions.
			super(channel);
		}

		private AuthServiceBlockingStub(Channel channel,
				CallOptions callOptions) {
			// Reached only through build.
			super(channel, callOptions);
		}

		@Override
		protected AuthServiceBlockingStub build(
				Channel channel, CallOptions callOptions) {
			// Keeps the blocking type across withDeadline and similar copies, so derived stubs
			// also block.
			return new AuthServiceBlockingStub(channel, callOptions);
		}

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public MobileLoginResponse mobileLogin(MobileLoginRequest request) {
			// blockingUnaryCall waits on the calling thread for the single reply and throws
			// StatusRuntimeException when the call ends with a non-OK status, such as
			// UNIMPLEMENTED from the default server handler.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getMobileLoginMethod(), getCallOptions(), request);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public WechatLoginResponse wechatLogin(WechatLoginRequest request) {
			// Blocks until the WechatLoginResponse or an error arrives; a deadline in the
			// CallOptions bounds the wait.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getWechatLoginMethod(), getCallOptions(), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public Empty qrCodeLoginWeb(QrCodeLoginWebRequest request) {
			// Returns an Empty on success; an exception is the only sign of failure.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getQrCodeLoginWebMethod(), getCallOptions(), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public Empty qrCodeLoginWebConfirm(Empty request) {
			// Blocking confirm call with an Empty body both ways.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getQrCodeLoginWebConfirmMethod(), getCallOptions(), request);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public Empty logout(Empty request) {
			// Blocks for the logout reply; the Empty result has no fields to inspect.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getLogoutMethod(), getCallOptions(), request);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public WebTokenResponse getWebToken(Empty request) {
			// Returns the WebTokenResponse parsed by the descriptor's response marshaller.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(), getGetWebTokenMethod(), getCallOptions(), request);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public RemoveAccountResponse removeAccount(RemoveAccountRequest request) {
			// Blocking removeAccount; waits for the RemoveAccountResponse or throws on a failed
			// status.
			return io.grpc.stub.ClientCalls.blockingUnaryCall(getChannel(),
					getRemoveAccountMethod(), getCallOptions(), request);
		}
	}

	/**
	 * <pre>
	 * Stub for future-style calls to AuthService.
	 * </pre>
	 */
	public static final class AuthServiceFutureStub
			extends AbstractStub<AuthServiceFutureStub> {

		private AuthServiceFutureStub(Channel channel) {
			// Used by newFutureStub.
			super(channel);
		}

		private AuthServiceFutureStub(Channel channel,
				CallOptions callOptions) {
			// Reached only through build.
			super(channel, callOptions);
		}

		@Override
		protected AuthServiceFutureStub build(
				Channel channel,
				CallOptions callOptions) {
			// Lets configured copies keep returning ListenableFuture results.
			return new AuthServiceFutureStub(channel, callOptions);
		}

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public ListenableFuture<MobileLoginResponse> mobileLogin(MobileLoginRequest request) {
			// Returns a ListenableFuture typed by the response instead of taking an observer.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getMobileLoginMethod(), getCallOptions()), request);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public ListenableFuture<WechatLoginResponse> wechatLogin(WechatLoginRequest request) {
			// futureUnaryCall starts the call and returns at once; the future completes with the
			// response or fails with a StatusRuntimeException, and cancelling it cancels the call.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getWechatLoginMethod(), getCallOptions()), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public ListenableFuture<Empty> qrCodeLoginWeb(QrCodeLoginWebRequest request) {
			// The future's value on success is an Empty with no fields.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getQrCodeLoginWebMethod(), getCallOptions()), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public ListenableFuture<Empty> qrCodeLoginWebConfirm(Empty request) {
			// Same future pattern with Empty on both sides.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getQrCodeLoginWebConfirmMethod(), getCallOptions()), request);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public ListenableFuture<Empty> logout(Empty request) {
			// Completion of this future, not its Empty value, signals that logout succeeded.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getLogoutMethod(), getCallOptions()), request);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public ListenableFuture<WebTokenResponse> getWebToken(Empty request) {
			// The future yields the WebTokenResponse once the server replies.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getGetWebTokenMethod(), getCallOptions()), request);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public ListenableFuture<RemoveAccountResponse> removeAccount(RemoveAccountRequest request) {
			// Future-style removeAccount, the last of the seven client calls in each stub.
			return io.grpc.stub.ClientCalls.futureUnaryCall(getChannel().newCall(getRemoveAccountMethod(), getCallOptions()), request);
		}
	}

	/**
	 * Ids 0 to 6 name the seven methods inside this class; bindService hands one to each
	 * MethodHandlers and invoke switches on it, so every id must be distinct and match its case.
	 */
	private static final int METHODID_MOBILE_LOGIN = 0;

	private static final int METHODID_WECHAT_LOGIN = 1;

	private static final int METHODID_QR_CODE_LOGIN_WEB = 2;

	private static final int METHODID_QR_CODE_LOGIN_WEB_CONFIRM = 3;

	private static final int METHODID_LOGOUT = 4;

	private static final int METHODID_GET_WEB_TOKEN = 5;

	/**
	 * Adding a method takes a new id here, a case in invoke, a descriptor getter, and an addMethod
	 * in both bindService and getServiceDescriptor.
	 */
	private static final int METHODID_REMOVE_ACCOUNT = 6;

	// Dispatches incoming calls to the service implementation by method id.
	private static final class MethodHandlers<Req, Resp>
			implements
			io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
			io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
			io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
			io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {

		/**
		 * The implementation that invoke forwards to; one bindService call shares it across all
		 * seven handlers.
		 */
		private final AuthServiceImplBase serviceImpl;

		/**
		 * Fixed at construction; selects the switch case in invoke.
		 */
		private final int methodId;

		/**
		 * Package-private; only bindService creates handlers, one per method.
		 */
		MethodHandlers(AuthServiceImplBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		/**
		 * This signature serves both UnaryMethod and ServerStreamingMethod, so one body satisfies
		 * both interfaces; bindService registers it only as a unary handler.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public void invoke(Req request, StreamObserver<Resp> responseObserver) {
			// The unchecked casts succeed because each id was paired in bindService with the
			// descriptor whose marshallers produce these types; pairing an id with another
			// descriptor would throw ClassCastException here.
			switch (methodId) {
			case METHODID_MOBILE_LOGIN:
				serviceImpl.mobileLogin((MobileLoginRequest) request,
						(StreamObserver<MobileLoginResponse>) responseObserver);
				break;
			case METHODID_WECHAT_LOGIN:
				serviceImpl.wechatLogin((WechatLoginRequest) request,
						(StreamObserver<WechatLoginResponse>) responseObserver);
				break;
			case METHODID_QR_CODE_LOGIN_WEB:
				serviceImpl.qrCodeLoginWeb((QrCodeLoginWebRequest) request,
						(StreamObserver<Empty>) responseObserver);
				break;
			case METHODID_QR_CODE_LOGIN_WEB_CONFIRM:
				serviceImpl.qrCodeLoginWebConfirm((Empty) request,
						(StreamObserver<Empty>) responseObserver);
				break;
			case METHODID_LOGOUT:
				serviceImpl.logout((Empty) request, (StreamObserver<Empty>) responseObserver);
				break;
			case METHODID_GET_WEB_TOKEN:
				serviceImpl.getWebToken((Empty) request,
						(StreamObserver<WebTokenResponse>) responseObserver);
				break;
			// Id 6: the request was decoded by the removeAccount descriptor's marshaller, so the
			// cast to RemoveAccountRequest matches.
			case METHODID_REMOVE_ACCOUNT:
				serviceImpl.removeAccount((RemoveAccountRequest) request,
						(StreamObserver<RemoveAccountResponse>) responseObserver);
				break;
			default:
				// Reached only for an id with no case, which cannot happen while bindService uses
				// the constants above.
				throw new AssertionError();
			}
		}

		/**
		 * Serves ClientStreamingMethod and BidiStreamingMethod; no streaming method is registered,
		 * so this is never expected to run.
		 */
		@Override
		public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
			throw new AssertionError();
		}
	}

	/**
	 * Built once, on the first call to getServiceDescriptor, with the same locking pattern as the
	 * descriptor fields.
	 */
	private static volatile ServiceDescriptor serviceDescriptor;

	/**
	 * Also used by bindService, so server registration and this descriptor list the same seven
	 * methods.
	 */
	public static ServiceDescriptor getServiceDescriptor() {
		ServiceDescriptor result;
		if ((result = serviceDescriptor) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((result = serviceDescriptor) == null) {
					// The getters called here take the class lock again; Java monitors are
					// reentrant, so the nested locking does not deadlock, and each getter returns
					// the shared instance rather than building a copy.
					serviceDescriptor = result = ServiceDescriptor
							.newBuilder(SERVICE_NAME)
							.addMethod(getMobileLoginMethod())
							.addMethod(getWechatLoginMethod())
							.addMethod(getQrCodeLoginWebMethod())
							.addMethod(getQrCodeLoginWebConfirmMethod())
							.addMethod(getLogoutMethod())
							.addMethod(getGetWebTokenMethod())
							.addMethod(getRemoveAccountMethod())
							.build();
				}
			}
		}
		// Same instance on every later call.
		return result;
	}
}
