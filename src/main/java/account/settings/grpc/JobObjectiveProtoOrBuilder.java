/*
 * Adds no methods; JobObjectiveProto and its builder implement it for MessageLiteOrBuilder's
 * contract alone.
 */
package account.settings.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface JobObjectiveProtoOrBuilder extends MessageLiteOrBuilder {
}
