/*
 * Marker interface that adds nothing to the MessageLiteOrBuilder contract.
 */
package app.attention.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ShortcutsProtoOrBuilder extends
    MessageLiteOrBuilder {
}
