package account.settings.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

/**
 * Message with no fields of its own: writeTo emits nothing and getSerializedSize is always 0. It
 * also holds ChangeJobObjectiveRequest and its read-only interface as nested types.
 */
public final class JobObjectiveProto extends GeneratedMessageLite<JobObjectiveProto, JobObjectiveProto.JobObjectiveProtoBuilder>
        implements JobObjectiveProtoOrBuilder {
    private static final JobObjectiveProto DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked creation in GET_PARSER hands a fully built parser to
     * other threads.
     */
    private static volatile Parser<JobObjectiveProto> PARSER;

    static {
        // Frozen right after creation because every parse and every builder below starts from this
        // one shared instance.
        DEFAULT_INSTANCE = new JobObjectiveProto();
        GeneratedMessageLite.registerDefaultInstance(JobObjectiveProto.class, DEFAULT_INSTANCE);
    }

    private JobObjectiveProto() {
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the prototype. Malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static JobObjectiveProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JobObjectiveProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JobObjectiveProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobObjectiveProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobObjectiveProto parseFrom(ByteString input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobObjectiveProto parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. At a clean end of stream it returns null instead of throwing.
     */
    public static JobObjectiveProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JobObjectiveProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JobObjectiveProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JobObjectiveProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Shared and immutable; callers that need changes go through newBuilder.
     */
    public static JobObjectiveProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JobObjectiveProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static JobObjectiveProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's content is merged into a fresh builder, and the prototype itself is not
     * changed.
     */
    public static JobObjectiveProtoBuilder newBuilder(JobObjectiveProto prototype) {
        return ((JobObjectiveProtoBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point the protobuf lite runtime uses to create, build, merge and parse this
     * type. Any other operation throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JobObjectiveProto();
            case NEW_BUILDER:
                return new JobObjectiveProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // No fields: the runtime reads and writes this message from an empty field table.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The unlocked read avoids synchronizing once the parser
                // exists, and the second check keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (JobObjectiveProto.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts from the shared default instance. It has no setters because the message has no
     * fields.
     */
    public static final class JobObjectiveProtoBuilder extends GeneratedMessageLite.Builder<JobObjectiveProto, JobObjectiveProtoBuilder> implements JobObjectiveProtoOrBuilder {
        private JobObjectiveProtoBuilder() {
            super(JobObjectiveProto.DEFAULT_INSTANCE);
        }
    }

    /**
     * Request that carries a single int64 id as field 1.
     */
    public static final class ChangeJobObjectiveRequest extends GeneratedMessageLite<ChangeJobObjectiveRequest, ChangeJobObjectiveRequest.ChangeJobObjectiveRequestBuilder> implements ChangeJobObjectiveRequestOrBuilder {
        /**
         * Wire field number of id. Changing it breaks compatibility with already encoded messages
         * and with peers.
         */
        public static final int ID_FIELD_NUMBER = 1;
        private static final ChangeJobObjectiveRequest DEFAULT_INSTANCE;
        private static volatile Parser<ChangeJobObjectiveRequest> PARSER;
        /**
         * 0 also means "not set": a 0 is never written, and clearId restores it.
         */
        private long id_;

        public static final class ChangeJobObjectiveRequestBuilder extends GeneratedMessageLite.Builder<ChangeJobObjectiveRequest, ChangeJobObjectiveRequestBuilder> implements ChangeJobObjectiveRequestOrBuilder {
            private ChangeJobObjectiveRequestBuilder() {
                super(ChangeJobObjectiveRequest.DEFAULT_INSTANCE);
            }

            @Override
            public long getId() {
                return this.instance.getId();
            }

            public ChangeJobObjectiveRequestBuilder setId(long id) {
                // Copies the instance before mutating while it is still shared, so the immutable
                // default and messages already built are never changed.
                copyOnWrite();
                ((ChangeJobObjectiveRequest) this.instance).setId(id);
                return this;
            }

            public ChangeJobObjectiveRequestBuilder clearId() {
                copyOnWrite();
                ((ChangeJobObjectiveRequest) this.instance).clearId();
                return this;
            }
        }

        static {
            // Frozen for the same reason as the outer default instance: all parsing and all
            // builders start from it.
            DEFAULT_INSTANCE = new ChangeJobObjectiveRequest();
            GeneratedMessageLite.registerDefaultInstance(ChangeJobObjectiveRequest.class, DEFAULT_INSTANCE);
        }

        private ChangeJobObjectiveRequest() {
        }

        /**
         * Private so that changes go through the builder, which copies first.
         */
        private void setId(long value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public static ChangeJobObjectiveRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ChangeJobObjectiveRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChangeJobObjectiveRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeJobObjectiveRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeJobObjectiveRequest parseFrom(ByteString input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeJobObjectiveRequest parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeJobObjectiveRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeJobObjectiveRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChangeJobObjectiveRequest parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ChangeJobObjectiveRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public long getId() {
            return this.id_;
        }

        public static ChangeJobObjectiveRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChangeJobObjectiveRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ChangeJobObjectiveRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ChangeJobObjectiveRequestBuilder newBuilder(ChangeJobObjectiveRequest prototype) {
            return ((ChangeJobObjectiveRequestBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChangeJobObjectiveRequest();
                case NEW_BUILDER:
                    return new ChangeJobObjectiveRequestBuilder();
                case BUILD_MESSAGE_INFO:
                    // Field 1 is id_, an int64; a zero id is left off the wire.
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[]{"id_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ChangeJobObjectiveRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Implemented by both the message and its builder, so getId reads the same on either.
     */
    public interface ChangeJobObjectiveRequestOrBuilder extends MessageLiteOrBuilder {
        long getId();
    }
}
