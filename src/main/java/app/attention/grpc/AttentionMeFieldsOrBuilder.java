package app.attention.grpc;

/**
 * Declares no accessors of its own; only MessageLiteOrBuilder's members apply.
 */
public interface AttentionMeFieldsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
