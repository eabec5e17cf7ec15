package app.auth.grpc;

import app.auth.grpc.MobileLoginMessages.MobileLoginRequest;
import app.auth.grpc.MobileLoginMessages.MobileLoginResponse;
import app.auth.grpc.QrCodeLoginWebMessages.QrCodeLoginWebRequest;
import app.auth.grpc.RemoveAccountMessages.RemoveAccountRequest;
import app.auth.grpc.RemoveAccountMessages.RemoveAccountResponse;
import app.auth.grpc.WebTokenMessages.WebTokenResponse;
import app.auth.grpc.WechatLoginMessages.WechatLoginRequest;
import app.auth.grpc.WechatLoginMessages.WechatLoginResponse;

import e.e.c.o.a.t0;
import e.e.f.f0;

import h.a.c2;
import h.a.c_2;
import h.a.f1;
import h.a.f_2;
import h.a.g_2;
import h.a.z1;
import h.a.o2.a;
import h.a.o2.i_2;

/**
 * <pre>
 * Method descriptors, stubs and service base for AuthService.
 * </pre>
 */
public final class AuthServiceGrpc {

	/**
	 * Only static members are used; the private constructor keeps the class from being
	 * instantiated.
	 */
	private AuthServiceGrpc() {
	}

	/**
	 * Every full method name is this string, a slash and the method name, so clients and servers
	 * must use the same value or their calls will not match.
	 */
	public static final String SERVICE_NAME = "veldevik.caelus.gateway.auth.AuthService";

	// Method descriptors, built on first use.
	private static volatile f1<MobileLoginRequest, MobileLoginResponse> mobileLoginMethod;

	/**
	 * Like every descriptor field here, this is volatile so that a value written inside the lock
	 * is seen fully built by threads that read it without the lock.
	 */
	private static volatile f1<WechatLoginRequest, WechatLoginResponse> wechatLoginMethod;

	private static volatile f1<QrCodeLoginWebRequest, f0> qrCodeLoginWebMethod;

	private static volatile f1<f0, f0> qrCodeLoginWebConfirmMethod;

	private static volatile f1<f0, f0> logoutMethod;

	private static volatile f1<f0, WebTokenResponse> getWebTokenMethod;

	private static volatile f1<RemoveAccountRequest, RemoveAccountResponse> removeAccountMethod;

	/**
	 * <pre>
	 * MobileLogin supports account login.
	 * MobileLogin 支持账户登录。
	 * </pre>
	 */
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "mobileLogin", requestType = MobileLoginRequest.class, responseType = MobileLoginResponse.class, methodType = f1.d_2.UNARY)
	public static f1<MobileLoginRequest, MobileLoginResponse> getMobileLoginMethod() {
		// Reading the volatile field once into a local means the fast path does a single volatile
		// read and returns exactly the value it tested.
		f1<MobileLoginRequest, MobileLoginResponse> m;
		// First check is done without the lock, so once the descriptor exists, callers never
		// synchronize.
		if ((m = mobileLoginMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				// Second check under the lock, so two threads that both saw null still build only
				// one descriptor and every caller gets the same instance.
				if ((m = mobileLoginMethod) == null) {
					// The method name and types given here must agree with the annotation on this
					// getter; nothing in this code checks that they do.
					mobileLoginMethod = m = f1
							.<MobileLoginRequest, MobileLoginResponse>k()
							.a(f1.d_2.UNARY)
							.a(f1
									.a(SERVICE_NAME,
											"mobileLogin"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(MobileLoginRequest.getDefaultInstance()))
							.b(h.a.n2.a.b_2
									.a(MobileLoginResponse.getDefaultInstance()))
							.a();
				}
			}
		}
		return m;
	}

	/**
	 * <pre>
	 * WechatLogin supports WeChat login.
	 * WechatLogin 支持微信登录。
	 * </pre>
	 */
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "wechatLogin", requestType = WechatLoginRequest.class, responseType = WechatLoginResponse.class, methodType = f1.d_2.UNARY)
	public static f1<WechatLoginRequest, WechatLoginResponse> getWechatLoginMethod() {
		f1<WechatLoginRequest, WechatLoginResponse> m;
		if ((m = wechatLoginMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = wechatLoginMethod) == null) {
					// Same pattern as getMobileLoginMethod. All getters lock the same class
					// monitor, so while one descriptor is being built, callers of other getters
					// whose field is still null wait.
					wechatLoginMethod = m = f1
							.<WechatLoginRequest, WechatLoginResponse>k()
							.a(f1.d_2.UNARY)
							.a(f1.a(SERVICE_NAME,
											"wechatLogin"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(WechatLoginRequest.getDefaultInstance()))
							.b(h.a.n2.a.b_2
									.a(WechatLoginResponse.getDefaultInstance()))
							.a();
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
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "qrCodeLoginWeb", requestType = QrCodeLoginWebRequest.class, responseType = f0.class, methodType = f1.d_2.UNARY)
	public static f1<QrCodeLoginWebRequest, f0> getQrCodeLoginWebMethod() {
		f1<QrCodeLoginWebRequest, f0> m;
		if ((m = qrCodeLoginWebMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = qrCodeLoginWebMethod) == null) {
					qrCodeLoginWebMethod = m = f1
							.<QrCodeLoginWebRequest, f0>k()
							.a(f1.d_2.UNARY)
							.a(f1.a(SERVICE_NAME,
											"qrCodeLoginWeb"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(QrCodeLoginWebRequest.getDefaultInstance()))
							.b(h.a.n2.a.b_2
									.a(f0.sd()))
							.a();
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
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "qrCodeLoginWebConfirm", requestType = f0.class, responseType = f0.class, methodType = f1.d_2.UNARY)
	public static f1<f0, f0> getQrCodeLoginWebConfirmMethod() {
		f1<f0, f0> m;
		if ((m = qrCodeLoginWebConfirmMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = qrCodeLoginWebConfirmMethod) == null) {
					qrCodeLoginWebConfirmMethod = m = f1
							.<f0, f0>k()
							.a(f1.d_2.UNARY)
							.a(f1
									.a(SERVICE_NAME,
											"qrCodeLoginWebConfirm"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(f0.sd()))
							.b(h.a.n2.a.b_2
									.a(f0.sd()))
							.a();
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
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "logout", requestType = f0.class, responseType = f0.class, methodType = f1.d_2.UNARY)
	public static f1<f0, f0> getLogoutMethod() {
		f1<f0, f0> m;
		if ((m = logoutMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = logoutMethod) == null) {
					logoutMethod = m = f1
							.<f0, f0>k()
							.a(f1.d_2.UNARY)
							.a(
									f1.a(SERVICE_NAME,
											"logout"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(f0.sd()))
							.b(h.a.n2.a.b_2
									.a(f0.sd()))
							.a();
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
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "getWebToken", requestType = f0.class, responseType = WebTokenResponse.class, methodType = f1.d_2.UNARY)
	public static f1<f0, WebTokenResponse> getGetWebTokenMethod() {
		f1<f0, WebTokenResponse> m;
		if ((m = getWebTokenMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = getWebTokenMethod) == null) {
					getWebTokenMethod = m = f1
							.<f0, WebTokenResponse>k()
							.a(f1.d_2.UNARY)
							.a(f1.a(SERVICE_NAME,
											"getWebToken"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(f0.sd()))
							.b(h.a.n2.a.b_2
									.a(WebTokenResponse.getDefaultInstance()))
							.a();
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
	@h.a.o2.k.a(fullMethodName = SERVICE_NAME + '/' + "removeAccount", requestType = RemoveAccountRequest.class, responseType = RemoveAccountResponse.class, methodType = f1.d_2.UNARY)
	public static f1<RemoveAccountRequest, RemoveAccountResponse> getRemoveAccountMethod() {
		f1<RemoveAccountRequest, RemoveAccountResponse> m;
		if ((m = removeAccountMethod) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((m = removeAccountMethod) == null) {
					removeAccountMethod = m = f1
							.<RemoveAccountRequest, RemoveAccountResponse>k()
							.a(f1.d_2.UNARY)
							.a(f1
									.a(SERVICE_NAME,
											"removeAccount"))
							.c(true)
							.a(h.a.n2.a.b_2
									.a(RemoveAccountRequest.getDefaultInstance()))
							.b(h.a.n2.a.b_2
									.a(RemoveAccountResponse.getDefaultInstance()))
							.a();
				}
			}
		}
		return m;
	}

	/**
	 * Creates a new async stub for the service
	 */
	public static AuthServiceStub newStub(g_2 channel) {
		// Each factory returns a new stub on every call; nothing is cached.
		return new AuthServiceStub(channel);
	}

	/**
	 * Creates a new blocking-style stub for the service
	 */
	public static AuthServiceBlockingStub newBlockingStub(g_2 channel) {
		return new AuthServiceBlockingStub(channel);
	}

	/**
	 * Creates a new ListenableFuture-style stub for the service
	 */
	public static AuthServiceFutureStub newFutureStub(g_2 channel) {
		return new AuthServiceFutureStub(channel);
	}

	/**
	 * <pre>
	 * Base class for AuthService implementations.
	 * </pre>
	 */
	public static abstract class AuthServiceImplBase implements c_2 {

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public void mobileLogin(MobileLoginRequest request,
				i_2<MobileLoginResponse> responseObserver) {
			// Subclasses override each method they serve. The base version only hands this
			// method's descriptor and the observer to a shared helper and never reads the request.
			h.a.o2.h_2.b(getMobileLoginMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public void wechatLogin(WechatLoginRequest request,
				i_2<WechatLoginResponse> responseObserver) {
			h.a.o2.h_2.b(getWechatLoginMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWeb(QrCodeLoginWebRequest request, i_2<f0> responseObserver) {
			h.a.o2.h_2.b(getQrCodeLoginWebMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWebConfirm(f0 request, i_2<f0> responseObserver) {
			h.a.o2.h_2.b(getQrCodeLoginWebConfirmMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public void logout(f0 request, i_2<f0> responseObserver) {
			h.a.o2.h_2.b(getLogoutMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public void getWebToken(f0 request, i_2<WebTokenResponse> responseObserver) {
			h.a.o2.h_2.b(getGetWebTokenMethod(), responseObserver);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public void removeAccount(RemoveAccountRequest request,
				i_2<RemoveAccountResponse> responseObserver) {
			h.a.o2.h_2.b(getRemoveAccountMethod(), responseObserver);
		}

		/**
		 * Final so that subclasses cannot change which handler serves which method. The table is
		 * built from the class-wide service descriptor and the method getters.
		 */
		@Override
		public final z1 a() {
			// Each getter must be paired with its own METHODID. A mismatch routes calls to the
			// wrong implementation method, where the casts in MethodHandlers can fail with
			// ClassCastException. Every call builds new handler objects bound to this instance.
			return z1.a(getServiceDescriptor())
					.a(getMobileLoginMethod(),
							h.a.o2.h_2.a(
									(h.a.o2.h_2.h_3<MobileLoginRequest, MobileLoginResponse>) new MethodHandlers<MobileLoginRequest, MobileLoginResponse>(
											this, METHODID_MOBILE_LOGIN)))
					.a(getWechatLoginMethod(),
							h.a.o2.h_2.a(
									(h.a.o2.h_2.h_3<WechatLoginRequest, WechatLoginResponse>) new MethodHandlers<WechatLoginRequest, WechatLoginResponse>(
											this, METHODID_WECHAT_LOGIN)))
					.a(getQrCodeLoginWebMethod(),
							h.a.o2.h_2.a(
									(h.a.o2.h_2.h_3<QrCodeLoginWebRequest, f0>) new MethodHandlers<QrCodeLoginWebRequest, f0>(
											this, METHODID_QR_CODE_LOGIN_WEB)))
					.a(getQrCodeLoginWebConfirmMethod(),
							h.a.o2.h_2.a(
									(h.a.o2.h_2.h_3<f0, f0>) new MethodHandlers<f0, f0>(
											this, METHODID_QR_CODE_LOGIN_WEB_CONFIRM)))
					.a(getLogoutMethod(), h.a.o2.h_2.a((h.a.o2.h_2.h_3<f0, f0>) new MethodHandlers<f0, f0>(this, METHODID_LOGOUT)))
					.a(getGetWebTokenMethod(),
							h.a.o2.h_2.a(
									(h.a.o2.h_2.h_3<f0, WebTokenResponse>) new MethodHandlers<f0, WebTokenResponse>(
											this, METHODID_GET_WEB_TOKEN)))
					.a(getRemoveAccountMethod(),
							h.a.o2.h_2.a(
									(h.a.o2.h_2.h_3<RemoveAccountRequest, RemoveAccountResponse>) new MethodHandlers<RemoveAccountRequest, RemoveAccountResponse>(
											this, METHODID_REMOVE_ACCOUNT)))
					.a();
		}
	}

	/**
	 * <pre>
	 * Stub for asynchronous calls to AuthService.
	 * </pre>
	 */
	public static final class AuthServiceStub
			extends a<AuthServiceStub> {

		/**
		 * Constructors are private, so stubs come only from the static factory methods and from
		 * a(g_2, f_2).
		 */
		private AuthServiceStub(g_2 channel) {
			super(channel);
		}

		private AuthServiceStub(g_2 channel, f_2 callOptions) {
			super(channel, callOptions);
		}

		/**
		 * Builds a new stub with the given channel and options instead of changing this one, so an
		 * existing stub keeps its own settings.
		 */
		@Override
		protected AuthServiceStub a(g_2 channel, f_2 callOptions) {
			return new AuthServiceStub(channel, callOptions);
		}

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public void mobileLogin(MobileLoginRequest request,
				i_2<MobileLoginResponse> responseObserver) {
			// Nothing is returned; any result reaches the caller only through responseObserver.
			h.a.o2.d_2.b(b().a(getMobileLoginMethod(), a()), request, responseObserver);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public void wechatLogin(WechatLoginRequest request,
				i_2<WechatLoginResponse> responseObserver) {
			h.a.o2.d_2.b(b().a(getWechatLoginMethod(), a()), request, responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWeb(QrCodeLoginWebRequest request, i_2<f0> responseObserver) {
			h.a.o2.d_2.b(b().a(getQrCodeLoginWebMethod(), a()), request, responseObserver);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public void qrCodeLoginWebConfirm(f0 request, i_2<f0> responseObserver) {
			h.a.o2.d_2.b(b().a(getQrCodeLoginWebConfirmMethod(), a()), request, responseObserver);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public void logout(f0 request, i_2<f0> responseObserver) {
			h.a.o2.d_2.b(b().a(getLogoutMethod(), a()), request, responseObserver);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public void getWebToken(f0 request, i_2<WebTokenResponse> responseObserver) {
			h.a.o2.d_2.b(b().a(getGetWebTokenMethod(), a()), request, responseObserver);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public void removeAccount(RemoveAccountRequest request,
				i_2<RemoveAccountResponse> responseObserver) {
			h.a.o2.d_2.b(b().a(getRemoveAccountMethod(), a()), request, responseObserver);
		}
	}

	/**
	 * <pre>
	 * Stub for blocking calls to AuthService.
	 * </pre>
	 */
	public static final class AuthServiceBlockingStub
			extends a<AuthServiceBlockingStub> {

		private AuthServiceBlockingStub(g_2 channel) {
			super(channel);
		}

		private AuthServiceBlockingStub(g_2 channel,
				f_2 callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected AuthServiceBlockingStub a(
				g_2 channel, f_2 callOptions) {
			return new AuthServiceBlockingStub(channel, callOptions);
		}

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public MobileLoginResponse mobileLogin(MobileLoginRequest request) {
			// Unlike the async stub, this takes no observer and returns the response type itself.
			return h.a.o2.d_2.b(b(), getMobileLoginMethod(), a(), request);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public WechatLoginResponse wechatLogin(WechatLoginRequest request) {
			return h.a.o2.d_2.b(b(), getWechatLoginMethod(), a(), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public f0 qrCodeLoginWeb(QrCodeLoginWebRequest request) {
			return h.a.o2.d_2.b(b(), getQrCodeLoginWebMethod(), a(), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public f0 qrCodeLoginWebConfirm(f0 request) {
			return h.a.o2.d_2.b(b(), getQrCodeLoginWebConfirmMethod(), a(), request);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public f0 logout(f0 request) {
			return h.a.o2.d_2.b(b(), getLogoutMethod(), a(), request);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public WebTokenResponse getWebToken(f0 request) {
			return h.a.o2.d_2.b(b(), getGetWebTokenMethod(), a(), request);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public RemoveAccountResponse removeAccount(RemoveAccountRequest request) {
			return h.a.o2.d_2.b(b(),
					getRemoveAccountMethod(), a(), request);
		}
	}

	/**
	 * <pre>
	 * Stub for future-style calls to AuthService.
	 * </pre>
	 */
	public static final class AuthServiceFutureStub
			extends a<AuthServiceFutureStub> {

		private AuthServiceFutureStub(g_2 channel) {
			super(channel);
		}

		private AuthServiceFutureStub(g_2 channel,
				f_2 callOptions) {
			super(channel, callOptions);
		}

		@Override
		protected AuthServiceFutureStub a(
				g_2 channel,
				f_2 callOptions) {
			return new AuthServiceFutureStub(channel, callOptions);
		}

		/**
		 * <pre>
		 * MobileLogin supports account login.
		 * MobileLogin 支持账户登录。
		 * </pre>
		 */
		public t0<MobileLoginResponse> mobileLogin(MobileLoginRequest request) {
			// Returns a t0 typed by the response instead of taking an observer.
			return h.a.o2.d_2.c(b().a(getMobileLoginMethod(), a()), request);
		}

		/**
		 * <pre>
		 * WechatLogin supports WeChat login.
		 * WechatLogin 支持微信登录。
		 * </pre>
		 */
		public t0<WechatLoginResponse> wechatLogin(WechatLoginRequest request) {
			return h.a.o2.d_2.c(b().a(getWechatLoginMethod(), a()), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWeb handles QR code login for the web.
		 * QrCodeLoginWeb 网页端二维码登录。
		 * </pre>
		 */
		public t0<f0> qrCodeLoginWeb(QrCodeLoginWebRequest request) {
			return h.a.o2.d_2.c(b().a(getQrCodeLoginWebMethod(), a()), request);
		}

		/**
		 * <pre>
		 * QrCodeLoginWebConfirm confirms a web QR code login.
		 * QrCodeLoginWebConfirm 确认网页二维码登录。
		 * </pre>
		 */
		public t0<f0> qrCodeLoginWebConfirm(f0 request) {
			return h.a.o2.d_2.c(b().a(getQrCodeLoginWebConfirmMethod(), a()), request);
		}

		/**
		 * <pre>
		 * Logout handle the user logout request.
		 * Logout 处理用户注销请求。
		 * </pre>
		 */
		public t0<f0> logout(f0 request) {
			return h.a.o2.d_2.c(b().a(getLogoutMethod(), a()), request);
		}

		/**
		 * <pre>
		 * GetWebToken gets a web login token.
		 * GetWebToken 获取网站登录的token。
		 * </pre>
		 */
		public t0<WebTokenResponse> getWebToken(f0 request) {
			return h.a.o2.d_2.c(b().a(getGetWebTokenMethod(), a()), request);
		}

		/**
		 * <pre>
		 * RemoveAccount handles the account removal of the user.
		 * RemoveAccount 处理用户的帐户移除操作。
		 * </pre>
		 */
		public t0<RemoveAccountResponse> removeAccount(RemoveAccountRequest request) {
			return h.a.o2.d_2.c(b().a(getRemoveAccountMethod(), a()), request);
		}
	}

	/**
	 * These ids are switch labels in MethodHandlers, so they must stay distinct compile-time
	 * constants. Each one must match the id passed with its descriptor in AuthServiceImplBase.a().
	 */
	private static final int METHODID_MOBILE_LOGIN = 0;

	private static final int METHODID_WECHAT_LOGIN = 1;

	private static final int METHODID_QR_CODE_LOGIN_WEB = 2;

	private static final int METHODID_QR_CODE_LOGIN_WEB_CONFIRM = 3;

	private static final int METHODID_LOGOUT = 4;

	private static final int METHODID_GET_WEB_TOKEN = 5;

	private static final int METHODID_REMOVE_ACCOUNT = 6;

	// Dispatches incoming calls to the service implementation by method id.
	private static final class MethodHandlers<Req, Resp>
			implements
			h.a.o2.h_2.h_3<Req, Resp>,
			h.a.o2.h_2.e_2<Req, Resp>,
			h.a.o2.h_2.b_2<Req, Resp>,
			h.a.o2.h_2.a<Req, Resp> {

		/**
		 * Both fields are fixed at construction, so one handler always serves one method of one
		 * implementation.
		 */
		private final AuthServiceImplBase serviceImpl;

		private final int methodId;

		MethodHandlers(AuthServiceImplBase serviceImpl, int methodId) {
			this.serviceImpl = serviceImpl;
			this.methodId = methodId;
		}

		/**
		 * The casts are unchecked because the real request and observer types are known only
		 * through methodId. For that reason, the id and the descriptor it is registered with must
		 * agree.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public void a(Req request, i_2<Resp> responseObserver) {
			switch (methodId) {
			case METHODID_MOBILE_LOGIN:
				serviceImpl.mobileLogin((MobileLoginRequest) request,
						(i_2<MobileLoginResponse>) responseObserver);
				break;
			case METHODID_WECHAT_LOGIN:
				serviceImpl.wechatLogin((WechatLoginRequest) request,
						(i_2<WechatLoginResponse>) responseObserver);
				break;
			case METHODID_QR_CODE_LOGIN_WEB:
				serviceImpl.qrCodeLoginWeb((QrCodeLoginWebRequest) request,
						(i_2<f0>) responseObserver);
				break;
			case METHODID_QR_CODE_LOGIN_WEB_CONFIRM:
				serviceImpl.qrCodeLoginWebConfirm((f0) request,
						(i_2<f0>) responseObserver);
				break;
			case METHODID_LOGOUT:
				serviceImpl.logout((f0) request, (i_2<f0>) responseObserver);
				break;
			case METHODID_GET_WEB_TOKEN:
				serviceImpl.getWebToken((f0) request,
						(i_2<WebTokenResponse>) responseObserver);
				break;
			case METHODID_REMOVE_ACCOUNT:
				serviceImpl.removeAccount((RemoveAccountRequest) request,
						(i_2<RemoveAccountResponse>) responseObserver);
				break;
			default:
				// Reached only for an id outside 0 to 6. Every handler built in this file uses one
				// of the listed ids.
				throw new AssertionError();
			}
		}

		/**
		 * Every method here is declared UNARY and no case handles this overload, so it always
		 * throws.
		 */
		@Override
		public i_2<Req> a(i_2<Resp> responseObserver) {
			throw new AssertionError();
		}
	}

	private static volatile c2 serviceDescriptor;

	/**
	 * Same double-checked pattern as the method getters. It calls them while holding the class
	 * monitor; Java monitors are reentrant, so the nested synchronized blocks do not deadlock.
	 */
	public static c2 getServiceDescriptor() {
		c2 result;
		if ((result = serviceDescriptor) == null) {
			synchronized (AuthServiceGrpc.class) {
				if ((result = serviceDescriptor) == null) {
					// Lists all seven methods. A new method needs an entry here, a getter, a
					// METHODID, a switch case and a binding in AuthServiceImplBase.a().
					serviceDescriptor = result = c2
							.a(SERVICE_NAME)
							.a(getMobileLoginMethod())
							.a(getWechatLoginMethod())
							.a(getQrCodeLoginWebMethod())
							.a(getQrCodeLoginWebConfirmMethod())
							.a(getLogoutMethod())
							.a(getGetWebTokenMethod())
							.a(getRemoveAccountMethod())
							.a();
				}
			}
		}
		return result;
	}
}
