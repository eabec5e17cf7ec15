package app.gateway.stub;

import h.a.c2;
import h.a.z1;

/**
 * Holds the call definitions and the client and server bindings for the complaint service. The
 * private constructor keeps it from being instantiated, so every member is static.
 */
public final class ComplainServiceGrpc {

  private ComplainServiceGrpc() {}

  /**
   * Both call definitions are built from this name, so it must equal the part before the slash in
   * each annotation's fullMethodName.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ComplainService";

  /**
   * Built lazily on first use. It is volatile so that a thread reading it outside the lock sees a
   * fully built value.
   */
  private static volatile h.a.f1<SaveComplainProto.SaveComplainRequest,
      e.e.f.f0> getSaveComplainMethod;

  @h.a.o2.k.a(
      fullMethodName = "veldevik.caelus.gateway.common.ComplainService/saveComplain",
      requestType = SaveComplainProto.SaveComplainRequest.class,
      responseType = e.e.f.f0.class,
      methodType = h.a.f1.d_2.UNARY)
  public static h.a.f1<SaveComplainProto.SaveComplainRequest,
      e.e.f.f0> getSaveComplainMethod() {
    // The volatile field is copied to a local, so the fast path reads it once.
    h.a.f1<SaveComplainProto.SaveComplainRequest, e.e.f.f0> getSaveComplainMethod;
    if ((getSaveComplainMethod = ComplainServiceGrpc.getSaveComplainMethod) == null) {
      synchronized (ComplainServiceGrpc.class) {
        // This second check under the class lock stops two racing threads from each building and
        // publishing their own definition.
        if ((getSaveComplainMethod = ComplainServiceGrpc.getSaveComplainMethod) == null) {
          // The method name and the two default instances must agree with the annotation above.
          // Assigning both the field and the local lets the return skip another volatile read.
          ComplainServiceGrpc.getSaveComplainMethod = getSaveComplainMethod =
              h.a.f1.<SaveComplainProto.SaveComplainRequest, e.e.f.f0>k()
              .a(h.a.f1.d_2.UNARY)
              .a(h.a.f1.a(SERVICE_NAME, "saveComplain"))
              .c(true)
              .a(h.a.n2.a.b_2
                  .a(SaveComplainProto.SaveComplainRequest.getDefaultInstance()))
              .b(h.a.n2.a.b_2
                  .a(e.e.f.f0.sd()))
              .a();
        }
      }
    }
    return getSaveComplainMethod;
  }

  private static volatile h.a.f1<e.e.f.f0,
      ComplainReasonProto.ListComplainReasonResponse> getListProjectComplainReasonMethod;

  @h.a.o2.k.a(
      fullMethodName = "veldevik.caelus.gateway.common.ComplainService/listProjectComplainReason",
      requestType = e.e.f.f0.class,
      responseType = ComplainReasonProto.ListComplainReasonResponse.class,
      methodType = h.a.f1.d_2.UNARY)
  public static h.a.f1<e.e.f.f0,
      ComplainReasonProto.ListComplainReasonResponse> getListProjectComplainReasonMethod() {
    h.a.f1<e.e.f.f0, ComplainReasonProto.ListComplainReasonResponse> getListProjectComplainReasonMethod;
    if ((getListProjectComplainReasonMethod = ComplainServiceGrpc.getListProjectComplainReasonMethod) == null) {
      synchronized (ComplainServiceGrpc.class) {
        // This is the same double-checked build as for saveComplain, under the same class lock.
        if ((getListProjectComplainReasonMethod = ComplainServiceGrpc.getListProjectComplainReasonMethod) == null) {
          ComplainServiceGrpc.getListProjectComplainReasonMethod = getListProjectComplainReasonMethod =
              h.a.f1.<e.e.f.f0, ComplainReasonProto.ListComplainReasonResponse>k()
              .a(h.a.f1.d_2.UNARY)
              .a(h.a.f1.a(SERVICE_NAME, "listProjectComplainReason"))
              .c(true)
              .a(h.a.n2.a.b_2
                  .a(e.e.f.f0.sd()))
              .b(h.a.n2.a.b_2
                  .a(ComplainReasonProto.ListComplainReasonResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getListProjectComplainReasonMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ComplainServiceStub newAsyncStub(h.a.g_2 channel) {
    return new ComplainServiceStub(channel);
  }

  /**
   * The service-level definition is built once, under the same class lock as the per-method
   * definitions.
   */
  private static volatile c2 serviceDescriptor;

  public static c2 getServiceDescriptor() {
    c2 result = serviceDescriptor;
    if (result == null) {
      synchronized (ComplainServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // These are the same two methods bound in ComplainServiceImplBase.a(). Keep both lists
          // in step when adding or removing a call.
          serviceDescriptor = result = c2.a(SERVICE_NAME)
              .a(getSaveComplainMethod())
              .a(getListProjectComplainReasonMethod())
              .a();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ComplainServiceBlockingStub newBlockingStub(
      h.a.g_2 channel) {
    return new ComplainServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ComplainServiceFutureStub newFutureStub(
      h.a.g_2 channel) {
    return new ComplainServiceFutureStub(channel);
  }

  /**
   * Server base class. A method that a subclass does not override hands the call and its observer
   * to h.a.o2.h_2.b.
   */
  public static abstract class ComplainServiceImplBase implements h.a.c_2 {

    public void saveComplain(SaveComplainProto.SaveComplainRequest request,
        h.a.o2.i_2<e.e.f.f0> responseObserver) {
      h.a.o2.h_2.b(getSaveComplainMethod(), responseObserver);
    }

    public void listProjectComplainReason(e.e.f.f0 request,
        h.a.o2.i_2<ComplainReasonProto.ListComplainReasonResponse> responseObserver) {
      h.a.o2.h_2.b(getListProjectComplainReasonMethod(), responseObserver);
    }

    /**
     * This method is final, so subclasses cannot reroute calls. Each method is paired with a
     * MethodHandlers holding its id, and that id must match a case in MethodHandlers.a.
     */
    @java.lang.Override public final z1 a() {
      return z1.a(getServiceDescriptor())
          .a(
              getSaveComplainMethod(),
              h.a.o2.h_2.a(
                  (h.a.o2.h_2.h_3<SaveComplainProto.SaveComplainRequest, e.e.f.f0>)
                  new MethodHandlers<
                    SaveComplainProto.SaveComplainRequest,
                    e.e.f.f0>(
                  this, METHODID_SAVE_COMPLAIN)))
          .a(
              getListProjectComplainReasonMethod(),
              h.a.o2.h_2.a(
                  (h.a.o2.h_2.h_3<e.e.f.f0, ComplainReasonProto.ListComplainReasonResponse>)
                  new MethodHandlers<
                    e.e.f.f0,
                    ComplainReasonProto.ListComplainReasonResponse>(
                  this, METHODID_LIST_PROJECT_COMPLAIN_REASON)))
          .a();
    }
  }

  /**
   * Callback-style client. Each call reports its result through the given responseObserver instead
   * of returning it.
   */
  public static final class ComplainServiceStub extends h.a.o2.a<ComplainServiceStub> {
    private ComplainServiceStub(h.a.g_2 channel) {
      super(channel);
    }

    private ComplainServiceStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies carry new call options but keep this concrete type, so the service methods stay
     * available.
     */
    @java.lang.Override
    protected ComplainServiceStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ComplainServiceStub(channel, callOptions);
    }

    public void saveComplain(SaveComplainProto.SaveComplainRequest request,
        h.a.o2.i_2<e.e.f.f0> responseObserver) {
      // Every call uses this stub's current call options from a().
      h.a.o2.d_2.b(
          b().a(getSaveComplainMethod(), a()), request, responseObserver);
    }

    public void listProjectComplainReason(e.e.f.f0 request,
        h.a.o2.i_2<ComplainReasonProto.ListComplainReasonResponse> responseObserver) {
      h.a.o2.d_2.b(
          b().a(getListProjectComplainReasonMethod(), a()), request, responseObserver);
    }
  }

  /**
   * Client whose calls return the response directly to the caller.
   */
  public static final class ComplainServiceBlockingStub extends h.a.o2.a<ComplainServiceBlockingStub> {
    private ComplainServiceBlockingStub(h.a.g_2 channel) {
      super(channel);
    }

    private ComplainServiceBlockingStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ComplainServiceBlockingStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ComplainServiceBlockingStub(channel, callOptions);
    }

    public e.e.f.f0 saveComplain(SaveComplainProto.SaveComplainRequest request) {
      return h.a.o2.d_2.b(b(), getSaveComplainMethod(), a(), request);
    }

    public ComplainReasonProto.ListComplainReasonResponse listProjectComplainReason(e.e.f.f0 request) {
      return h.a.o2.d_2.b(b(), getListProjectComplainReasonMethod(), a(), request);
    }
  }

  /**
   * Client whose calls return a future for the response.
   */
  public static final class ComplainServiceFutureStub extends h.a.o2.a<ComplainServiceFutureStub> {
    private ComplainServiceFutureStub(h.a.g_2 channel) {
      super(channel);
    }

    private ComplainServiceFutureStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ComplainServiceFutureStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ComplainServiceFutureStub(channel, callOptions);
    }

    public e.e.c.o.a.t0<e.e.f.f0> saveComplain(
        SaveComplainProto.SaveComplainRequest request) {
      return h.a.o2.d_2.c(
          b().a(getSaveComplainMethod(), a()), request);
    }

    public e.e.c.o.a.t0<ComplainReasonProto.ListComplainReasonResponse> listProjectComplainReason(
        e.e.f.f0 request) {
      return h.a.o2.d_2.c(
          b().a(getListProjectComplainReasonMethod(), a()), request);
    }
  }

  /**
   * These ids select the case in MethodHandlers. Each must be unique here and stay paired with the
   * method it is registered for in ComplainServiceImplBase.a().
   */
  private static final int METHODID_SAVE_COMPLAIN = 0;
  private static final int METHODID_LIST_PROJECT_COMPLAIN_REASON = 1;

  /**
   * One instance is created per registered method. It routes to the overriding method of
   * serviceImpl by methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      h.a.o2.h_2.h_3<Req, Resp>,
      h.a.o2.h_2.e_2<Req, Resp>,
      h.a.o2.h_2.b_2<Req, Resp>,
      h.a.o2.h_2.a<Req, Resp> {
    private final ComplainServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ComplainServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void a(Req request,
        h.a.o2.i_2<Resp> responseObserver) {
      // Ids only come from ComplainServiceImplBase.a(), so reaching the default means the
      // registrations and this switch have drifted apart.
      switch (methodId) {
        case METHODID_SAVE_COMPLAIN:
          // These casts hold because this id is registered only against the saveComplain
          // definition with these exact types.
          serviceImpl.saveComplain((SaveComplainProto.SaveComplainRequest) request,
              (h.a.o2.i_2<e.e.f.f0>) responseObserver);
          break;
        case METHODID_LIST_PROJECT_COMPLAIN_REASON:
          serviceImpl.listProjectComplainReason((e.e.f.f0) request,
              (h.a.o2.i_2<ComplainReasonProto.ListComplainReasonResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public h.a.o2.i_2<Req> a(
        h.a.o2.i_2<Resp> responseObserver) {
      // No case exists here, so every id throws. None of this service's methods takes a request
      // stream.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
