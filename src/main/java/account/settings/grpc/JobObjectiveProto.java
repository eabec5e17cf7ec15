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
        DEFAULT_INSTANCE.makeImmutable();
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
        return DEFAULT_INSTANCE.m0();
    }

    /**
     * The prototype's content is merged into a fresh builder, and the prototype itself is not
     * changed.
     */
    public static JobObjectiveProtoBuilder newBuilder(JobObjectiveProto prototype) {
        return ((JobObjectiveProtoBuilder) DEFAULT_INSTANCE.m0()).mergeFrom(prototype);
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
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new JobObjectiveProtoBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                JobObjectiveProto other = (JobObjectiveProto) arg1;
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks the end of input, and skipField returns false on an
                        // end-group tag. There are no known fields, so every other field is
                        // skipped and nothing is kept.
                        if (tag == 0 || !input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave the loop as unchecked exceptions that carry the
                        // partly read message. An IOException is first wrapped as
                        // InvalidProtocolBufferException, so callers see one exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Nothing to write, which matches the size of 0 reported below.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size has not been computed yet; later calls return the cached value.
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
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
            DEFAULT_INSTANCE.makeImmutable();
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
            return DEFAULT_INSTANCE.m0();
        }

        public static ChangeJobObjectiveRequestBuilder newBuilder(ChangeJobObjectiveRequest prototype) {
            return ((ChangeJobObjectiveRequestBuilder) DEFAULT_INSTANCE.m0()).mergeFrom(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChangeJobObjectiveRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ChangeJobObjectiveRequestBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChangeJobObjectiveRequest other = (ChangeJobObjectiveRequest) arg1;
                    // Presence is judged by a non-zero value, so an id of 0 on either side counts
                    // as unset.
                    this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left 3 bits, OR'd with the wire
                            // type, so field 1 as a varint gives (1 << 3) | 0 = 8. If tag 8
                            // repeats, the last value wins. Any other tag is skipped and dropped.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // field 1 (id), varint wire type
                                this.id_ = input.o();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A zero id is left out entirely, so an explicit 0 and an absent id both encode as 0
            // bytes.
            if (this.id_ != 0) {
                output.b(1, this.id_);
            }
        }

        @Override
        public int getSerializedSize() {
            int result;
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            if (this.id_ != 0) {
                // Only a non-zero id adds to the size, consistent with writeTo; an id of 0 gives
                // size 0.
                result = 0 + CodedOutputStream.g(1, this.id_);
            } else {
                result = 0;
            }
            this.memoizedSerializedSize = result;
            return result;
        }
    }

    /**
     * Implemented by both the message and its builder, so getId reads the same on either.
     */
    public interface ChangeJobObjectiveRequestOrBuilder extends MessageLiteOrBuilder {
        long getId();
    }
}
