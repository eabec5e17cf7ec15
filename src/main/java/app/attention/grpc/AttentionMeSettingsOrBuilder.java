package app.attention.grpc;

/**
 * Declares no accessors of its own; only MessageLiteOrBuilder's members apply.
 */
public interface AttentionMeSettingsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
