package app.gateway.stub;

import h.a.c2;
import h.a.f1;
import h.a.z1;

/**
 * Descriptors and client stubs for a service with one unary method, listLocation. Both descriptors
 * are created lazily and then shared.
 */
public final class LocationServiceGrpc {
    public static final String SERVICE_NAME = "veldevik.caelus.gateway.common.LocationService";
    private static final int DEFAULT_FLAGS = 0;
    /**
     * volatile, because both lazy getters below publish through double-checked locking.
     */
    private static volatile f1<e.e.f.f0, LocationProto.ListLocationResponse> getListLocationMethod;
    private static volatile c2 serviceDescriptor;

    private LocationServiceGrpc() {
    }

    /**
     * fullMethodName is SERVICE_NAME, a slash, then "listLocation". Renaming either part means
     * changing both the annotation and the builder call below.
     */
    @h.a.o2.k.a(fullMethodName = "veldevik.caelus.gateway.common.LocationService/listLocation", methodType = f1.d_2.UNARY, requestType = e.e.f.f0.class, responseType = LocationProto.ListLocationResponse.class)
    public static f1<e.e.f.f0, LocationProto.ListLocationResponse> getListLocationMethod() {
        // Reads the volatile field once into a local, so the value tested is the value returned,
        // and the fast path pays for a single volatile read.
        f1 method = getListLocationMethod;
        if (method == null) {
            synchronized (LocationServiceGrpc.class) {
                method = getListLocationMethod;
                if (method == null) {
                    method = f1.k().a(f1.d_2.UNARY).a(f1.a(SERVICE_NAME, "listLocation")).c(true).a(h.a.n2.a.b_2.a(e.e.f.f0.sd())).b(h.a.n2.a.b_2.a(LocationProto.ListLocationResponse.getDefaultInstance())).a();
                    getListLocationMethod = method;
                }
            }
        }
        return method;
    }

    public static c2 getServiceDescriptor() {
        c2 descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (LocationServiceGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    // Calls getListLocationMethod while holding the same class lock. Java monitors
                    // are reentrant, so this cannot deadlock, and the descriptor gets the same
                    // method object the stubs use.
                    descriptor = c2.a(SERVICE_NAME).a(getListLocationMethod()).a();
                    serviceDescriptor = descriptor;
                }
            }
        }
        return descriptor;
    }

    public static LocationServiceStub newStub(h.a.g_2 channel) {
        return new LocationServiceStub(channel);
    }

    public static LocationServiceBlockingStub newBlockingStub(h.a.g_2 channel) {
        return new LocationServiceBlockingStub(channel);
    }

    public static LocationServiceFutureStub newFutureStub(h.a.g_2 channel) {
        return new LocationServiceFutureStub(channel);
    }

    public static abstract class LocationServiceImplBase implements h.a.c_2 {
        public void listLocation(e.e.f.f0 request, h.a.o2.i_2<LocationProto.ListLocationResponse> responseObserver) {
            h.a.o2.h_2.b(LocationServiceGrpc.getListLocationMethod(), responseObserver);
        }

        @Override
        public final z1 a() {
            // Binds the handler with id 0. The handler's a(req, observer) accepts only that id.
            return z1.a(LocationServiceGrpc.getServiceDescriptor()).a(LocationServiceGrpc.getListLocationMethod(), h.a.o2.h_2.a((h.a.o2.h_2.h_3) new LocationServiceMethodHandlers(this, 0))).a();
        }
    }

    public static final class LocationServiceStub extends h.a.o2.a<LocationServiceStub> {
        private LocationServiceStub(h.a.g_2 channel) {
            super(channel);
        }

        private LocationServiceStub(h.a.g_2 channel, h.a.f_2 callOptions) {
            super(channel, callOptions);
        }

        /**
         * Each call builds a new stub of the same type from the given channel and options, instead
         * of returning this.
         */
        @Override
        protected LocationServiceStub a(h.a.g_2 channel, h.a.f_2 callOptions) {
            return new LocationServiceStub(channel, callOptions);
        }

        public e.e.c.o.a.t0<LocationProto.ListLocationResponse> listLocation(e.e.f.f0 request) {
            return h.a.o2.d_2.c(b().a(LocationServiceGrpc.getListLocationMethod(), a()), request);
        }

    }

    public static final class LocationServiceBlockingStub extends h.a.o2.a<LocationServiceBlockingStub> {
        private LocationServiceBlockingStub(h.a.g_2 channel) {
            super(channel);
        }

        private LocationServiceBlockingStub(h.a.g_2 channel, h.a.f_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LocationServiceBlockingStub a(h.a.g_2 channel, h.a.f_2 callOptions) {
            return new LocationServiceBlockingStub(channel, callOptions);
        }

        public LocationProto.ListLocationResponse listLocation(e.e.f.f0 request) {
            return h.a.o2.d_2.b(b(), LocationServiceGrpc.getListLocationMethod(), a(), request);
        }

    }

    public static final class LocationServiceFutureStub extends h.a.o2.a<LocationServiceFutureStub> {
        private LocationServiceFutureStub(h.a.g_2 channel) {
            super(channel);
        }

        private LocationServiceFutureStub(h.a.g_2 channel, h.a.f_2 callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected LocationServiceFutureStub a(h.a.g_2 channel, h.a.f_2 callOptions) {
            return new LocationServiceFutureStub(channel, callOptions);
        }

        public void listLocation(e.e.f.f0 request, h.a.o2.i_2<LocationProto.ListLocationResponse> responseObserver) {
            h.a.o2.d_2.b(b().a(LocationServiceGrpc.getListLocationMethod(), a()), request, responseObserver);
        }

    }

    private static final class LocationServiceMethodHandlers<Req, Resp> implements h.a.o2.h_2.e_2<Req, Resp>, h.a.o2.h_2.b_2<Req, Resp>, h.a.o2.h_2.a<Req, Resp>, h.a.o2.h_2.h_3<Req, Resp> {
        private final LocationServiceImplBase delegate;
        private final int methodId;

        LocationServiceMethodHandlers(LocationServiceImplBase locationServiceImplBase, int i) {
            this.delegate = locationServiceImplBase;
            this.methodId = i;
        }

        @Override
        public void a(Req req, h.a.o2.i_2<Resp> responseObserver) {
            if (this.methodId == 0) {
                this.delegate.listLocation((e.e.f.f0) req, (h.a.o2.i_2) responseObserver);
                return;
            }
            // Any id other than 0 has no method behind it.
            throw new AssertionError();
        }

        @Override
        public h.a.o2.i_2<Req> a(h.a.o2.i_2<Resp> responseObserver) {
            // The only method is declared UNARY, so this request-stream entry point is never meant
            // to be reached.
            throw new AssertionError();
        }
    }
}
