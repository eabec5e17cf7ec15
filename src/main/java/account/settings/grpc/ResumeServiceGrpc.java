/*
 * Defines the client and server wiring for a gRPC service of ten unary resume RPCs, all under the
 * name in SERVICE_NAME. Each RPC has a MethodDescriptor that is built on first use and then
 * cached; it fixes the RPC's full name and its protobuf-lite marshallers. The three client stubs
 * and the server base class all fetch these descriptors through the same static getters, so both
 * sides share one wire contract. Clients get a stub from a factory method over a Channel and call
 * it asynchronously, blockingly or through futures. Servers subclass AsyncServiceImplBase and
 * register it; bindService pairs each descriptor with a MethodHandlers whose integer id routes
 * requests to the matching override.
 */
package account.settings.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holds only static state: ten volatile descriptor fields and one service descriptor. Each is
 * assigned once under the class lock and then shared by the stubs and the server binding.
 */
public final class ResumeServiceGrpc {

    /**
     * Private, so the class is used only through its static getters, its factories and its nested
     * types.
     */
    private ResumeServiceGrpc() {
    }

    public static final String SERVICE_NAME = "veldevik.caelus.gateway.account.ResumeService";

    /**
     * Cache for the saveResumeBasic descriptor, null until the first getter call. It is volatile
     * so that a thread reading a non-null value also sees the descriptor fully built by the thread
     * that assigned it.
     */
    private static volatile io.grpc.MethodDescriptor<SaveResumeBasic.Request,
            SaveResumeBasic.Response> getSaveResumeBasicMethod;

    /**
     * The annotation repeats the RPC's full name, kind and message classes as metadata readable by
     * reflection. The builder below, not the annotation, sets what goes on the wire, so the two
     * must be changed together.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/saveResumeBasic",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = SaveResumeBasic.Request.class,
            responseType = SaveResumeBasic.Response.class)
    public static io.grpc.MethodDescriptor<SaveResumeBasic.Request,
            SaveResumeBasic.Response> getSaveResumeBasicMethod() {
        // Copies the volatile field into a local, so the fast path costs one volatile read and the
        // method returns exactly the value it tested rather than rereading the field.
        io.grpc.MethodDescriptor<SaveResumeBasic.Request, SaveResumeBasic.Response> getSaveResumeBasicMethod;
        // Fast path: once the descriptor is built, it is returned without taking the lock.
        if ((getSaveResumeBasicMethod = ResumeServiceGrpc.getSaveResumeBasicMethod) == null) {
            // Locks on the class object. This is the same monitor used by the other nine
            // descriptor getters and by getServiceDescriptor, so only one lazy build of any of
            // them runs at a time.
            synchronized (ResumeServiceGrpc.class) {
                // Second check under the lock. A thread that waited here while another thread
                // built the descriptor finds it set and does not build a second instance, so all
                // callers share one object.
                if ((getSaveResumeBasicMethod = ResumeServiceGrpc.getSaveResumeBasicMethod) == null) {
                    // Field and local are set in one statement, so the return gives the same
                    // instance that was published. generateFullMethodName joins service and method
                    // with "/", giving
                    // "veldevik.caelus.gateway.account.ResumeService/saveResumeBasic". Each
                    // marshaller is given a prototype message whose parser decodes incoming bytes
                    // of that type.
                    ResumeServiceGrpc.getSaveResumeBasicMethod = getSaveResumeBasicMethod =
                            io.grpc.MethodDescriptor.<SaveResumeBasic.Request, SaveResumeBasic.Response>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "saveResumeBasic"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeBasic.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeBasic.Response.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Non-null here on both paths: either it was read as non-null, or it was just built inside
        // the lock.
        return getSaveResumeBasicMethod;
    }

    /**
     * Cache for the saveResumeExperience descriptor, filled by the getter below with the same
     * double-checked pattern as saveResumeBasic.
     */
    private static volatile io.grpc.MethodDescriptor<SaveResumeExperience.Request,
            SaveResumeExperience.Response> getSaveResumeExperienceMethod;

    /**
     * fullMethodName here must equal the string the builder produces:
     * "veldevik.caelus.gateway.account.ResumeService/saveResumeExperience".
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/saveResumeExperience",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = SaveResumeExperience.Request.class,
            responseType = SaveResumeExperience.Response.class)
    public static io.grpc.MethodDescriptor<SaveResumeExperience.Request,
            SaveResumeExperience.Response> getSaveResumeExperienceMethod() {
        // The local has the same name as the static field, so the code writes the field as
        // ResumeServiceGrpc.getSaveResumeExperienceMethod. An unqualified use would refer to the
        // local.
        io.grpc.MethodDescriptor<SaveResumeExperience.Request, SaveResumeExperience.Response> getSaveResumeExperienceMethod;
        // On a descriptor that is already built, this test is the whole cost of the call.
        if ((getSaveResumeExperienceMethod = ResumeServiceGrpc.getSaveResumeExperienceMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                // Re-reads the field after acquiring the monitor, because the first read may be
                // stale if another thread finished the build in between.
                if ((getSaveResumeExperienceMethod = ResumeServiceGrpc.getSaveResumeExperienceMethod) == null) {
                    // If build() threw, neither variable would be assigned and the field would
                    // stay null, so the next call would try the build again instead of caching a
                    // failure.
                    ResumeServiceGrpc.getSaveResumeExperienceMethod = getSaveResumeExperienceMethod =
                            io.grpc.MethodDescriptor.<SaveResumeExperience.Request, SaveResumeExperience.Response>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "saveResumeExperience"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeExperience.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeExperience.Response.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returns the shared instance that stubs and bindService pass to the library for this RPC.
        return getSaveResumeExperienceMethod;
    }

    /**
     * Cache for the saveResumeEducation descriptor. It stays null until a stub call, a server
     * binding or getServiceDescriptor first asks for it.
     */
    private static volatile io.grpc.MethodDescriptor<SaveResumeEducation.Request,
            SaveResumeEducation.Response> getSaveResumeEducationMethod;

    /**
     * Unary: one request message in, one response message out. This matches the asyncUnaryCall
     * wrapper used for it in bindService.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/saveResumeEducation",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = SaveResumeEducation.Request.class,
            responseType = SaveResumeEducation.Response.class)
    public static io.grpc.MethodDescriptor<SaveResumeEducation.Request,
            SaveResumeEducation.Response> getSaveResumeEducationMethod() {
        // Same lazy pattern as above. The lock is taken at most a few times overall, only while
        // the field is still null, so later calls never contend.
        io.grpc.MethodDescriptor<SaveResumeEducation.Request, SaveResumeEducation.Response> getSaveResumeEducationMethod;
        if ((getSaveResumeEducationMethod = ResumeServiceGrpc.getSaveResumeEducationMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                // The inner check is what keeps the descriptor a single instance when two threads
                // race past the outer check.
                if ((getSaveResumeEducationMethod = ResumeServiceGrpc.getSaveResumeEducationMethod) == null) {
                    // The request marshaller decodes incoming bytes as SaveResumeEducation.Request
                    // and the response marshaller decodes replies as SaveResumeEducation.Response.
                    // Swapping the two prototypes would make each side parse the other's message
                    // type.
                    ResumeServiceGrpc.getSaveResumeEducationMethod = getSaveResumeEducationMethod =
                            io.grpc.MethodDescriptor.<SaveResumeEducation.Request, SaveResumeEducation.Response>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "saveResumeEducation"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeEducation.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeEducation.Response.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // After the first call, this returns the same instance each time.
        return getSaveResumeEducationMethod;
    }

    /**
     * Cache for the saveResumeProject descriptor, built with the same double-checked pattern as
     * the other RPCs.
     */
    private static volatile io.grpc.MethodDescriptor<SaveResumeProject.Request,
            SaveResumeProject.Response> getSaveResumeProjectMethod;

    /**
     * Request and response classes listed here must match the builder's marshaller prototypes and
     * the casts in MethodHandlers.invoke for METHODID_SAVE_RESUME_PROJECT.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/saveResumeProject",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = SaveResumeProject.Request.class,
            responseType = SaveResumeProject.Response.class)
    public static io.grpc.MethodDescriptor<SaveResumeProject.Request,
            SaveResumeProject.Response> getSaveResumeProjectMethod() {
        // The local is declared without a value and assigned inside each if condition, so the read
        // and the null test happen in one expression.
        io.grpc.MethodDescriptor<SaveResumeProject.Request, SaveResumeProject.Response> getSaveResumeProjectMethod;
        if ((getSaveResumeProjectMethod = ResumeServiceGrpc.getSaveResumeProjectMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                if ((getSaveResumeProjectMethod = ResumeServiceGrpc.getSaveResumeProjectMethod) == null) {
                    // setSampledToLocalTracing(true) lets calls of this method be sampled into the
                    // local tracing store. It does not change what is sent on the wire.
                    ResumeServiceGrpc.getSaveResumeProjectMethod = getSaveResumeProjectMethod =
                            io.grpc.MethodDescriptor.<SaveResumeProject.Request, SaveResumeProject.Response>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "saveResumeProject"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeProject.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeProject.Response.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returned descriptor is what stubs pass to Channel.newCall for saveResumeProject.
        return getSaveResumeProjectMethod;
    }

    /**
     * com.google.protobuf.Empty is the request type of getResume and the response type of five other RPCs below.
     * Any change to that type changes all six wire contracts at once.
     */
    private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
            GetResume.SaveComplainRequest> getGetResumeMethod;

    /**
     * The request is an Empty, which has no fields, so nothing in a getResume message can select
     * which resume is wanted. Anything that selects one has to travel outside the message. The
     * reply type is GetResume.SaveComplainRequest.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/getResume",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = com.google.protobuf.Empty.class,
            responseType = GetResume.SaveComplainRequest.class)
    public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
            GetResume.SaveComplainRequest> getGetResumeMethod() {
        // Same lazy, double-checked build. The request marshaller takes its prototype from
        // com.google.protobuf.Empty.getDefaultInstance() rather than getDefaultInstance(), so requests are parsed as whatever
        // message sd() returns.
        io.grpc.MethodDescriptor<com.google.protobuf.Empty, GetResume.SaveComplainRequest> getGetResumeMethod;
        // The field's type parameters are Empty in and GetResume.SaveComplainRequest out.
        // MethodHandlers.invoke casts to the same two types for METHODID_GET_RESUME.
        if ((getGetResumeMethod = ResumeServiceGrpc.getGetResumeMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                // Second read under the class monitor, as in the other descriptor getters.
                if ((getGetResumeMethod = ResumeServiceGrpc.getGetResumeMethod) == null) {
                    // Worked name:
                    // generateFullMethodName("veldevik.caelus.gateway.account.ResumeService",
                    // "getResume") gives
                    // "veldevik.caelus.gateway.account.ResumeService/getResume", which matches the
                    // annotation above.
                    ResumeServiceGrpc.getGetResumeMethod = getGetResumeMethod =
                            io.grpc.MethodDescriptor.<com.google.protobuf.Empty, GetResume.SaveComplainRequest>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "getResume"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            GetResume.SaveComplainRequest.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Shared descriptor for getResume, used by all three stubs and by bindService.
        return getGetResumeMethod;
    }

    /**
     * The response type here is the same com.google.protobuf.Empty used as getResume's request.
     */
    private static volatile io.grpc.MethodDescriptor<DeleteResumeExperience.Request,
            com.google.protobuf.Empty> getDeleteResumeExperienceMethod;

    /**
     * The response is Empty, so a successful call tells the client only that the server finished
     * without error. Any failure arrives as a non-OK status rather than in a reply field.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/deleteResumeExperience",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = DeleteResumeExperience.Request.class,
            responseType = com.google.protobuf.Empty.class)
    public static io.grpc.MethodDescriptor<DeleteResumeExperience.Request,
            com.google.protobuf.Empty> getDeleteResumeExperienceMethod() {
        // Same lazy, double-checked build; the response prototype comes from com.google.protobuf.Empty.getDefaultInstance().
        io.grpc.MethodDescriptor<DeleteResumeExperience.Request, com.google.protobuf.Empty> getDeleteResumeExperienceMethod;
        // Fast path for a descriptor that is already cached.
        if ((getDeleteResumeExperienceMethod = ResumeServiceGrpc.getDeleteResumeExperienceMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                if ((getDeleteResumeExperienceMethod = ResumeServiceGrpc.getDeleteResumeExperienceMethod) == null) {
                    // Request bytes are parsed as DeleteResumeExperience.Request. Replies need no
                    // fields and decode to an Empty.
                    ResumeServiceGrpc.getDeleteResumeExperienceMethod = getDeleteResumeExperienceMethod =
                            io.grpc.MethodDescriptor.<DeleteResumeExperience.Request, com.google.protobuf.Empty>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "deleteResumeExperience"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            DeleteResumeExperience.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Non-null on both paths, as in the getters above.
        return getDeleteResumeExperienceMethod;
    }

    /**
     * Cache for the deleteResumeEducation descriptor. Like the other delete RPCs, it carries an
     * Empty reply.
     */
    private static volatile io.grpc.MethodDescriptor<DeleteResumeEducation.Request,
            com.google.protobuf.Empty> getDeleteResumeEducationMethod;

    /**
     * Kind, name and classes listed here must agree with the builder below and with the
     * METHODID_DELETE_RESUME_EDUCATION case in MethodHandlers.invoke.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/deleteResumeEducation",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = DeleteResumeEducation.Request.class,
            responseType = com.google.protobuf.Empty.class)
    public static io.grpc.MethodDescriptor<DeleteResumeEducation.Request,
            com.google.protobuf.Empty> getDeleteResumeEducationMethod() {
        // Same lazy, double-checked build; the response prototype comes from com.google.protobuf.Empty.getDefaultInstance().
        io.grpc.MethodDescriptor<DeleteResumeEducation.Request, com.google.protobuf.Empty> getDeleteResumeEducationMethod;
        // Lock-free read. The monitor is taken only while the field is still null.
        if ((getDeleteResumeEducationMethod = ResumeServiceGrpc.getDeleteResumeEducationMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                if ((getDeleteResumeEducationMethod = ResumeServiceGrpc.getDeleteResumeEducationMethod) == null) {
                    // Full name built here:
                    // "veldevik.caelus.gateway.account.ResumeService/deleteResumeEducation".
                    ResumeServiceGrpc.getDeleteResumeEducationMethod = getDeleteResumeEducationMethod =
                            io.grpc.MethodDescriptor.<DeleteResumeEducation.Request, com.google.protobuf.Empty>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "deleteResumeEducation"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            DeleteResumeEducation.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returns the cached or newly built descriptor.
        return getDeleteResumeEducationMethod;
    }

    /**
     * Cache for the deleteResumeProject descriptor, filled on first use.
     */
    private static volatile io.grpc.MethodDescriptor<DeleteResumeProject.Request,
            com.google.protobuf.Empty> getDeleteResumeProjectMethod;

    /**
     * Another Empty-reply RPC; its request type is DeleteResumeProject.Request.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/deleteResumeProject",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = DeleteResumeProject.Request.class,
            responseType = com.google.protobuf.Empty.class)
    public static io.grpc.MethodDescriptor<DeleteResumeProject.Request,
            com.google.protobuf.Empty> getDeleteResumeProjectMethod() {
        // Same lazy, double-checked build; the response prototype comes from com.google.protobuf.Empty.getDefaultInstance().
        io.grpc.MethodDescriptor<DeleteResumeProject.Request, com.google.protobuf.Empty> getDeleteResumeProjectMethod;
        // Same double-checked read as the other getters.
        if ((getDeleteResumeProjectMethod = ResumeServiceGrpc.getDeleteResumeProjectMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                if ((getDeleteResumeProjectMethod = ResumeServiceGrpc.getDeleteResumeProjectMethod) == null) {
                    // A failure while building leaves the field null, so a later call retries.
                    ResumeServiceGrpc.getDeleteResumeProjectMethod = getDeleteResumeProjectMethod =
                            io.grpc.MethodDescriptor.<DeleteResumeProject.Request, com.google.protobuf.Empty>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "deleteResumeProject"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            DeleteResumeProject.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Shared descriptor for deleteResumeProject.
        return getDeleteResumeProjectMethod;
    }

    /**
     * Cache for the saveResumeIntroduce descriptor. Unlike the four earlier save RPCs, this one
     * replies with Empty rather than a Response message.
     */
    private static volatile io.grpc.MethodDescriptor<SaveResumeIntroduce.Request,
            com.google.protobuf.Empty> getSaveResumeIntroduceMethod;

    /**
     * Because the response is Empty, a client gets nothing back from a save here except success or
     * a status error.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/saveResumeIntroduce",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = SaveResumeIntroduce.Request.class,
            responseType = com.google.protobuf.Empty.class)
    public static io.grpc.MethodDescriptor<SaveResumeIntroduce.Request,
            com.google.protobuf.Empty> getSaveResumeIntroduceMethod() {
        // Same lazy, double-checked build; the response prototype comes from com.google.protobuf.Empty.getDefaultInstance().
        io.grpc.MethodDescriptor<SaveResumeIntroduce.Request, com.google.protobuf.Empty> getSaveResumeIntroduceMethod;
        // Lock-free check before falling back to the class monitor.
        if ((getSaveResumeIntroduceMethod = ResumeServiceGrpc.getSaveResumeIntroduceMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                if ((getSaveResumeIntroduceMethod = ResumeServiceGrpc.getSaveResumeIntroduceMethod) == null) {
                    // Full name:
                    // "veldevik.caelus.gateway.account.ResumeService/saveResumeIntroduce". The
                    // request decodes as SaveResumeIntroduce.Request.
                    ResumeServiceGrpc.getSaveResumeIntroduceMethod = getSaveResumeIntroduceMethod =
                            io.grpc.MethodDescriptor.<SaveResumeIntroduce.Request, com.google.protobuf.Empty>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "saveResumeIntroduce"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeIntroduce.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Shared descriptor for saveResumeIntroduce.
        return getSaveResumeIntroduceMethod;
    }

    /**
     * Cache for the saveResumeCertificate descriptor, the last of the ten RPCs.
     */
    private static volatile io.grpc.MethodDescriptor<SaveResumeCertificate.Request,
            com.google.protobuf.Empty> getSaveResumeCertificateMethod;

    /**
     * An Empty-reply save, like saveResumeIntroduce.
     */
    @io.grpc.stub.annotations.RpcMethod(
            fullMethodName = "veldevik.caelus.gateway.account.ResumeService/saveResumeCertificate",
            methodType = io.grpc.MethodDescriptor.MethodType.UNARY,
            requestType = SaveResumeCertificate.Request.class,
            responseType = com.google.protobuf.Empty.class)
    public static io.grpc.MethodDescriptor<SaveResumeCertificate.Request,
            com.google.protobuf.Empty> getSaveResumeCertificateMethod() {
        // Same lazy, double-checked build; the response prototype comes from com.google.protobuf.Empty.getDefaultInstance().
        io.grpc.MethodDescriptor<SaveResumeCertificate.Request, com.google.protobuf.Empty> getSaveResumeCertificateMethod;
        // Same double-checked read as the other descriptor getters.
        if ((getSaveResumeCertificateMethod = ResumeServiceGrpc.getSaveResumeCertificateMethod) == null) {
            synchronized (ResumeServiceGrpc.class) {
                if ((getSaveResumeCertificateMethod = ResumeServiceGrpc.getSaveResumeCertificateMethod) == null) {
                    // Full name:
                    // "veldevik.caelus.gateway.account.ResumeService/saveResumeCertificate".
                    ResumeServiceGrpc.getSaveResumeCertificateMethod = getSaveResumeCertificateMethod =
                            io.grpc.MethodDescriptor.<SaveResumeCertificate.Request, com.google.protobuf.Empty>newBuilder()
                                    .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                                    .setFullMethodName(generateFullMethodName(
                                            "veldevik.caelus.gateway.account.ResumeService", "saveResumeCertificate"))
                                    .setSampledToLocalTracing(true)
                                    .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            SaveResumeCertificate.Request.getDefaultInstance()))
                                    .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                                            com.google.protobuf.Empty.getDefaultInstance()))
                                    .build();
                }
            }
        }
        // Returns the cached instance on each call after the first.
        return getSaveResumeCertificateMethod;
    }

    /**
     * Creates a new async stub that supports all call types for the service
     */
    public static ResumeServiceStub newStub(io.grpc.Channel channel) {
        // Each call wraps the channel in a new stub with default CallOptions. Deadlines and other
        // options are added through AbstractStub's with methods, which create copies through
        // build.
        return new ResumeServiceStub(channel);
    }

    /**
     * Creates a new blocking-style stub that supports unary and streaming output calls on the service
     */
    public static ResumeServiceBlockingStub newBlockingStub(
            io.grpc.Channel channel) {
        // Calls made through this stub hold the calling thread until the reply or an error status
        // arrives. A failure surfaces as a StatusRuntimeException thrown from the stub method.
        return new ResumeServiceBlockingStub(channel);
    }

    /**
     * Creates a new ListenableFuture-style stub that supports unary calls on the service
     */
    public static ResumeServiceFutureStub newFutureStub(
            io.grpc.Channel channel) {
        // Each call returns a ListenableFuture at once. The future completes with the reply, or
        // fails with the call's status error.
        return new ResumeServiceFutureStub(channel);
    }

    /**
     * Server base class. Each RPC method defaults to answering UNIMPLEMENTED, so a subclass
     * overrides only the RPCs it serves, and the rest stay registered and return that status.
     */
    public static abstract class AsyncServiceImplBase implements io.grpc.BindableService {

        /**
         * <pre>
         *save resume basic info update
         * </pre>
         */
        public void saveResumeBasic(SaveResumeBasic.Request request,
                                    io.grpc.stub.StreamObserver<SaveResumeBasic.Response> responseObserver) {
            // Default body: sends an UNIMPLEMENTED status to responseObserver and ignores the
            // request. An override must finish the call itself, either with one onNext followed by
            // onCompleted, or with onError.
            asyncUnimplementedUnaryCall(getSaveResumeBasicMethod(), responseObserver);
        }

        /**
         * <pre>
         *save resume experience info update
         * </pre>
         */
        public void saveResumeExperience(SaveResumeExperience.Request request,
                                         io.grpc.stub.StreamObserver<SaveResumeExperience.Response> responseObserver) {
            // Same default as saveResumeBasic. An override replies with a
            // SaveResumeExperience.Response.
            asyncUnimplementedUnaryCall(getSaveResumeExperienceMethod(), responseObserver);
        }

        /**
         * <pre>
         *save resume education info update
         * </pre>
         */
        public void saveResumeEducation(SaveResumeEducation.Request request,
                                        io.grpc.stub.StreamObserver<SaveResumeEducation.Response> responseObserver) {
            // Default UNIMPLEMENTED answer until a subclass overrides it.
            asyncUnimplementedUnaryCall(getSaveResumeEducationMethod(), responseObserver);
        }

        /**
         * <pre>
         *save resume project info update
         * </pre>
         */
        public void saveResumeProject(SaveResumeProject.Request request,
                                      io.grpc.stub.StreamObserver<SaveResumeProject.Response> responseObserver) {
            // Default UNIMPLEMENTED answer until a subclass overrides it.
            asyncUnimplementedUnaryCall(getSaveResumeProjectMethod(), responseObserver);
        }

        /**
         * <pre>
         *get resume
         * </pre>
         */
        public void getResume(com.google.protobuf.Empty request,
                              io.grpc.stub.StreamObserver<GetResume.SaveComplainRequest> responseObserver) {
            // An override receives an Empty with no fields and answers with a
            // GetResume.SaveComplainRequest.
            asyncUnimplementedUnaryCall(getGetResumeMethod(), responseObserver);
        }

        /**
         * <pre>
         *delete resume work experience info
         * </pre>
         */
        public void deleteResumeExperience(DeleteResumeExperience.Request request,
                                           io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            // An override replies with an Empty. Since Empty has no fields,
            // Empty.getDefaultInstance() serves as that reply.
            asyncUnimplementedUnaryCall(getDeleteResumeExperienceMethod(), responseObserver);
        }

        /**
         * Same default as the RPCs above. An override completes the call with an Empty reply or
         * with an error status.
         */
        public void deleteResumeEducation(DeleteResumeEducation.Request request,
                                          io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            asyncUnimplementedUnaryCall(getDeleteResumeEducationMethod(), responseObserver);
        }

        /**
         * Default UNIMPLEMENTED answer, with an Empty reply type.
         */
        public void deleteResumeProject(DeleteResumeProject.Request request,
                                        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            asyncUnimplementedUnaryCall(getDeleteResumeProjectMethod(), responseObserver);
        }

        /**
         * Default UNIMPLEMENTED answer, with an Empty reply type.
         */
        public void saveResumeIntroduce(SaveResumeIntroduce.Request request,
                                        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            asyncUnimplementedUnaryCall(getSaveResumeIntroduceMethod(), responseObserver);
        }

        /**
         * Default UNIMPLEMENTED answer, with an Empty reply type.
         */
        public void saveResumeCertificate(SaveResumeCertificate.Request request,
                                          io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            asyncUnimplementedUnaryCall(getSaveResumeCertificateMethod(), responseObserver);
        }

        /**
         * Final, so subclasses cannot change the routing. Each addMethod pairs a descriptor with
         * asyncUnaryCall around a MethodHandlers carrying a METHODID constant. That constant alone
         * picks the override, so pairing a descriptor with the wrong id would send its requests to
         * another method and fail on the cast.
         */
        @Override
        public final io.grpc.ServerServiceDefinition bindService() {
            // Starting from getServiceDescriptor ties the binding to the declared method list. The
            // builder checks at build time that each descriptor entry has a handler and that each
            // handler has an entry, so an added RPC must appear both here and in
            // getServiceDescriptor.
            return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
                    .addMethod(
                            getSaveResumeBasicMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            SaveResumeBasic.Request,
                                            SaveResumeBasic.Response>(
                                            this, METHODID_SAVE_RESUME_BASIC)))
                    .addMethod(
                            getSaveResumeExperienceMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            SaveResumeExperience.Request,
                                            SaveResumeExperience.Response>(
                                            this, METHODID_SAVE_RESUME_EXPERIENCE)))
                    .addMethod(
                            getSaveResumeEducationMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            SaveResumeEducation.Request,
                                            SaveResumeEducation.Response>(
                                            this, METHODID_SAVE_RESUME_EDUCATION)))
                    .addMethod(
                            getSaveResumeProjectMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            SaveResumeProject.Request,
                                            SaveResumeProject.Response>(
                                            this, METHODID_SAVE_RESUME_PROJECT)))
                    .addMethod(
                            getGetResumeMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            com.google.protobuf.Empty,
                                            GetResume.SaveComplainRequest>(
                                            this, METHODID_GET_RESUME)))
                    .addMethod(
                            getDeleteResumeExperienceMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            DeleteResumeExperience.Request,
                                            com.google.protobuf.Empty>(
                                            this, METHODID_DELETE_RESUME_EXPERIENCE)))
                    .addMethod(
                            getDeleteResumeEducationMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            DeleteResumeEducation.Request,
                                            com.google.protobuf.Empty>(
                                            this, METHODID_DELETE_RESUME_EDUCATION)))
                    .addMethod(
                            getDeleteResumeProjectMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            DeleteResumeProject.Request,
                                            com.google.protobuf.Empty>(
                                            this, METHODID_DELETE_RESUME_PROJECT)))
                    .addMethod(
                            getSaveResumeIntroduceMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            SaveResumeIntroduce.Request,
                                            com.google.protobuf.Empty>(
                                            this, METHODID_SAVE_RESUME_INTRODUCE)))
                    .addMethod(
                            getSaveResumeCertificateMethod(),
                            asyncUnaryCall(
                                    new MethodHandlers<
                                            SaveResumeCertificate.Request,
                                            com.google.protobuf.Empty>(
                                            this, METHODID_SAVE_RESUME_CERTIFICATE)))
                    .build();
        }
    }

    /**
     * Asynchronous client. Each method starts the call and returns at once; the reply, or an error
     * status, reaches the supplied StreamObserver later.
     */
    public static final class ResumeServiceStub extends io.grpc.stub.AbstractStub<ResumeServiceStub> {
        /**
         * Private: instances come only from newStub, or from build when options change.
         */
        private ResumeServiceStub(io.grpc.Channel channel) {
            super(channel);
        }

        private ResumeServiceStub(io.grpc.Channel channel,
                                  io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build when a with method is used. This creates a new stub on the same
         * channel with the new CallOptions, and the original stub keeps its own options.
         */
        @Override
        protected ResumeServiceStub build(io.grpc.Channel channel,
                                          io.grpc.CallOptions callOptions) {
            return new ResumeServiceStub(channel, callOptions);
        }

        /**
         * <pre>
         *save resume basic info update
         * </pre>
         */
        public void saveResumeBasic(SaveResumeBasic.Request request,
                                    io.grpc.stub.StreamObserver<SaveResumeBasic.Response> responseObserver) {
            // newCall creates a new ClientCall for each invocation, using this stub's options.
            // asyncUnaryCall then sends the one request, half-closes the call, and routes the
            // single response or the error to responseObserver.
            asyncUnaryCall(
                    getChannel().newCall(getSaveResumeBasicMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         *save resume experience info update
         * </pre>
         */
        public void saveResumeExperience(SaveResumeExperience.Request request,
                                         io.grpc.stub.StreamObserver<SaveResumeExperience.Response> responseObserver) {
            // Same flow as saveResumeBasic, with the saveResumeExperience descriptor.
            asyncUnaryCall(
                    getChannel().newCall(getSaveResumeExperienceMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         *save resume education info update
         * </pre>
         */
        public void saveResumeEducation(SaveResumeEducation.Request request,
                                        io.grpc.stub.StreamObserver<SaveResumeEducation.Response> responseObserver) {
            // Same flow, with the saveResumeEducation descriptor.
            asyncUnaryCall(
                    getChannel().newCall(getSaveResumeEducationMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         *save resume project info update
         * </pre>
         */
        public void saveResumeProject(SaveResumeProject.Request request,
                                      io.grpc.stub.StreamObserver<SaveResumeProject.Response> responseObserver) {
            // Same flow, with the saveResumeProject descriptor.
            asyncUnaryCall(
                    getChannel().newCall(getSaveResumeProjectMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         *get resume
         * </pre>
         */
        public void getResume(com.google.protobuf.Empty request,
                              io.grpc.stub.StreamObserver<GetResume.SaveComplainRequest> responseObserver) {
            // The request is an Empty, so callers can pass Empty.getDefaultInstance(). The reply
            // arrives at responseObserver as a GetResume.SaveComplainRequest.
            asyncUnaryCall(
                    getChannel().newCall(getGetResumeMethod(), getCallOptions()), request, responseObserver);
        }

        /**
         * <pre>
         *delete resume work experience info
         * </pre>
         */
        public void deleteResumeExperience(DeleteResumeExperience.Request request,
                                           io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            // For delete RPCs, onNext receives an Empty; the signal that matters is onCompleted
            // versus onError.
            asyncUnaryCall(
                    getChannel().newCall(getDeleteResumeExperienceMethod(), getCallOptions()), request, responseObserver);
        }

        public void deleteResumeEducation(DeleteResumeEducation.Request request,
                                          io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            // Same flow, with an Empty reply.
            asyncUnaryCall(
                    getChannel().newCall(getDeleteResumeEducationMethod(), getCallOptions()), request, responseObserver);
        }

        public void deleteResumeProject(DeleteResumeProject.Request request,
                                        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            // Same flow, with an Empty reply.
            asyncUnaryCall(
                    getChannel().newCall(getDeleteResumeProjectMethod(), getCallOptions()), request, responseObserver);
        }

        public void saveResumeIntroduce(SaveResumeIntroduce.Request request,
                                        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            // Same flow, with an Empty reply.
            asyncUnaryCall(
                    getChannel().newCall(getSaveResumeIntroduceMethod(), getCallOptions()), request, responseObserver);
        }

        public void saveResumeCertificate(SaveResumeCertificate.Request request,
                                          io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
            // Same flow, with an Empty reply.
            asyncUnaryCall(
                    getChannel().newCall(getSaveResumeCertificateMethod(), getCallOptions()), request, responseObserver);
        }
    }

    /**
     * Blocking client. It holds the caller's thread for the whole round trip, so a deadline set
     * through CallOptions bounds how long it can wait.
     */
    public static final class ResumeServiceBlockingStub extends io.grpc.stub.AbstractStub<ResumeServiceBlockingStub> {
        /**
         * Private: reached through newBlockingStub, or through build.
         */
        private ResumeServiceBlockingStub(io.grpc.Channel channel) {
            super(channel);
        }

        private ResumeServiceBlockingStub(io.grpc.Channel channel,
                                          io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by AbstractStub to copy this stub with changed CallOptions.
         */
        @Override
        protected ResumeServiceBlockingStub build(io.grpc.Channel channel,
                                                  io.grpc.CallOptions callOptions) {
            return new ResumeServiceBlockingStub(channel, callOptions);
        }

        /**
         * <pre>
         *save resume basic info update
         * </pre>
         */
        public SaveResumeBasic.Response saveResumeBasic(SaveResumeBasic.Request request) {
            // blockingUnaryCall sends the request, waits for the single reply and returns it. A
            // non-OK status is thrown as an exception instead of being returned.
            return blockingUnaryCall(
                    getChannel(), getSaveResumeBasicMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         *save resume experience info update
         * </pre>
         */
        public SaveResumeExperience.Response saveResumeExperience(SaveResumeExperience.Request request) {
            // Blocks like saveResumeBasic and returns a SaveResumeExperience.Response.
            return blockingUnaryCall(
                    getChannel(), getSaveResumeExperienceMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         *save resume education info update
         * </pre>
         */
        public SaveResumeEducation.Response saveResumeEducation(SaveResumeEducation.Request request) {
            // Blocks and returns a SaveResumeEducation.Response.
            return blockingUnaryCall(
                    getChannel(), getSaveResumeEducationMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         *save resume project info update
         * </pre>
         */
        public SaveResumeProject.Response saveResumeProject(SaveResumeProject.Request request) {
            // Blocks and returns a SaveResumeProject.Response.
            return blockingUnaryCall(
                    getChannel(), getSaveResumeProjectMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         *get resume
         * </pre>
         */
        public GetResume.SaveComplainRequest getResume(com.google.protobuf.Empty request) {
            // Takes an Empty and blocks until the GetResume.SaveComplainRequest reply arrives.
            return blockingUnaryCall(
                    getChannel(), getGetResumeMethod(), getCallOptions(), request);
        }

        /**
         * <pre>
         *delete resume work experience info
         * </pre>
         */
        public com.google.protobuf.Empty deleteResumeExperience(DeleteResumeExperience.Request request) {
            // Returns an Empty. Success is signalled by returning normally; failure is signalled
            // by the thrown status exception.
            return blockingUnaryCall(
                    getChannel(), getDeleteResumeExperienceMethod(), getCallOptions(), request);
        }

        /**
         * This and the three methods below block in the same way and return the com.google.protobuf.Empty response.
         */
        public com.google.protobuf.Empty deleteResumeEducation(DeleteResumeEducation.Request request) {
            return blockingUnaryCall(
                    getChannel(), getDeleteResumeEducationMethod(), getCallOptions(), request);
        }

        /**
         * A delete returns no data, so returning without an exception is the only sign that it
         * succeeded.
         */
        public com.google.protobuf.Empty deleteResumeProject(DeleteResumeProject.Request request) {
            return blockingUnaryCall(
                    getChannel(), getDeleteResumeProjectMethod(), getCallOptions(), request);
        }

        /**
         * Same blocking call; the caller can ignore the Empty reply.
         */
        public com.google.protobuf.Empty saveResumeIntroduce(SaveResumeIntroduce.Request request) {
            return blockingUnaryCall(
                    getChannel(), getSaveResumeIntroduceMethod(), getCallOptions(), request);
        }

        /**
         * Same blocking call; the caller can ignore the Empty reply.
         */
        public com.google.protobuf.Empty saveResumeCertificate(SaveResumeCertificate.Request request) {
            return blockingUnaryCall(
                    getChannel(), getSaveResumeCertificateMethod(), getCallOptions(), request);
        }
    }

    /**
     * Future client. Each method returns at once with a ListenableFuture that the call completes
     * later.
     */
    public static final class ResumeServiceFutureStub extends io.grpc.stub.AbstractStub<ResumeServiceFutureStub> {
        /**
         * Private: reached through newFutureStub, or through build.
         */
        private ResumeServiceFutureStub(io.grpc.Channel channel) {
            super(channel);
        }

        private ResumeServiceFutureStub(io.grpc.Channel channel,
                                        io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Used by AbstractStub to copy this stub with changed CallOptions.
         */
        @Override
        protected ResumeServiceFutureStub build(io.grpc.Channel channel,
                                                io.grpc.CallOptions callOptions) {
            return new ResumeServiceFutureStub(channel, callOptions);
        }

        /**
         * <pre>
         *save resume basic info update
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<SaveResumeBasic.Response> saveResumeBasic(
                SaveResumeBasic.Request request) {
            // futureUnaryCall starts the call on a new ClientCall and returns a future. The future
            // yields the reply, or fails with the status error. Cancelling the future cancels the
            // call.
            return futureUnaryCall(
                    getChannel().newCall(getSaveResumeBasicMethod(), getCallOptions()), request);
        }

        /**
         * <pre>
         *save resume experience info update
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<SaveResumeExperience.Response> saveResumeExperience(
                SaveResumeExperience.Request request) {
            // Same as saveResumeBasic, with the saveResumeExperience descriptor.
            return futureUnaryCall(
                    getChannel().newCall(getSaveResumeExperienceMethod(), getCallOptions()), request);
        }

        /**
         * <pre>
         *save resume education info update
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<SaveResumeEducation.Response> saveResumeEducation(
                SaveResumeEducation.Request request) {
            // Same, with the saveResumeEducation descriptor.
            return futureUnaryCall(
                    getChannel().newCall(getSaveResumeEducationMethod(), getCallOptions()), request);
        }

        /**
         * <pre>
         *save resume project info update
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<SaveResumeProject.Response> saveResumeProject(
                SaveResumeProject.Request request) {
            // Same, with the saveResumeProject descriptor.
            return futureUnaryCall(
                    getChannel().newCall(getSaveResumeProjectMethod(), getCallOptions()), request);
        }

        /**
         * <pre>
         *get resume
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<GetResume.SaveComplainRequest> getResume(
                com.google.protobuf.Empty request) {
            // Takes an Empty; the future resolves to a GetResume.SaveComplainRequest.
            return futureUnaryCall(
                    getChannel().newCall(getGetResumeMethod(), getCallOptions()), request);
        }

        /**
         * <pre>
         *delete resume work experience info
         * </pre>
         */
        public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> deleteResumeExperience(
                DeleteResumeExperience.Request request) {
            // Resolves to an Empty on success, so callers usually wait only for completion or
            // failure.
            return futureUnaryCall(
                    getChannel().newCall(getDeleteResumeExperienceMethod(), getCallOptions()), request);
        }

        /**
         * This and the three methods below return futures of the com.google.protobuf.Empty response in the same
         * way.
         */
        public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> deleteResumeEducation(
                DeleteResumeEducation.Request request) {
            return futureUnaryCall(
                    getChannel().newCall(getDeleteResumeEducationMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> deleteResumeProject(
                DeleteResumeProject.Request request) {
            // Future of an Empty reply for deleteResumeProject.
            return futureUnaryCall(
                    getChannel().newCall(getDeleteResumeProjectMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> saveResumeIntroduce(
                SaveResumeIntroduce.Request request) {
            // Future of an Empty reply for saveResumeIntroduce.
            return futureUnaryCall(
                    getChannel().newCall(getSaveResumeIntroduceMethod(), getCallOptions()), request);
        }

        public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> saveResumeCertificate(
                SaveResumeCertificate.Request request) {
            // Future of an Empty reply for saveResumeCertificate.
            return futureUnaryCall(
                    getChannel().newCall(getSaveResumeCertificateMethod(), getCallOptions()), request);
        }
    }

    /**
     * Dispatch ids read by MethodHandlers.invoke. Their values matter only as labels, but each
     * must be distinct and used in exactly one addMethod in bindService. For example, id 4 routes
     * a request to getResume.
     */
    private static final int METHODID_SAVE_RESUME_BASIC = 0;
    private static final int METHODID_SAVE_RESUME_EXPERIENCE = 1;
    private static final int METHODID_SAVE_RESUME_EDUCATION = 2;
    private static final int METHODID_SAVE_RESUME_PROJECT = 3;
    private static final int METHODID_GET_RESUME = 4;
    private static final int METHODID_DELETE_RESUME_EXPERIENCE = 5;
    private static final int METHODID_DELETE_RESUME_EDUCATION = 6;
    private static final int METHODID_DELETE_RESUME_PROJECT = 7;
    private static final int METHODID_SAVE_RESUME_INTRODUCE = 8;
    private static final int METHODID_SAVE_RESUME_CERTIFICATE = 9;

    /**
     * Adapter from the library's call interfaces to an AsyncServiceImplBase. There is one instance
     * per bound RPC, storing which override to call. It implements all four call shapes, but
     * bindService wraps each instance only in asyncUnaryCall, so only the unary invoke receives
     * requests.
     */
    private static final class MethodHandlers<Req, Resp> implements
            io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
            io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
        /**
         * The service object to call. All ten handlers created in one bindService call hold the
         * same instance.
         */
        private final AsyncServiceImplBase serviceImpl;
        /**
         * Selects the switch case in invoke. bindService passes only the constants 0 to 9 declared
         * above.
         */
        private final int methodId;

        MethodHandlers(AsyncServiceImplBase serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        /**
         * Unary entry point. The unchecked casts hold as long as each id was paired in bindService
         * with the descriptor of the same RPC, because that descriptor's marshaller produced the
         * request.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            // Example: a handler built with METHODID_GET_RESUME (4) casts the request to Empty and
            // the observer to a GetResume.SaveComplainRequest observer, then calls
            // serviceImpl.getResume.
            switch (methodId) {
                case METHODID_SAVE_RESUME_BASIC:
                    serviceImpl.saveResumeBasic((SaveResumeBasic.Request) request,
                            (io.grpc.stub.StreamObserver<SaveResumeBasic.Response>) responseObserver);
                    break;
                case METHODID_SAVE_RESUME_EXPERIENCE:
                    serviceImpl.saveResumeExperience((SaveResumeExperience.Request) request,
                            (io.grpc.stub.StreamObserver<SaveResumeExperience.Response>) responseObserver);
                    break;
                case METHODID_SAVE_RESUME_EDUCATION:
                    serviceImpl.saveResumeEducation((SaveResumeEducation.Request) request,
                            (io.grpc.stub.StreamObserver<SaveResumeEducation.Response>) responseObserver);
                    break;
                case METHODID_SAVE_RESUME_PROJECT:
                    serviceImpl.saveResumeProject((SaveResumeProject.Request) request,
                            (io.grpc.stub.StreamObserver<SaveResumeProject.Response>) responseObserver);
                    break;
                case METHODID_GET_RESUME:
                    serviceImpl.getResume((com.google.protobuf.Empty) request,
                            (io.grpc.stub.StreamObserver<GetResume.SaveComplainRequest>) responseObserver);
                    break;
                case METHODID_DELETE_RESUME_EXPERIENCE:
                    serviceImpl.deleteResumeExperience((DeleteResumeExperience.Request) request,
                            (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
                    break;
                case METHODID_DELETE_RESUME_EDUCATION:
                    serviceImpl.deleteResumeEducation((DeleteResumeEducation.Request) request,
                            (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
                    break;
                case METHODID_DELETE_RESUME_PROJECT:
                    serviceImpl.deleteResumeProject((DeleteResumeProject.Request) request,
                            (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
                    break;
                case METHODID_SAVE_RESUME_INTRODUCE:
                    serviceImpl.saveResumeIntroduce((SaveResumeIntroduce.Request) request,
                            (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
                    break;
                case METHODID_SAVE_RESUME_CERTIFICATE:
                    serviceImpl.saveResumeCertificate((SaveResumeCertificate.Request) request,
                            (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
                    break;
                // bindService never passes an id outside 0 to 9, so reaching this branch means a
                // handler was built with an unknown id.
                default:
                    throw new AssertionError();
            }
        }

        /**
         * Streaming entry point, used for client-streaming and bidirectional methods. This service
         * has none, so the switch has no cases and any call throws AssertionError.
         */
        @Override
        @SuppressWarnings("unchecked")
        public io.grpc.stub.StreamObserver<Req> invoke(
                io.grpc.stub.StreamObserver<Resp> responseObserver) {
            switch (methodId) {
                default:
                    throw new AssertionError();
            }
        }
    }

    /**
     * Lazily built list of the ten method descriptors under SERVICE_NAME. It is volatile for the
     * same publication guarantee as the per-method fields.
     */
    private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

    /**
     * Same double-checked pattern as the method getters, but it calls those getters while already
     * holding the class lock. Java monitors are reentrant, so a getter that still has to build its
     * descriptor re-enters the lock instead of deadlocking.
     */
    public static io.grpc.ServiceDescriptor getServiceDescriptor() {
        io.grpc.ServiceDescriptor result = serviceDescriptor;
        if (result == null) {
            synchronized (ResumeServiceGrpc.class) {
                result = serviceDescriptor;
                if (result == null) {
                    // Each getter call here returns the cached descriptor or builds it now, so
                    // once this statement finishes, all ten method fields are set as well.
                    serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getSaveResumeBasicMethod())
                            .addMethod(getSaveResumeExperienceMethod())
                            .addMethod(getSaveResumeEducationMethod())
                            .addMethod(getSaveResumeProjectMethod())
                            .addMethod(getGetResumeMethod())
                            .addMethod(getDeleteResumeExperienceMethod())
                            .addMethod(getDeleteResumeEducationMethod())
                            .addMethod(getDeleteResumeProjectMethod())
                            .addMethod(getSaveResumeIntroduceMethod())
                            .addMethod(getSaveResumeCertificateMethod())
                            .build();
                }
            }
        }
        // Returns the same ServiceDescriptor on every call after the first; bindService starts its
        // definition from it.
        return result;
    }
}
