package app.gateway.stub;

import h.a.c2;
import h.a.z1;

/**
 * Holds the call definitions and the client and server bindings for the project favorite service.
 */
public final class ProjectFavoriteServiceGrpc {

  private ProjectFavoriteServiceGrpc() {}

  /**
   * Both call definitions are built from this name, which must match the prefix in each
   * annotation's fullMethodName.
   */
  public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.ProjectFavoriteService";

  /**
   * Built lazily. It is volatile so a thread outside the lock sees a fully built value.
   */
  private static volatile h.a.f1<AddFavoriteProjectProto.AddFavoriteProjectRequest,
      e.e.f.f0> getAddFavoriteProjectMethod;

  @h.a.o2.k.a(
      fullMethodName = "veldevik.caelus.gateway.common.ProjectFavoriteService/addFavoriteProject",
      requestType = AddFavoriteProjectProto.AddFavoriteProjectRequest.class,
      responseType = e.e.f.f0.class,
      methodType = h.a.f1.d_2.UNARY)
  public static h.a.f1<AddFavoriteProjectProto.AddFavoriteProjectRequest,
      e.e.f.f0> getAddFavoriteProjectMethod() {
    h.a.f1<AddFavoriteProjectProto.AddFavoriteProjectRequest, e.e.f.f0> getAddFavoriteProjectMethod;
    if ((getAddFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getAddFavoriteProjectMethod) == null) {
      synchronized (ProjectFavoriteServiceGrpc.class) {
        // This second check under the class lock stops racing threads from publishing two
        // definitions.
        if ((getAddFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getAddFavoriteProjectMethod) == null) {
          // The name and default instances must agree with the annotation above.
          ProjectFavoriteServiceGrpc.getAddFavoriteProjectMethod = getAddFavoriteProjectMethod =
              h.a.f1.<AddFavoriteProjectProto.AddFavoriteProjectRequest, e.e.f.f0>k()
              .a(h.a.f1.d_2.UNARY)
              .a(h.a.f1.a(SERVICE_NAME, "addFavoriteProject"))
              .c(true)
              .a(h.a.n2.a.b_2
                  .a(AddFavoriteProjectProto.AddFavoriteProjectRequest.getDefaultInstance()))
              .b(h.a.n2.a.b_2
                  .a(e.e.f.f0.sd()))
              .a();
        }
      }
    }
    return getAddFavoriteProjectMethod;
  }

  /**
   * The request type for removeFavoriteProject is RemoveFavoriteProjectProto.GetMeResponse. The
   * annotation, the builder, every stub and the handler cast all use that same type, so change
   * them together.
   */
  private static volatile h.a.f1<RemoveFavoriteProjectProto.GetMeResponse,
      e.e.f.f0> getRemoveFavoriteProjectMethod;

  @h.a.o2.k.a(
      fullMethodName = "veldevik.caelus.gateway.common.ProjectFavoriteService/removeFavoriteProject",
      requestType = RemoveFavoriteProjectProto.GetMeResponse.class,
      responseType = e.e.f.f0.class,
      methodType = h.a.f1.d_2.UNARY)
  public static h.a.f1<RemoveFavoriteProjectProto.GetMeResponse,
      e.e.f.f0> getRemoveFavoriteProjectMethod() {
    h.a.f1<RemoveFavoriteProjectProto.GetMeResponse, e.e.f.f0> getRemoveFavoriteProjectMethod;
    if ((getRemoveFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getRemoveFavoriteProjectMethod) == null) {
      synchronized (ProjectFavoriteServiceGrpc.class) {
        // This is the same double-checked build, under the same class lock.
        if ((getRemoveFavoriteProjectMethod = ProjectFavoriteServiceGrpc.getRemoveFavoriteProjectMethod) == null) {
          ProjectFavoriteServiceGrpc.getRemoveFavoriteProjectMethod = getRemoveFavoriteProjectMethod =
              h.a.f1.<RemoveFavoriteProjectProto.GetMeResponse, e.e.f.f0>k()
              .a(h.a.f1.d_2.UNARY)
              .a(h.a.f1.a(SERVICE_NAME, "removeFavoriteProject"))
              .c(true)
              .a(h.a.n2.a.b_2
                  .a(RemoveFavoriteProjectProto.GetMeResponse.getDefaultInstance()))
              .b(h.a.n2.a.b_2
                  .a(e.e.f.f0.sd()))
              .a();
        }
      }
    }
    return getRemoveFavoriteProjectMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ProjectFavoriteServiceStub newAsyncStub(h.a.g_2 channel) {
    return new ProjectFavoriteServiceStub(channel);
  }

  /**
   * The service-level definition is built once, under the same class lock as the per-method
   * definitions.
   */
  private static volatile c2 serviceDescriptor;

  public static c2 getServiceDescriptor() {
    c2 result = serviceDescriptor;
    if (result == null) {
      synchronized (ProjectFavoriteServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // These are the same two methods bound in ProjectFavoriteServiceImplBase.a(). Keep both
          // lists in step.
          serviceDescriptor = result = c2.a(SERVICE_NAME)
              .a(getAddFavoriteProjectMethod())
              .a(getRemoveFavoriteProjectMethod())
              .a();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ProjectFavoriteServiceBlockingStub newBlockingStub(
      h.a.g_2 channel) {
    return new ProjectFavoriteServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ProjectFavoriteServiceFutureStub newFutureStub(
      h.a.g_2 channel) {
    return new ProjectFavoriteServiceFutureStub(channel);
  }

  /**
   * Server base class. A method that is not overridden hands the call and its observer to
   * h.a.o2.h_2.b.
   */
  public static abstract class ProjectFavoriteServiceImplBase implements h.a.c_2 {

    public void addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest request,
        h.a.o2.i_2<e.e.f.f0> responseObserver) {
      h.a.o2.h_2.b(getAddFavoriteProjectMethod(), responseObserver);
    }

    public void removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request,
        h.a.o2.i_2<e.e.f.f0> responseObserver) {
      h.a.o2.h_2.b(getRemoveFavoriteProjectMethod(), responseObserver);
    }

    /**
     * This method is final, so subclasses cannot reroute calls. Each handler's id must match a
     * case in MethodHandlers.a.
     */
    @java.lang.Override public final z1 a() {
      return z1.a(getServiceDescriptor())
          .a(
              getAddFavoriteProjectMethod(),
              h.a.o2.h_2.a(
                  (h.a.o2.h_2.h_3<AddFavoriteProjectProto.AddFavoriteProjectRequest, e.e.f.f0>)
                  new MethodHandlers<
                    AddFavoriteProjectProto.AddFavoriteProjectRequest,
                    e.e.f.f0>(
                  this, METHODID_ADD_FAVORITE_PROJECT)))
          .a(
              getRemoveFavoriteProjectMethod(),
              h.a.o2.h_2.a(
                  (h.a.o2.h_2.h_3<RemoveFavoriteProjectProto.GetMeResponse, e.e.f.f0>)
                  new MethodHandlers<
                    RemoveFavoriteProjectProto.GetMeResponse,
                    e.e.f.f0>(
                  this, METHODID_REMOVE_FAVORITE_PROJECT)))
          .a();
    }
  }

  /**
   * Callback-style client. Results arrive through responseObserver.
   */
  public static final class ProjectFavoriteServiceStub extends h.a.o2.a<ProjectFavoriteServiceStub> {
    private ProjectFavoriteServiceStub(h.a.g_2 channel) {
      super(channel);
    }

    private ProjectFavoriteServiceStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies keep this concrete type while carrying new call options.
     */
    @java.lang.Override
    protected ProjectFavoriteServiceStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ProjectFavoriteServiceStub(channel, callOptions);
    }

    public void addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest request,
        h.a.o2.i_2<e.e.f.f0> responseObserver) {
      // Every call uses this stub's current call options from a().
      h.a.o2.d_2.b(
          b().a(getAddFavoriteProjectMethod(), a()), request, responseObserver);
    }

    public void removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request,
        h.a.o2.i_2<e.e.f.f0> responseObserver) {
      h.a.o2.d_2.b(
          b().a(getRemoveFavoriteProjectMethod(), a()), request, responseObserver);
    }
  }

  /**
   * Client whose calls return the response directly.
   */
  public static final class ProjectFavoriteServiceBlockingStub extends h.a.o2.a<ProjectFavoriteServiceBlockingStub> {
    private ProjectFavoriteServiceBlockingStub(h.a.g_2 channel) {
      super(channel);
    }

    private ProjectFavoriteServiceBlockingStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProjectFavoriteServiceBlockingStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ProjectFavoriteServiceBlockingStub(channel, callOptions);
    }

    public e.e.f.f0 addFavoriteProject(AddFavoriteProjectProto.AddFavoriteProjectRequest request) {
      return h.a.o2.d_2.b(b(), getAddFavoriteProjectMethod(), a(), request);
    }

    public e.e.f.f0 removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request) {
      return h.a.o2.d_2.b(b(), getRemoveFavoriteProjectMethod(), a(), request);
    }
  }

  /**
   * Client whose calls return a future for the response.
   */
  public static final class ProjectFavoriteServiceFutureStub extends h.a.o2.a<ProjectFavoriteServiceFutureStub> {
    private ProjectFavoriteServiceFutureStub(h.a.g_2 channel) {
      super(channel);
    }

    private ProjectFavoriteServiceFutureStub(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ProjectFavoriteServiceFutureStub a(h.a.g_2 channel,
        h.a.f_2 callOptions) {
      return new ProjectFavoriteServiceFutureStub(channel, callOptions);
    }

    public e.e.c.o.a.t0<e.e.f.f0> addFavoriteProject(
        AddFavoriteProjectProto.AddFavoriteProjectRequest request) {
      return h.a.o2.d_2.c(
          b().a(getAddFavoriteProjectMethod(), a()), request);
    }

    public e.e.c.o.a.t0<e.e.f.f0> removeFavoriteProject(
        RemoveFavoriteProjectProto.GetMeResponse request) {
      return h.a.o2.d_2.c(
          b().a(getRemoveFavoriteProjectMethod(), a()), request);
    }
  }

  /**
   * These ids select the case in MethodHandlers. Each must be unique here and stay paired with its
   * registration in ProjectFavoriteServiceImplBase.a().
   */
  private static final int METHODID_ADD_FAVORITE_PROJECT = 0;
  private static final int METHODID_REMOVE_FAVORITE_PROJECT = 1;

  /**
   * One instance is created per registered method. It routes to serviceImpl by methodId.
   */
  private static final class MethodHandlers<Req, Resp> implements
      h.a.o2.h_2.h_3<Req, Resp>,
      h.a.o2.h_2.e_2<Req, Resp>,
      h.a.o2.h_2.b_2<Req, Resp>,
      h.a.o2.h_2.a<Req, Resp> {
    private final ProjectFavoriteServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(ProjectFavoriteServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void a(Req request,
        h.a.o2.i_2<Resp> responseObserver) {
      // Ids only come from ProjectFavoriteServiceImplBase.a(), so reaching the default means the
      // two have drifted apart.
      switch (methodId) {
        case METHODID_ADD_FAVORITE_PROJECT:
          serviceImpl.addFavoriteProject((AddFavoriteProjectProto.AddFavoriteProjectRequest) request,
              (h.a.o2.i_2<e.e.f.f0>) responseObserver);
          break;
        case METHODID_REMOVE_FAVORITE_PROJECT:
          // This cast holds because this id is registered only against the removeFavoriteProject
          // definition with this request type.
          serviceImpl.removeFavoriteProject((RemoveFavoriteProjectProto.GetMeResponse) request,
              (h.a.o2.i_2<e.e.f.f0>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public h.a.o2.i_2<Req> a(
        h.a.o2.i_2<Resp> responseObserver) {
      // No case exists here, so every id throws. Neither method takes a request stream.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
