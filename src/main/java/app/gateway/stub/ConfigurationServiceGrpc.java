package app.gateway.stub;

import h.a.c2;
import h.a.z1;

/**
 * Holds the call definition and the client and server bindings for the configuration service. It
 * has a single call.
 */
public final class ConfigurationServiceGrpc {

  private ConfigurationServiceGrpc() {}

  /**
   * The getConfiguration definition is built from this name, which must match the prefix in its
   * annotation's fullMethodName.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ConfigurationService";

  /**
   * Built lazily. It is volatile so a thread outside the lock sees a fully built value.
   */
  private static volatile h.a.f1<e.e.f.f0,
      ConfigurationProto.ConfigurationResponse> getConfigurationMethod;

  @h.a.o2.k.a(
      fullMethodName = "veldevik.caelus.gateway.common.ConfigurationService/getConfiguration",
      requestType = e.e.f.f0.class,
      responseType = ConfigurationProto.ConfigurationResponse.class,
      methodType = h.a.f1.d_2.UNARY)
  public static h.a.f1<e.e.f.f0,
      ConfigurationProto.ConfigurationResponse> getConfigurationMethod() {
    h.a.f1<e.e.f.f0, ConfigurationProto.ConfigurationResponse> getConfigurationMethod;
    if ((getConfigurationMethod = ConfigurationServiceGrpc.getConfigurationMethod) == null) {
      synchronized (ConfigurationServiceGrpc.class) {
        // This second check under the class lock stops two threads from publishing separate
        // definitions.
        if ((getConfigurationMethod = ConfigurationServiceGrpc.getConfigurationMethod) == null) {
          // The name and default instances must agree with the annotation's method name, request
          // type and response type.
          ConfigurationServiceGrpc.getConfigurationMethod = getConfigurationMethod =
              h.a.f1.<e.e.f.f0, ConfigurationProto.ConfigurationResponse>k()
              .a(h.a.f1.d_2.UNARY)
              .a(h.a.f1.a(SERVICE_NAME, "getConfiguration"))
              .c(true)
              .a(h.a.n2.a.b_2
                  .a(e.e.f.f0.sd()))
              .b(h.a.n2.a.b_2
                  .a(ConfigurationProto.ConfigurationResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getConfigurationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConfigurationServiceStub newAsyncStub(h.a.g_2 channel) {
    return new ConfigurationServiceStub(channel);
  }

  /**
   * The service-level definition is built once, under the same class lock as
   * getConfigurationMethod.
   */
  private static volatile c2 serviceDescriptor;

  public static c2 getServiceDescriptor() {
    c2 result = serviceDescriptor;
    if (result == null) {
      synchronized (ConfigurationServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // It lists the one method bound in ConfigurationServiceImplBase.a(). Keep the two in
          // step.
          serviceDescriptor = result = c2.a(SERVICE_NAME)
              .a(getConfigurationMethod())
              .a();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ConfigurationServiceBlockingStub newBlockingStub(
      h.a.g_2 channel) {
    return new ConfigurationServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ConfigurationServiceFutureStub newFutureStub(
      h.a.g_2 channel) {
    return new ConfigurationServiceFutureStub(channel);
  }

  /**
   * Server base class. Without an override, getConfiguration hands the call and observer to
   * h.a.o2.h_2.b.
   */
  public static abstract class ConfigurationServiceImplBase implements h.a.c_2 {

    public void getConfiguration(e.e.f.f0 request,
        h.a.o2.i_2<ConfigurationProto.ConfigurationResponse> responseObserver) {
      h.a.o2.h_2.b(getConfigurationMethod(), responseObserver);
    }

    /**
     * This method is final, so the binding cannot be changed. The handler's id must match a case
     * in MethodHandlers.a.
     */
    @java.lang.Override public final z1 a() {
      return z1.a(getServiceDescriptor())
          .a(
              getConfigurationMethod(),
              h.a.o2.h_2.a(
                  (h.a.o2.h_2.h_3<e.e.f.f0, ConfigurationProto.ConfigurationResponse>)
                  new MethodHandlers<
                    e.e.f.f0,
                    ConfigurationProto.ConfigurationResponse>(
                  this, METHODID_GET_CONFIGURATION)))
          .a();
    }
  }

  /**
   * Callback-style client. The result arrives through responseObserver.
   */
  public static final class ConfigurationServiceStub extends h.a.o2.a<ConfigurationServiceStub> {
    private ConfigurationServiceStub(h.a.g_2 channel) {
      super(channel);
    }

    private ConfigurationServiceStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies keep this concrete type while carrying new call options.
     */
    @java.lang.Override
    protected ConfigurationServiceStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ConfigurationServiceStub(channel, callOptions);
    }

    public void getConfiguration(e.e.f.f0 request,
        h.a.o2.i_2<ConfigurationProto.ConfigurationResponse> responseObserver) {
      h.a.o2.d_2.b(
          b().a(getConfigurationMethod(), a()), request, responseObserver);
    }
  }

  /**
   * Client that returns the response directly.
   */
  public static final class ConfigurationServiceBlockingStub extends h.a.o2.a<ConfigurationServiceBlockingStub> {
    private ConfigurationServiceBlockingStub(h.a.g_2 channel) {
      super(channel);
    }

    private ConfigurationServiceBlockingStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConfigurationServiceBlockingStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ConfigurationServiceBlockingStub(channel, callOptions);
    }

    public ConfigurationProto.ConfigurationResponse getConfiguration(e.e.f.f0 request) {
      return h.a.o2.d_2.b(b(), getConfigurationMethod(), a(), request);
    }
  }

  /**
   * Client that returns a future for the response.
   */
  public static final class ConfigurationServiceFutureStub extends h.a.o2.a<ConfigurationServiceFutureStub> {
    private ConfigurationServiceFutureStub(h.a.g_2 channel) {
      super(channel);
    }

    private ConfigurationServiceFutureStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConfigurationServiceFutureStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ConfigurationServiceFutureStub(channel, callOptions);
    }

    public e.e.c.o.a.t0<ConfigurationProto.ConfigurationResponse> getConfiguration(
        e.e.f.f0 request) {
      return h.a.o2.d_2.c(
          b().a(getConfigurationMethod(), a()), request);
    }
  }

  /**
   * The only id. It must match the case in MethodHandlers.a and its registration in
   * ConfigurationServiceImplBase.a().
   */
  private static final int METHODID_GET_CONFIGURATION = 0;

  private static final class MethodHandlers<Req, Resp> implements
      h.a.o2.h_2.h_3<Req, Resp>,
      h.a.o2.h_2.e_2<Req, Resp>,
      h.a.o2.h_2.b_2<Req, Resp>,
      h.a.o2.h_2.a<Req, Resp> {
    private final ConfigurationServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ConfigurationServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void a(Req request,
        h.a.o2.i_2<Resp> responseObserver) {
      // Any other id means the registration and this switch disagree.
      switch (methodId) {
        case METHODID_GET_CONFIGURATION:
          serviceImpl.getConfiguration((e.e.f.f0) request,
              (h.a.o2.i_2<ConfigurationProto.ConfigurationResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public h.a.o2.i_2<Req> a(
        h.a.o2.i_2<Resp> responseObserver) {
      // No case exists here, so this always throws. getConfiguration takes no request stream.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
