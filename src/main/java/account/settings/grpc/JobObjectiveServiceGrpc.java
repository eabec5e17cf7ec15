/*
 * Describes a gRPC service of five unary calls over protobuf-lite messages and supplies both its
 * server and client sides. Static getters lazily build one MethodDescriptor per call, each cached
 * in a volatile field under the class lock, and getServiceDescriptor gathers all five into one
 * ServiceDescriptor. On the server, a subclass of JobObjectiveImplBase overrides the calls it
 * serves, and bindService routes each incoming call through a MethodHandlers with a numeric id
 * back to the matching method. Clients pick an asynchronous, blocking or future stub over a
 * Channel, and every call looks up the same cached descriptor, so both ends share names and
 * marshallers.
 */
package account.settings.grpc;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Empty;
import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.ServerCalls.BidiStreamingMethod;
import io.grpc.stub.ServerCalls.ClientStreamingMethod;
import io.grpc.stub.ServerCalls.ServerStreamingMethod;
import io.grpc.stub.ServerCalls.UnaryMethod;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.RpcMethod;

public final class JobObjectiveServiceGrpc {

    /**
     * Service part of every full method name; the server matches incoming calls by that full name,
     * so both ends must use the same string.
     */
    public static final String SERVICE_NAME = "veldevik.caelus.gateway.account.JobObjectiveService";

    /**
     * Lazily filled descriptor caches, null until the matching getter first runs; volatile so that
     * a descriptor built under the lock is seen fully constructed by threads that read it without
     * locking.
     */
    private static volatile MethodDescriptor<GetJobObjectiveProto.Request, GetJobObjectiveProto.Response> getGetJobObjectiveMethod;
    private static volatile MethodDescriptor<Empty, ListJobObjectiveProto.Response> getListJobObjectiveMethod;
    private static volatile MethodDescriptor<SaveJobObjectiveProto.Request, SaveJobObjectiveProto.Response> getSaveJobObjectiveMethod;
    private static volatile MethodDescriptor<DeleteJobObjectiveProto.Request, DeleteJobObjectiveProto.Response> getDeleteJobObjectiveMethod;
    private static volatile MethodDescriptor<JobObjectiveProto.ChangeJobObjectiveRequest, Empty> getChangeJobObjectiveMethod;
    /**
     * Built once from the five method descriptors by getServiceDescriptor, with the same volatile
     * lazy pattern.
     */
    private static volatile ServiceDescriptor serviceDescriptor;
    /**
     * Ids that tie each bound call to one branch of MethodHandlers.invoke; bindService passes the
     * same numbers as literals, so these constants, those literals and the switch cases must
     * change together, e.g. listJobObjective is 0 in all three places.
     */
    private static final int METHODID_LIST_JOB_OBJECTIVE = 0;
    private static final int METHODID_SAVE_JOB_OBJECTIVE = 1;
    private static final int METHODID_DELETE_JOB_OBJECTIVE = 2;
    private static final int METHODID_CHANGE_JOB_OBJECTIVE = 3;
    private static final int METHODID_GET_JOB_OBJECTIVE = 4;

    /**
     * Only static members here, so no instance is ever needed.
     */
    private JobObjectiveServiceGrpc() {
    }

    /**
     * The annotation repeats the full name, call type and message classes of the descriptor built
     * below, so both must be edited together.
     */
    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.JobObjectiveService/getJobObjective", methodType = MethodType.UNARY, requestType = GetJobObjectiveProto.Request.class, responseType = GetJobObjectiveProto.Response.class)
    public static MethodDescriptor<GetJobObjectiveProto.Request, GetJobObjectiveProto.Response> getGetJobObjectiveMethod() {
        // Reading the volatile field once into a local means the usual already-built path costs
        // one volatile read and takes no lock.
        MethodDescriptor<GetJobObjectiveProto.Request, GetJobObjectiveProto.Response> descriptor = getGetJobObjectiveMethod;
        if (descriptor == null) {
            // The class lock is shared with every other getter and getServiceDescriptor; the
            // re-read inside it stops two threads that both saw null from building two
            // descriptors.
            synchronized (JobObjectiveServiceGrpc.class) {
                descriptor = getGetJobObjectiveMethod;
                if (descriptor == null) {
                    // Marshallers come from each message's default instance, whose parser decodes
                    // incoming bytes; generateFullMethodName joins SERVICE_NAME and
                    // "getJobObjective" with a slash, giving the same name as the annotation
                    // above.
                    descriptor = MethodDescriptor.<GetJobObjectiveProto.Request, GetJobObjectiveProto.Response>newBuilder()
                            .setType(MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getJobObjective"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(GetJobObjectiveProto.Request.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(GetJobObjectiveProto.Response.getDefaultInstance()))
                            .build();
                    // Assigned only after build() returns, so other threads never see a half-built
                    // descriptor.
                    getGetJobObjectiveMethod = descriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * The request type is google.protobuf.Empty, so a list call carries no request fields; the
     * construction is otherwise the same as for getJobObjective.
     */
    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.JobObjectiveService/listJobObjective", methodType = MethodType.UNARY, requestType = Empty.class, responseType = ListJobObjectiveProto.Response.class)
    public static MethodDescriptor<Empty, ListJobObjectiveProto.Response> getListJobObjectiveMethod() {
        MethodDescriptor<Empty, ListJobObjectiveProto.Response> methodDescriptor = getListJobObjectiveMethod;
        if (methodDescriptor == null) {
            synchronized (JobObjectiveServiceGrpc.class) {
                methodDescriptor = getListJobObjectiveMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<Empty, ListJobObjectiveProto.Response>newBuilder()
                            .setType(MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "listJobObjective"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(ListJobObjectiveProto.Response.getDefaultInstance()))
                            .build();
                    getListJobObjectiveMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same lazy, locked construction; only the method name and the message types differ.
     */
    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.JobObjectiveService/saveJobObjective", methodType = MethodType.UNARY, requestType = SaveJobObjectiveProto.Request.class, responseType = SaveJobObjectiveProto.Response.class)
    public static MethodDescriptor<SaveJobObjectiveProto.Request, SaveJobObjectiveProto.Response> getSaveJobObjectiveMethod() {
        MethodDescriptor<SaveJobObjectiveProto.Request, SaveJobObjectiveProto.Response> methodDescriptor = getSaveJobObjectiveMethod;
        if (methodDescriptor == null) {
            synchronized (JobObjectiveServiceGrpc.class) {
                methodDescriptor = getSaveJobObjectiveMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<SaveJobObjectiveProto.Request, SaveJobObjectiveProto.Response>newBuilder()
                            .setType(MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "saveJobObjective"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SaveJobObjectiveProto.Request.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(SaveJobObjectiveProto.Response.getDefaultInstance()))
                            .build();
                    getSaveJobObjectiveMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.JobObjectiveService/deleteJobObjective", methodType = MethodType.UNARY, requestType = DeleteJobObjectiveProto.Request.class, responseType = DeleteJobObjectiveProto.Response.class)
    public static MethodDescriptor<DeleteJobObjectiveProto.Request, DeleteJobObjectiveProto.Response> getDeleteJobObjectiveMethod() {
        MethodDescriptor<DeleteJobObjectiveProto.Request, DeleteJobObjectiveProto.Response> methodDescriptor = getDeleteJobObjectiveMethod;
        if (methodDescriptor == null) {
            synchronized (JobObjectiveServiceGrpc.class) {
                methodDescriptor = getDeleteJobObjectiveMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<DeleteJobObjectiveProto.Request, DeleteJobObjectiveProto.Response>newBuilder()
                            .setType(MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "deleteJobObjective"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(DeleteJobObjectiveProto.Request.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(DeleteJobObjectiveProto.Response.getDefaultInstance()))
                            .build();
                    getDeleteJobObjectiveMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * The request is the nested ChangeJobObjectiveRequest with its one int64 id, and the reply is
     * Empty, so success returns nothing beyond the call status.
     */
    @RpcMethod(fullMethodName = "veldevik.caelus.gateway.account.JobObjectiveService/changeJobObjective", methodType = MethodType.UNARY, requestType = JobObjectiveProto.ChangeJobObjectiveRequest.class, responseType = Empty.class)
    public static MethodDescriptor<JobObjectiveProto.ChangeJobObjectiveRequest, Empty> getChangeJobObjectiveMethod() {
        MethodDescriptor<JobObjectiveProto.ChangeJobObjectiveRequest, Empty> methodDescriptor = getChangeJobObjectiveMethod;
        if (methodDescriptor == null) {
            synchronized (JobObjectiveServiceGrpc.class) {
                methodDescriptor = getChangeJobObjectiveMethod;
                if (methodDescriptor == null) {
                    methodDescriptor = MethodDescriptor.<JobObjectiveProto.ChangeJobObjectiveRequest, Empty>newBuilder()
                            .setType(MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "changeJobObjective"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(JobObjectiveProto.ChangeJobObjectiveRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                            .build();
                    getChangeJobObjectiveMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Calls the five getters while holding the class lock they also take; Java monitors are
     * re-entrant for the same thread, so this cannot block itself. The order list, save, delete,
     * change, get follows the id numbering 0 to 4.
     */
    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (JobObjectiveServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    ServiceDescriptor build = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getListJobObjectiveMethod())
                            .addMethod(getSaveJobObjectiveMethod())
                            .addMethod(getDeleteJobObjectiveMethod())
                            .addMethod(getChangeJobObjectiveMethod())
                            .addMethod(getGetJobObjectiveMethod()).build();
                    // The local copy is what gets returned, so the volatile field is not read
                    // again.
                    result = build;
                    serviceDescriptor = build;
                }
            }
        }
        return result;
    }

    /**
     * Each factory wraps the channel with default CallOptions; deadlines and other options are
     * added later through the stub's with methods, which return new stubs.
     */
    public static JobObjectiveStub newStub(Channel channel) {
        return new JobObjectiveStub(channel);
    }

    public static JobObjectiveBlockingStub newBlockingStub(Channel channel) {
        return new JobObjectiveBlockingStub(channel);
    }

    public static JobObjectiveFutureStub newFutureStub(Channel channel) {
        return new JobObjectiveFutureStub(channel);
    }

    /**
     * Server base: every call defaults to answering with an UNIMPLEMENTED status, so a subclass
     * overrides only the calls it supports and must finish each one through the observer, with
     * onNext then onCompleted, or with onError.
     */
    public static abstract class JobObjectiveImplBase implements BindableService {
        public void getJobObjective(GetJobObjectiveProto.Request request, StreamObserver<GetJobObjectiveProto.Response> responseObserver) {
            // Passing the descriptor lets the UNIMPLEMENTED status name the method that was
            // called.
            ServerCalls.asyncUnimplementedUnaryCall(JobObjectiveServiceGrpc.getGetJobObjectiveMethod(), responseObserver);
        }

        public void listJobObjective(Empty request, StreamObserver<ListJobObjectiveProto.Response> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(JobObjectiveServiceGrpc.getListJobObjectiveMethod(), responseObserver);
        }

        public void saveJobObjective(SaveJobObjectiveProto.Request request, StreamObserver<SaveJobObjectiveProto.Response> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(JobObjectiveServiceGrpc.getSaveJobObjectiveMethod(), responseObserver);
        }

        public void deleteJobObjective(DeleteJobObjectiveProto.Request request, StreamObserver<DeleteJobObjectiveProto.Response> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(JobObjectiveServiceGrpc.getDeleteJobObjectiveMethod(), responseObserver);
        }

        public void changeJobObjective(JobObjectiveProto.ChangeJobObjectiveRequest request, StreamObserver<Empty> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(JobObjectiveServiceGrpc.getChangeJobObjectiveMethod(), responseObserver);
        }

        /**
         * Final so every subclass is bound the same way: each descriptor is paired with a
         * MethodHandlers whose id, 0 to 4, must equal the matching METHODID constant and switch
         * case.
         */
        @Override
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(JobObjectiveServiceGrpc.getServiceDescriptor())
                    .addMethod(JobObjectiveServiceGrpc.getListJobObjectiveMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 0)))
                    .addMethod(JobObjectiveServiceGrpc.getSaveJobObjectiveMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 1)))
                    .addMethod(JobObjectiveServiceGrpc.getDeleteJobObjectiveMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 2)))
                    .addMethod(JobObjectiveServiceGrpc.getChangeJobObjectiveMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 3)))
                    .addMethod(JobObjectiveServiceGrpc.getGetJobObjectiveMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(this, 4)))
                    .build();
        }
    }

    /**
     * Asynchronous client: replies arrive on the caller's StreamObserver instead of as return
     * values.
     */
    public static final class JobObjectiveStub extends AbstractStub<JobObjectiveStub> {
        private JobObjectiveStub(Channel channel) {
            super(channel);
        }

        private JobObjectiveStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever options change, so the copy keeps this stub's type and
         * channel.
         */
        @Override
        protected JobObjectiveStub build(Channel channel, CallOptions callOptions) {
            return new JobObjectiveStub(channel, callOptions);
        }

        /**
         * Each call opens a fresh ClientCall with the stub's current options; the observer then
         * gets one onNext and onCompleted, or onError on failure.
         */
        public void getJobObjective(GetJobObjectiveProto.Request request, StreamObserver<GetJobObjectiveProto.Response> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getGetJobObjectiveMethod(), getCallOptions()), request, responseObserver);
        }

        public void listJobObjective(Empty request, StreamObserver<ListJobObjectiveProto.Response> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getListJobObjectiveMethod(), getCallOptions()), request, responseObserver);
        }

        public void saveJobObjective(SaveJobObjectiveProto.Request request, StreamObserver<SaveJobObjectiveProto.Response> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getSaveJobObjectiveMethod(), getCallOptions()), request, responseObserver);
        }

        public void deleteJobObjective(DeleteJobObjectiveProto.Request request, StreamObserver<DeleteJobObjectiveProto.Response> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getDeleteJobObjectiveMethod(), getCallOptions()), request, responseObserver);
        }

        public void changeJobObjective(JobObjectiveProto.ChangeJobObjectiveRequest request, StreamObserver<Empty> responseObserver) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getChangeJobObjectiveMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocks the calling thread until each reply arrives; a failed call is thrown as a
     * StatusRuntimeException.
     */
    public static final class JobObjectiveBlockingStub extends AbstractStub<JobObjectiveBlockingStub> {
        private JobObjectiveBlockingStub(Channel channel) {
            super(channel);
        }

        private JobObjectiveBlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected JobObjectiveBlockingStub build(Channel channel, CallOptions callOptions) {
            return new JobObjectiveBlockingStub(channel, callOptions);
        }

        /**
         * Channel and options come from this stub instance, so a deadline set on it through a with
         * method applies to this call.
         */
        public GetJobObjectiveProto.Response getJobObjective(GetJobObjectiveProto.Request request) {
            return ClientCalls.blockingUnaryCall(getChannel(), JobObjectiveServiceGrpc.getGetJobObjectiveMethod(), getCallOptions(), request);
        }

        public ListJobObjectiveProto.Response listJobObjective(Empty request) {
            return ClientCalls.blockingUnaryCall(getChannel(), JobObjectiveServiceGrpc.getListJobObjectiveMethod(), getCallOptions(), request);
        }

        public SaveJobObjectiveProto.Response saveJobObjective(SaveJobObjectiveProto.Request request) {
            return ClientCalls.blockingUnaryCall(getChannel(), JobObjectiveServiceGrpc.getSaveJobObjectiveMethod(), getCallOptions(), request);
        }

        public DeleteJobObjectiveProto.Response deleteJobObjective(DeleteJobObjectiveProto.Request request) {
            return ClientCalls.blockingUnaryCall(getChannel(), JobObjectiveServiceGrpc.getDeleteJobObjectiveMethod(), getCallOptions(), request);
        }

        public Empty changeJobObjective(JobObjectiveProto.ChangeJobObjectiveRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), JobObjectiveServiceGrpc.getChangeJobObjectiveMethod(), getCallOptions(), request);
        }
    }

    /**
     * Each call returns a ListenableFuture at once; cancelling that future also cancels the call.
     */
    public static final class JobObjectiveFutureStub extends AbstractStub<JobObjectiveFutureStub> {
        private JobObjectiveFutureStub(Channel channel) {
            super(channel);
        }

        private JobObjectiveFutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override
        protected JobObjectiveFutureStub build(Channel channel, CallOptions callOptions) {
            return new JobObjectiveFutureStub(channel, callOptions);
        }

        public ListenableFuture<GetJobObjectiveProto.Response> getJobObjective(GetJobObjectiveProto.Request request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getGetJobObjectiveMethod(), getCallOptions()), request);
        }

        public ListenableFuture<ListJobObjectiveProto.Response> listJobObjective(Empty request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getListJobObjectiveMethod(), getCallOptions()), request);
        }

        public ListenableFuture<SaveJobObjectiveProto.Response> saveJobObjective(SaveJobObjectiveProto.Request request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getSaveJobObjectiveMethod(), getCallOptions()), request);
        }

        public ListenableFuture<DeleteJobObjectiveProto.Response> deleteJobObjective(DeleteJobObjectiveProto.Request request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getDeleteJobObjectiveMethod(), getCallOptions()), request);
        }

        public ListenableFuture<Empty> changeJobObjective(JobObjectiveProto.ChangeJobObjectiveRequest request) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(JobObjectiveServiceGrpc.getChangeJobObjectiveMethod(), getCallOptions()), request);
        }
    }

    /**
     * Adapter from gRPC's generic handler interfaces back to the typed ImplBase methods. It
     * implements all four handler shapes, but bindService wraps it only with asyncUnaryCall, so
     * only the unary invoke is reached.
     */
    private static final class MethodHandlers<Req, Resp> implements UnaryMethod<Req, Resp>, ServerStreamingMethod<Req, Resp>, ClientStreamingMethod<Req, Resp>, BidiStreamingMethod<Req, Resp> {
        private final int methodId;
        /**
         * One instance per binding; the id fixed at construction picks which override of this
         * service runs for every call on that binding.
         */
        private final JobObjectiveImplBase serviceImpl;

        MethodHandlers(JobObjectiveImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // The unchecked casts hold because each id is bound to the descriptor whose
            // marshallers produce exactly these request and observer types.
            switch (this.methodId) {
                case 0:
                    this.serviceImpl.listJobObjective((Empty) request, (StreamObserver<ListJobObjectiveProto.Response>) responseObserver);
                    return;
                case 1:
                    this.serviceImpl.saveJobObjective((SaveJobObjectiveProto.Request) request, (StreamObserver<SaveJobObjectiveProto.Response>) responseObserver);
                    return;
                case 2:
                    this.serviceImpl.deleteJobObjective((DeleteJobObjectiveProto.Request) request, (StreamObserver<DeleteJobObjectiveProto.Response>) responseObserver);
                    return;
                case 3:
                    this.serviceImpl.changeJobObjective((JobObjectiveProto.ChangeJobObjectiveRequest) request, (StreamObserver<Empty>) responseObserver);
                    return;
                case 4:
                    this.serviceImpl.getJobObjective((GetJobObjectiveProto.Request) request, (StreamObserver<GetJobObjectiveProto.Response>) responseObserver);
                    return;
                default:
                    // Only ids 0 to 4 are bound, so any other value means the registrations and
                    // this switch disagree.
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point; all five calls are unary, so the bindings in bindService never
         * reach it.
         */
        @Override
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            throw new AssertionError();
        }
    }
}
