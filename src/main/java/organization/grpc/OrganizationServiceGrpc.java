package organization.grpc;

import e.e.c.o.a.t0;

import h.a.c2;
import h.a.c_2;
import h.a.f1;
import h.a.f_2;
import h.a.g_2;
import h.a.z1;
import h.a.n2.a.b_2;
import h.a.o2.d_2;
import h.a.o2.h_2;
import h.a.o2.i_2;

import organization.grpc.GetOrganizationProto.GetOrganizationRequest;
import organization.grpc.GetOrganizationProto.GetOrganizationResponse;
import organization.grpc.GroupOrganizationProjectProto.GroupOrganizationProjectRequest;
import organization.grpc.GroupOrganizationProjectProto.GroupOrganizationProjectResponse;
import organization.grpc.OrgBusinessInfoProto.GetOrgBusinessInfoRequest;
import organization.grpc.OrgBusinessInfoProto.GetOrgBusinessInfoResponse;
import organization.grpc.QueryOrganizationProjectProto.QueryOrganizationProjectRequest;
import organization.grpc.QueryOrganizationProjectProto.QueryOrganizationProjectResponse;
import organization.grpc.SearchOrganizationProto.SearchOrganizationRequest;
import organization.grpc.SearchOrganizationProto.SearchOrganizationResponse;

public final class OrganizationServiceGrpc {
    /**
     * Every full method name here is built as SERVICE_NAME + '/' + name, both in the annotations
     * and in the builders. Changing it changes every method path, so the annotation values and the
     * builder arguments must stay in step.
     */
    public static final String SERVICE_NAME = "veldevik.caelus.gateway.organization.OrganizationService";
    /**
     * These ids are the only dispatch keys in MethodHandlers.a. Each must be unique, and each must
     * be paired with its own method object in OrganizationServiceImplBase.a. A mismatch sends a
     * request to the wrong handler and fails at the casts there.
     */
    private static final int METHODID_SEARCH_ORGANIZATION = 0;
    private static final int METHODID_GET_ORGANIZATION = 1;
    private static final int METHODID_GET_ORG_BUSINESS_INFO = 2;
    private static final int METHODID_QUERY_ORGANIZATION_PROJECT = 3;
    private static final int METHODID_GROUP_ORGANIZATION_PROJECT = 4;
    /**
     * Volatile is required because getServiceDescriptor reads this field without the lock. It
     * makes sure a reader that sees it non-null also sees a fully built object.
     */
    private static volatile c2 serviceDescriptor;

    /**
     * Never instantiated; every member is static or a nested type.
     */
    private OrganizationServiceGrpc() {
    }

    /**
     * Volatile for the same unlocked first read in the lazy getters below.
     */
    private static volatile f1<SearchOrganizationRequest, SearchOrganizationResponse> searchOrganizationMethod;
    private static volatile f1<GetOrganizationRequest, GetOrganizationResponse> getOrganizationMethod;
    private static volatile f1<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse> getOrgBusinessInfoMethod;
    @h.a.o2.k.a(
        fullMethodName = SERVICE_NAME + '/' + "searchOrganization",
        requestType = SearchOrganizationRequest.class,
        responseType = SearchOrganizationResponse.class,
        methodType = f1.d_2.UNARY
    )
    public static f1<SearchOrganizationRequest, SearchOrganizationResponse> getSearchOrganizationMethod() {
        // The field is read once into a local, so the return never re-reads the volatile field.
        // The first check skips the lock once the object exists. The second check, made under the
        // lock, stops two threads from both building it.
        f1<SearchOrganizationRequest, SearchOrganizationResponse> getSearchOrganizationMethod;
        if ((getSearchOrganizationMethod = searchOrganizationMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getSearchOrganizationMethod = searchOrganizationMethod) == null) {
                    // The name passed here must equal the fullMethodName suffix in the annotation
                    // above. The request and response types must match the generic parameters,
                    // because MethodHandlers casts to them.
                    searchOrganizationMethod = getSearchOrganizationMethod = f1.<SearchOrganizationRequest, SearchOrganizationResponse>k()
                        .a(f1.d_2.UNARY)
                        .a(f1.a(SERVICE_NAME, "searchOrganization"))
                        .c(true)
                        .a(b_2.a(SearchOrganizationRequest.getDefaultInstance()))
                        .b(b_2.a(SearchOrganizationResponse.getDefaultInstance()))
                        .a();
                }
            }
        }
        return getSearchOrganizationMethod;
    }

    @h.a.o2.k.a(
        fullMethodName = SERVICE_NAME + '/' + "getOrganization",
        requestType = GetOrganizationRequest.class,
        responseType = GetOrganizationResponse.class,
        methodType = f1.d_2.UNARY
    )
    public static f1<GetOrganizationRequest, GetOrganizationResponse> getGetOrganizationMethod() {
        f1<GetOrganizationRequest, GetOrganizationResponse> getGetOrganizationMethod;
        if ((getGetOrganizationMethod = getOrganizationMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getGetOrganizationMethod = getOrganizationMethod) == null) {
                    getOrganizationMethod = getGetOrganizationMethod = f1.<GetOrganizationRequest, GetOrganizationResponse>k()
                        .a(f1.d_2.UNARY)
                        .a(f1.a(SERVICE_NAME, "getOrganization"))
                        .c(true)
                        .a(b_2.a(GetOrganizationRequest.getDefaultInstance()))
                        .b(b_2.a(GetOrganizationResponse.getDefaultInstance()))
                        .a();
                }
            }
        }
        return getGetOrganizationMethod;
    }

    @h.a.o2.k.a(
        fullMethodName = SERVICE_NAME + '/' + "getOrgBusinessInfo",
        requestType = GetOrgBusinessInfoRequest.class,
        responseType = GetOrgBusinessInfoResponse.class,
        methodType = f1.d_2.UNARY
    )
    public static f1<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse> getGetOrgBusinessInfoMethod() {
        f1<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse> getGetOrgBusinessInfoMethod;
        if ((getGetOrgBusinessInfoMethod = getOrgBusinessInfoMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getGetOrgBusinessInfoMethod = getOrgBusinessInfoMethod) == null) {
                    getOrgBusinessInfoMethod = getGetOrgBusinessInfoMethod = f1.<GetOrgBusinessInfoRequest, GetOrgBusinessInfoResponse>k()
                        .a(f1.d_2.UNARY)
                        .a(f1.a(SERVICE_NAME, "getOrgBusinessInfo"))
                        .c(true)
                        .a(b_2.a(GetOrgBusinessInfoRequest.getDefaultInstance()))
                        .b(b_2.a(GetOrgBusinessInfoResponse.getDefaultInstance()))
                        .a();
                }
            }
        }
        return getGetOrgBusinessInfoMethod;
    }

    /**
     * Declared apart from the other method fields but used the same way: volatile, lazily set
     * under the class lock.
     */
    private static volatile f1<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse> queryOrganizationProjectMethod;
    @h.a.o2.k.a(
        fullMethodName = SERVICE_NAME + '/' + "queryOrganizationProject",
        requestType = QueryOrganizationProjectRequest.class,
        responseType = QueryOrganizationProjectResponse.class,
        methodType = f1.d_2.UNARY
    )
    public static f1<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse> getQueryOrganizationProjectMethod() {
        f1<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse> getQueryOrganizationProjectMethod;
        if ((getQueryOrganizationProjectMethod = queryOrganizationProjectMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getQueryOrganizationProjectMethod = queryOrganizationProjectMethod) == null) {
                    queryOrganizationProjectMethod = getQueryOrganizationProjectMethod = f1.<QueryOrganizationProjectRequest, QueryOrganizationProjectResponse>k()
                        .a(f1.d_2.UNARY)
                        .a(f1.a(SERVICE_NAME, "queryOrganizationProject"))
                        .c(true)
                        .a(b_2.a(QueryOrganizationProjectRequest.getDefaultInstance()))
                        .b(b_2.a(QueryOrganizationProjectResponse.getDefaultInstance()))
                        .a();
                }
            }
        }
        return getQueryOrganizationProjectMethod;
    }

    /**
     * Same lazy, volatile pattern as the fields above.
     */
    private static volatile f1<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse> groupOrganizationProjectMethod;
    @h.a.o2.k.a(
        fullMethodName = SERVICE_NAME + '/' + "groupOrganizationProject",
        requestType = GroupOrganizationProjectRequest.class,
        responseType = GroupOrganizationProjectResponse.class,
        methodType = f1.d_2.UNARY
    )
    public static f1<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse> getGroupOrganizationProjectMethod() {
        f1<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse> getGroupOrganizationProjectMethod;
        if ((getGroupOrganizationProjectMethod = groupOrganizationProjectMethod) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((getGroupOrganizationProjectMethod = groupOrganizationProjectMethod) == null) {
                    groupOrganizationProjectMethod = getGroupOrganizationProjectMethod = f1.<GroupOrganizationProjectRequest, GroupOrganizationProjectResponse>k()
                        .a(f1.d_2.UNARY)
                        .a(f1.a(SERVICE_NAME, "groupOrganizationProject"))
                        .c(true)
                        .a(b_2.a(GroupOrganizationProjectRequest.getDefaultInstance()))
                        .b(b_2.a(GroupOrganizationProjectResponse.getDefaultInstance()))
                        .a();
                }
            }
        }
        return getGroupOrganizationProjectMethod;
    }

    /**
     * Built once, on first call, from all five method objects. The order of the calls is the order
     * they are added.
     */
    public static c2 getServiceDescriptor() {
        c2 result;
        if ((result = serviceDescriptor) == null) {
            synchronized (OrganizationServiceGrpc.class) {
                if ((result = serviceDescriptor) == null) {
                    // The getters called here lock OrganizationServiceGrpc.class again. That is
                    // fine because Java monitors are reentrant, so a thread already holding the
                    // lock does not block itself.
                    serviceDescriptor = result = c2.a(SERVICE_NAME)
                        .a(OrganizationServiceGrpc.getSearchOrganizationMethod())
                        .a(OrganizationServiceGrpc.getGetOrganizationMethod())
                        .a(OrganizationServiceGrpc.getGetOrgBusinessInfoMethod())
                        .a(getQueryOrganizationProjectMethod())
                        .a(getGroupOrganizationProjectMethod())
                        .a();
                }
            }
        }
        return result;
    }

    /**
     * Each call creates a new stub on the given channel; nothing is cached.
     */
    public static OrganizationServiceStub newStub(g_2 channel) {
        return new OrganizationServiceStub(channel);
    }

    public static OrganizationServiceBlockingStub newBlockingStub(g_2 channel) {
        return new OrganizationServiceBlockingStub(channel);
    }

    public static OrganizationServiceFutureStub newFutureStub(g_2 channel) {
        return new OrganizationServiceFutureStub(channel);
    }

    /**
     * Subclasses override the methods they serve. A method left as is passes its method object and
     * the observer to h_2.b instead of producing a response.
     */
    public static abstract class OrganizationServiceImplBase implements c_2 {
        public void searchOrganization(SearchOrganizationRequest request, i_2<SearchOrganizationResponse> responseObserver) {
            h_2.b(getSearchOrganizationMethod(), responseObserver);
        }

        public void getOrganization(GetOrganizationRequest request, i_2<GetOrganizationResponse> responseObserver) {
            h_2.b(getGetOrganizationMethod(), responseObserver);
        }

        public void getOrgBusinessInfo(GetOrgBusinessInfoRequest request, i_2<GetOrgBusinessInfoResponse> responseObserver) {
            h_2.b(getGetOrgBusinessInfoMethod(), responseObserver);
        }

        public void queryOrganizationProject(QueryOrganizationProjectRequest request, i_2<QueryOrganizationProjectResponse> responseObserver) {
            h_2.b(getQueryOrganizationProjectMethod(), responseObserver);
        }

        public void groupOrganizationProject(GroupOrganizationProjectRequest request, i_2<GroupOrganizationProjectResponse> responseObserver) {
            h_2.b(getGroupOrganizationProjectMethod(), responseObserver);
        }

        /**
         * Final, so every subclass exposes the same binding. Each method object is bound to a
         * MethodHandlers holding the matching METHODID. Dispatch later uses only that id, so each
         * pair here must match.
         */
        @Override
        public final z1 a() {
            return z1.a(OrganizationServiceGrpc.getServiceDescriptor())
                .a(getSearchOrganizationMethod(), h_2.a((h_2.h_3) new MethodHandlers<>(this, METHODID_SEARCH_ORGANIZATION)))
                .a(getGetOrganizationMethod(), h_2.a((h_2.h_3) new MethodHandlers<>(this, METHODID_GET_ORGANIZATION)))
                .a(getGetOrgBusinessInfoMethod(), h_2.a((h_2.h_3) new MethodHandlers<>(this, METHODID_GET_ORG_BUSINESS_INFO)))
                .a(getQueryOrganizationProjectMethod(), h_2.a((h_2.h_3) new MethodHandlers<>(this, METHODID_QUERY_ORGANIZATION_PROJECT)))
                .a(getGroupOrganizationProjectMethod(), h_2.a((h_2.h_3) new MethodHandlers<>(this, METHODID_GROUP_ORGANIZATION_PROJECT)))
                .a();
        }
    }

    /**
     * Constructors are private. Instances come only from newStub or from the a(channel,
     * callOptions) override, which returns this concrete type.
     */
    public static final class OrganizationServiceStub extends h.a.o2.a<OrganizationServiceStub> {
        private OrganizationServiceStub(g_2 channel) {
            super(channel);
        }

        private OrganizationServiceStub(g_2 channel, f_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected OrganizationServiceStub a(g_2 channel, f_2 callOptions) {
            return new OrganizationServiceStub(channel, callOptions);
        }

        public void searchOrganization(SearchOrganizationRequest request, i_2<SearchOrganizationResponse> responseObserver) {
            // Results arrive through responseObserver; the call itself returns nothing.
            d_2.b(b().a(getSearchOrganizationMethod(), a()), request, responseObserver);
        }


        public void getOrganization(GetOrganizationRequest request, i_2<GetOrganizationResponse> responseObserver) {
            d_2.b(b().a(getGetOrganizationMethod(), a()), request, responseObserver);
        }

        public void getOrgBusinessInfo(GetOrgBusinessInfoRequest request, i_2<GetOrgBusinessInfoResponse> responseObserver) {
            d_2.b(b().a(getGetOrgBusinessInfoMethod(), a()), request, responseObserver);
        }

        public void queryOrganizationProject(QueryOrganizationProjectRequest request, i_2<QueryOrganizationProjectResponse> responseObserver) {
            d_2.b(b().a(getQueryOrganizationProjectMethod(), a()), request, responseObserver);
        }

        public void groupOrganizationProject(GroupOrganizationProjectRequest request, i_2<GroupOrganizationProjectResponse> responseObserver) {
            d_2.b(b().a(getGroupOrganizationProjectMethod(), a()), request, responseObserver);
        }
    }

    /**
     * Same construction rules as OrganizationServiceStub, but each call returns a t0 for the
     * response instead of taking an observer.
     */
    public static final class OrganizationServiceFutureStub extends h.a.o2.a<OrganizationServiceFutureStub> {
        private OrganizationServiceFutureStub(g_2 channel) {
            super(channel);
        }

        private OrganizationServiceFutureStub(g_2 channel, f_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected OrganizationServiceFutureStub a(g_2 channel, f_2 callOptions) {
            return new OrganizationServiceFutureStub(channel, callOptions);
        }

        public t0<SearchOrganizationResponse> searchOrganization(SearchOrganizationRequest request) {
            return d_2.c(b().a(getSearchOrganizationMethod(), a()), request);
        }

        public t0<GetOrganizationResponse> getOrganization(GetOrganizationRequest request) {
            return d_2.c(b().a(getGetOrganizationMethod(), a()), request);
        }

        public t0<GetOrgBusinessInfoResponse> getOrgBusinessInfo(GetOrgBusinessInfoRequest request) {
            return d_2.c(b().a(getGetOrgBusinessInfoMethod(), a()), request);
        }


        public t0<QueryOrganizationProjectResponse> queryOrganizationProject(QueryOrganizationProjectRequest request) {
            return d_2.c(b().a(getQueryOrganizationProjectMethod(), a()), request);
        }

        public t0<GroupOrganizationProjectResponse> groupOrganizationProject(GroupOrganizationProjectRequest request) {
            return d_2.c(b().a(getGroupOrganizationProjectMethod(), a()), request);
        }
    }

    /**
     * Same construction rules as the other stubs. Each call returns the response object directly
     * to the caller.
     */
    public static final class OrganizationServiceBlockingStub extends h.a.o2.a<OrganizationServiceBlockingStub> {
        
        private OrganizationServiceBlockingStub(g_2 channel) {
            super(channel);
        }

        private OrganizationServiceBlockingStub(g_2 channel, f_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected OrganizationServiceBlockingStub a(g_2 channel, f_2 callOptions) {
            return new OrganizationServiceBlockingStub(channel, callOptions);
        }

        public SearchOrganizationResponse searchOrganization(SearchOrganizationRequest request) {
            return d_2.b(b(), getSearchOrganizationMethod(), a(), request);
        }

        public GetOrganizationResponse getOrganization(GetOrganizationRequest request) {
            return d_2.b(b(), getGetOrganizationMethod(), a(), request);
        }

        public GetOrgBusinessInfoResponse getOrgBusinessInfo(GetOrgBusinessInfoRequest request) {
            return d_2.b(b(), getGetOrgBusinessInfoMethod(), a(), request);
        }


        public QueryOrganizationProjectResponse queryOrganizationProject(QueryOrganizationProjectRequest request) {
            return d_2.b(b(), getQueryOrganizationProjectMethod(), a(), request);
        }

        public GroupOrganizationProjectResponse groupOrganizationProject(GroupOrganizationProjectRequest request) {
            return d_2.b(b(), getGroupOrganizationProjectMethod(), a(), request);
        }
    }

    /**
     * One class implements every handler interface listed. Behaviour is chosen only by methodId,
     * so one instance per method is created in OrganizationServiceImplBase.a.
     */
    private static final class MethodHandlers<Req, Resp> implements h_2.h_3<Req, Resp>,
        h_2.e_2<Req, Resp>, h_2.b_2<Req, Resp>, h_2.a<Req, Resp> {
        private final OrganizationServiceImplBase serviceImpl;
        private final int methodId;

        MethodHandlers(OrganizationServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void a(Req request, i_2<Resp> responseObserver) {
            // The unchecked casts hold only while methodId matches the method object it was
            // registered with. Otherwise a ClassCastException is thrown at the cast.
            switch (methodId) {
                case METHODID_SEARCH_ORGANIZATION:
                    serviceImpl.searchOrganization((SearchOrganizationRequest) request, (i_2<SearchOrganizationResponse>) responseObserver);
                    break;
                case METHODID_GET_ORGANIZATION:
                    serviceImpl.getOrganization((GetOrganizationRequest) request, (i_2<GetOrganizationResponse>) responseObserver);
                    break;
                case METHODID_GET_ORG_BUSINESS_INFO:
                    serviceImpl.getOrgBusinessInfo((GetOrgBusinessInfoRequest) request, (i_2<GetOrgBusinessInfoResponse>) responseObserver);
                    break;
                case METHODID_QUERY_ORGANIZATION_PROJECT:
                    serviceImpl.queryOrganizationProject((QueryOrganizationProjectRequest) request, (i_2<QueryOrganizationProjectResponse>) responseObserver);
                    break;
                case METHODID_GROUP_ORGANIZATION_PROJECT:
                    serviceImpl.groupOrganizationProject((GroupOrganizationProjectRequest) request, (i_2<GroupOrganizationProjectResponse>) responseObserver);
                    break;
                default:
                    // An id with no case throws. Adding a method needs a new constant, a new case
                    // here, and a new binding in OrganizationServiceImplBase.a.
                    throw new AssertionError();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public i_2<Req> a(i_2<Resp> responseObserver) {
            // This switch has no cases, so this variant always throws AssertionError. Every method
            // here is declared UNARY and is dispatched through the other a method instead.
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }
}
