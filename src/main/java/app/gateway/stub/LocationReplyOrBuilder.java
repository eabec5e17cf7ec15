/*
 * Adds no methods; LocationReply and its builder implement this shared read interface.
 */
package app.gateway.stub;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationReplyOrBuilder extends MessageLiteOrBuilder {
}
