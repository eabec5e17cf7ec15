package app.gateway.stub;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no methods to MessageLiteOrBuilder, so implementing it requires nothing beyond MessageLiteOrBuilder.
 */
public interface LocationMessageOrBuilder extends MessageLiteOrBuilder {
}
