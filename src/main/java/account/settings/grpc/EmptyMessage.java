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
        EmptyMessageOrBuilderOne {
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
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage parseFrom(
            ByteString input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE
                .toBuilder();
    }

    public static Parser<EmptyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EmptyMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EmptyMessage parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessageBuilder newBuilderFrom(EmptyMessage prototype) {
        return DEFAULT_INSTANCE
                .toBuilder().mergeFrom(prototype);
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
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            // No fields: the runtime reads and writes this message from an empty field table, so
            // its serialized form stays zero bytes.
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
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
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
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
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * This stays null until GET_PARSER is first requested. It is volatile so that the unlocked
     * null check sees a fully constructed parser.
     */
    private static volatile Parser<EmptyMessage> PARSER;

    public static final class EmptyMessageBuilder extends
            GeneratedMessageLite.Builder<
                    EmptyMessage, EmptyMessageBuilder> implements
            EmptyMessageOrBuilderOne {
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
         * Field 1 with varint wire type gives tag (1 << 3) | 0 = 8. Changing the number requires
         * updating the field table in BUILD_MESSAGE_INFO.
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
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AgreeFlagMessageBuilder newBuilder() {
            return (AgreeFlagMessageBuilder) DEFAULT_INSTANCE
                    .toBuilder();
        }

        public static Parser<AgreeFlagMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AgreeFlagMessage parseFrom(
                ByteString input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessage parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AgreeFlagMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AgreeFlagMessage parseFrom(
                InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessage parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AgreeFlagMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AgreeFlagMessageBuilder newBuilderFrom(AgreeFlagMessage prototype) {
            return DEFAULT_INSTANCE
                    .toBuilder().mergeFrom(prototype);
        }


        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AgreeFlagMessage();
                case NEW_BUILDER:
                    return new AgreeFlagMessageBuilder();
                // Field 1 is agreed_, a bool; false is its default and is never written to the
                // wire.
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"agreed_"});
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
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        /**
         * As in the outer class, this must come before the static block that uses it.
         */
        private static final AgreeFlagMessage DEFAULT_INSTANCE =
                new AgreeFlagMessage();

        static {
            GeneratedMessageLite.registerDefaultInstance(AgreeFlagMessage.class, DEFAULT_INSTANCE);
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
                return ((AgreeFlagMessage) instance).getAgreed();
            }

            /**
             * Each setter returns the builder so that calls can be chained.
             */
            public AgreeFlagMessageBuilder setAgreed(boolean value) {
                copyOnWrite();
                ((AgreeFlagMessage) instance).setAgreed(value);
                return this;
            }

            public AgreeFlagMessageBuilder clearAgreed() {
                copyOnWrite();
                ((AgreeFlagMessage) instance).clearAgreed();
                return this;
            }
        }
    }

    public interface AgreeFlagMessageOrBuilder extends
            MessageLiteOrBuilder {

        boolean getAgreed();
    }
}
