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
 * A message with no fields, so its serialized form is always zero bytes. Any bytes that are parsed
 * contribute nothing to the result.
 */
public final class EmptyMessage extends
        GeneratedMessageLite<
                EmptyMessage, EmptyMessage.EmptyMessageBuilder> implements
        EmptyMessageOrBuilder {
    /**
     * Instances come only from DEFAULT_INSTANCE and from the NEW_MUTABLE_INSTANCE case in
     * dynamicMethod.
     */
    private EmptyMessage() {
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE. Class initialization sets that field before
     * any static method here can run.
     */
    public static EmptyMessage parseFrom(
            ByteString input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage parseFrom(
            ByteString input)
            throws InvalidProtocolBufferException {
        return a(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE
                .m0();
    }

    public static Parser<EmptyMessage> parser() {
        return DEFAULT_INSTANCE.y0();
    }

    /**
     * A cached value other than -1 is returned as is. Since there are no fields, the first
     * computation stores 0 and every later call returns it.
     */
    @Override
    public int getSerializedSize() {
        int size = this.c;
        if (size != -1) {
            return size;
        }

        this.c = 0;
        return this.c;
    }

    /**
     * This writes nothing, which matches the size of 0 reported above. If a field is ever added,
     * both methods must change together.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    public static EmptyMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return a(DEFAULT_INSTANCE, data);
    }

    public static EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyMessage parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage parseFrom(InputStream input) throws IOException {
        return a(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage parseFrom(CodedInputStream input) throws IOException {
        return a(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return a(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessageBuilder newBuilderFrom(EmptyMessage prototype) {
        return DEFAULT_INSTANCE
                .m0().b(prototype);
    }


    /**
     * All generic message operations are dispatched through this one method. Any operation without
     * a case reaches the UnsupportedOperationException at the end.
     */
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                EmptyMessage other = (EmptyMessage) arg1;

                GeneratedMessageLite.MergeFromVisitor mergeFromInfo =
                        GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // This case has no return of its own. After the loop ends, control falls through into
            // GET_DEFAULT_INSTANCE, which returns DEFAULT_INSTANCE.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tags until the end of input; every field is unknown here and gets skipped.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.B();
                        switch (tag) {
                            // A tag of 0 ends the input, and the loop stops here.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // A false result from input.g also stops the loop, even if input
                                // remains.
                                if (!input.g(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped in a RuntimeException with this partly
                        // read message attached, so callers have to unwrap it to get the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException that keeps
                        // the original message text. It is wrapped the same way as above.
                        throw new RuntimeException(
                                (new InvalidProtocolBufferException(
                                        e.getMessage())).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The parser is created on first request using double-checked locking. This relies on
            // PARSER being volatile.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (EmptyMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * This must be declared above the static block. A static initializer cannot read a field
     * declared below it.
     */
    private static final EmptyMessage DEFAULT_INSTANCE =
            new EmptyMessage();

    static {
        // This runs once during class initialization, before any parse, builder or parser call.
        DEFAULT_INSTANCE.d0();
    }

    /**
     * This stays null until GET_PARSER is first requested. It is volatile so that the unlocked
     * null check sees a fully constructed parser.
     */
    private static volatile Parser<EmptyMessage> PARSER;

    public static final class EmptyMessageBuilder extends
            GeneratedMessageLite.Builder<
                    EmptyMessage, EmptyMessageBuilder> implements
            EmptyMessageOrBuilder {
        /**
         * Builders are created only through NEW_BUILDER and the newBuilder methods.
         */
        private EmptyMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }


    /**
     * A message with one boolean field, agreed. False is its default value and is never written to
     * the wire.
     */
    public static final class AgreeFlagMessage extends
            GeneratedMessageLite<
                    AgreeFlagMessage, AgreeFlagMessage.AgreeFlagMessageBuilder> implements
            AgreeFlagMessageOrBuilder {
        private AgreeFlagMessage() {
        }

        /**
         * Field 1 with varint wire type gives tag (1 << 3) | 0 = 8, which is the case read in
         * MERGE_FROM_STREAM. Changing the number requires updating that case and the number passed
         * to computeBoolSize and writeBool.
         */
        public static final int AGREED_FIELD_NUMBER = 1;
        private boolean agreed_;

        @Override
        public boolean getAgreed() {
            return agreed_;
        }

        /**
         * Setters are private, so after construction the value changes only through the builder.
         */
        private void setAgreed(boolean value) {
            this.agreed_ = value;
        }

        /**
         * Resetting to false makes the field disappear from the output, the same as if it had
         * never been set.
         */
        private void clearAgreed() {

            this.agreed_ = false;
        }

        public static AgreeFlagMessage parseFrom(
                ByteString input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AgreeFlagMessageBuilder newBuilder() {
            return (AgreeFlagMessageBuilder) DEFAULT_INSTANCE
                    .m0();
        }

        public static Parser<AgreeFlagMessage> parser() {
            return DEFAULT_INSTANCE.y0();
        }

        /**
         * A cached value other than -1 is returned as is. Otherwise false gives 0 bytes and true
         * gives computeBoolSize(1, true) = 2 bytes, one for the tag and one for the value, and
         * that result is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = this.c;
            if (size != -1) {
                return size;
            }

            size = 0;
            boolean agreedValue = agreed_;
            // False is omitted, so a message with agreed false serializes exactly like an empty
            // one.
            if (agreedValue != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, agreedValue);
            }
            this.c = size;
            return size;
        }

        /**
         * This writes only when agreed is true, which keeps the output in line with
         * getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            boolean agreedValue = agreed_;
            if (agreedValue != false) {
                output.writeBool(1, agreedValue);
            }
        }

        public static AgreeFlagMessage parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessage parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data);
        }

        public static AgreeFlagMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgreeFlagMessage parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessage parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.b(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.a(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessageBuilder newBuilderFrom(AgreeFlagMessage prototype) {
            return DEFAULT_INSTANCE
                    .m0().b(prototype);
        }


        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AgreeFlagMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new AgreeFlagMessageBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AgreeFlagMessage other = (AgreeFlagMessage) arg1;
                    // The value is passed as its own presence flag, so false counts as not set
                    // when two messages are combined.
                    agreed_ = visitor.visitBoolean(
                            this.agreed_, this.agreed_,
                            other.agreed_, other.agreed_);

                    GeneratedMessageLite.MergeFromVisitor mergeFromInfo =
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    // Tag 8 is field 1 (agreed) as a varint; other fields are skipped.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.B();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {

                                    agreed_ = input.e();
                                    break;
                                }
                                default: {
                                    if (!input.g(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    (new InvalidProtocolBufferException(
                                            e.getMessage())).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // This message keeps its own PARSER and DEFAULT_INSTANCE, separate from those of
                // the outer EmptyMessage.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (AgreeFlagMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AgreeFlagMessage>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * As in the outer class, this must come before the static block that uses it.
         */
        private static final AgreeFlagMessage DEFAULT_INSTANCE =
                new AgreeFlagMessage();

        static {
            DEFAULT_INSTANCE.d0();
        }

        private static volatile Parser<AgreeFlagMessage> PARSER;

        public static final class AgreeFlagMessageBuilder extends
                GeneratedMessageLite.Builder<
                        AgreeFlagMessage, AgreeFlagMessageBuilder> implements
                AgreeFlagMessageOrBuilder {
            private AgreeFlagMessageBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean getAgreed() {
                return ((AgreeFlagMessage) b).getAgreed();
            }

            /**
             * Each setter returns the builder so that calls can be chained.
             */
            public AgreeFlagMessageBuilder setAgreed(boolean value) {
                b();
                ((AgreeFlagMessage) b).setAgreed(value);
                return this;
            }

            public AgreeFlagMessageBuilder clearAgreed() {
                b();
                ((AgreeFlagMessage) b).clearAgreed();
                return this;
            }
        }
    }

    public interface AgreeFlagMessageOrBuilder extends
            MessageLiteOrBuilder {

        boolean getAgreed();
    }
}
